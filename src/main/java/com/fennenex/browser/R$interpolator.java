package com.fennenex.browser;

/**
 * IDs share the prefix 0x7F07, e.g. 2131165184 = 0x7F070000. Load them with
 * AnimationUtils.loadInterpolator(context, id) to get the Interpolator object.
 */
public final class R$interpolator {
  public static final int fade_out_curve_interpolator = 2131165184;
  
  public static final int transform_curve_interpolator = 2131165185;
}
