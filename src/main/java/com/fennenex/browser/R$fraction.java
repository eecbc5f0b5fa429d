package com.fennenex.browser;

/**
 * 2131886080 = 0x7F120000, entry 0 of the fraction type. Read it with Resources.getFraction(id,
 * base, pbase). The result depends on the base arguments, so the stored number alone is not the
 * pivot.
 */
public final class R$fraction {
  public static final int menu_animation_pivot_x = 2131886080;
}
