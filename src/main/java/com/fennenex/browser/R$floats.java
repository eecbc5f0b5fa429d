package com.fennenex.browser;

/**
 * IDs in this class share the prefix 0x7F13, e.g. 2131951616 = 0x7F130000 for entry 0. The values
 * are resource IDs, not the floats themselves. Read them with Resources.getValue into a TypedValue
 * and call getFloat.
 */
public final class R$floats {
  public static final int top_controls_hide_threshold = 2131951617;
  
  public static final int top_controls_show_threshold = 2131951616;
}
