package com.milarix.basemvvm;

public final class R$styleable {
  /**
   * Each array lists attribute ids in index order; the int constants below index into the matching
   * array.
   */
  public static final int[] DialogFragmentNavigator;

  public static final int DialogFragmentNavigator_android_name = 0;

  public static final int[] DrawableTextView;

  /**
   * Indexes 0 to 10 follow the order of the DrawableTextView array, e.g. index 0 is 0x7f030178,
   * the id of drawableBottomHeight.
   */
  public static final int DrawableTextView_drawableBottomHeight = 0;

  public static final int DrawableTextView_drawableBottomWidth = 1;

  public static final int DrawableTextView_drawableEndHeight = 2;

  public static final int DrawableTextView_drawableEndWidth = 3;

  public static final int DrawableTextView_drawableStartHeight = 4;

  public static final int DrawableTextView_drawableStartWidth = 5;

  public static final int DrawableTextView_drawableTopHeight = 6;

  public static final int DrawableTextView_drawableTopWidth = 7;

  public static final int DrawableTextView_enableCenterDrawables = 8;

  public static final int DrawableTextView_enableTextInCenter = 9;

  public static final int DrawableTextView_radius = 10;

  public static final int[] FragmentNavigator;

  public static final int FragmentNavigator_android_name = 0;

  public static final int[] NavHostFragment;

  public static final int NavHostFragment_defaultNavHost = 0;

  static {
    // 0x01010003 lies in the platform attribute range, so android:name comes from the framework,
    // not this library.
    DialogFragmentNavigator = new int[]{
      0x01010003
    };
    // Order must stay in step with the DrawableTextView_ indexes, or a view reads the wrong
    // attribute.
    DrawableTextView = new int[]{
      0x7f030178, 0x7f030179, 0x7f03017b, 0x7f03017c, 0x7f030181,
      0x7f030182, 0x7f030186, 0x7f030187, 0x7f030197, 0x7f030199,
      0x7f0303ba
    };
    FragmentNavigator = new int[]{
      0x01010003
    };
    NavHostFragment = new int[]{
      0x7f03015d
    };
  }

  private R$styleable() {
  }
}
