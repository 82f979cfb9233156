package com.milarix.basemvvm;

/**
 * Attribute ids for this library; each value must match the matching entry in
 * R$styleable.DrawableTextView or NavHostFragment.
 */
public final class R$attr {
  public static final int defaultNavHost = 0x7f03015d;

  public static final int drawableBottomHeight = 0x7f030178;

  public static final int drawableBottomWidth = 0x7f030179;

  public static final int drawableEndHeight = 0x7f03017b;

  public static final int drawableEndWidth = 0x7f03017c;

  public static final int drawableStartHeight = 0x7f030181;

  public static final int drawableStartWidth = 0x7f030182;

  public static final int drawableTopHeight = 0x7f030186;

  public static final int drawableTopWidth = 0x7f030187;

  public static final int enableCenterDrawables = 0x7f030197;

  public static final int enableTextInCenter = 0x7f030199;

  /**
   * Also listed last in DrawableTextView, at index DrawableTextView_radius = 10.
   */
  public static final int radius = 0x7f0303ba;

  private R$attr() {
  }
}
