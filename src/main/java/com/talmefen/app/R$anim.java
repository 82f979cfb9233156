package com.talmefen.app;

/**
 * Resource IDs for animation resources. The build assigns these values, so refer to them by name
 * and never store or compare the raw numbers across builds.
 */
public final class R$anim {
  public static final int dialog_in_anim = 0x7f01001e;

  public static final int dialog_out_anim = 0x7f01001f;

  public static final int foundation_dialog_in = 0x7f010022;

  public static final int foundation_dialog_out = 0x7f010023;

  public static final int pop_copy_hide = 0x7f010036;

  public static final int pop_copy_show = 0x7f010037;

  public static final int pop_flow_hide_down = 0x7f010038;

  public static final int pop_flow_hide_up = 0x7f010039;

  public static final int pop_flow_show_down = 0x7f01003a;

  public static final int pop_flow_show_up = 0x7f01003b;

  public static final int slide_in_left = 0x7f01003e;

  public static final int slide_in_right = 0x7f01003f;

  public static final int slide_out_left = 0x7f010041;

  public static final int slide_out_right = 0x7f010042;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$anim() {}
}
