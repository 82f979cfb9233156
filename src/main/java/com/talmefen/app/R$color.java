package com.talmefen.app;

/**
 * Resource IDs for colour resources. The value of each field is an identifier, not a colour, so it
 * must be resolved through the resources before it can be drawn.
 */
public final class R$color {
  /**
   * A field name that looks like a colour code is still only a resource name. The colour it yields
   * comes from the resource, not from the name.
   */
  public static final int FF9FACB4 = 0x7f050000;

  /**
   * Spelling in these names is part of the lookup key, so it must match the resource exactly.
   * Correcting it here alone would not compile against the resources.
   */
  public static final int app_backgrond_color = 0x7f050020;

  public static final int app_backgrond_line_white_color = 0x7f050021;

  public static final int app_color = 0x7f050022;

  public static final int app_main_disable_text_color = 0x7f050023;

  public static final int app_main_pre_card_color = 0x7f050024;

  public static final int app_red_color = 0x7f050025;

  public static final int app_status_bar_white = 0x7f050026;

  public static final int app_theme_bg_color = 0x7f050027;

  public static final int app_theme_bg_color_second = 0x7f050028;

  public static final int bg_flow_bought_color = 0x7f05002e;

  public static final int black = 0x7f050031;

  public static final int black_text_color = 0x7f050034;

  public static final int blue_12 = 0x7f050035;

  public static final int card_status_red = 0x7f050042;

  public static final int chat_status_bar_color = 0x7f050048;

  public static final int colorGray = 0x7f05004b;

  public static final int colorPrimary = 0x7f05004c;

  public static final int color_transparent = 0x7f05005a;

  public static final int copy_pop = 0x7f05005c;

  public static final int copy_text_bg_color = 0x7f05005d;

  public static final int d2E223A = 0x7f05005e;

  public static final int f3d94f6 = 0x7f050091;

  public static final int ff130b2a = 0x7f050092;

  public static final int gray_circle_more = 0x7f05009c;

  public static final int gray_color = 0x7f05009d;

  public static final int gray_line = 0x7f0500a2;

  public static final int green_button_color = 0x7f0500a3;

  public static final int grey_text_color = 0x7f0500a4;

  public static final int grey_text_color_tip = 0x7f0500a5;

  public static final int hint_text_color = 0x7f0500ad;

  public static final int home_bottom_bar_default = 0x7f0500ae;

  public static final int home_bottom_bar_secect = 0x7f0500af;

  public static final int layout_background_color = 0x7f0500b6;

  public static final int login_bg_end_color = 0x7f0500bb;

  public static final int login_bg_start_color = 0x7f0500bc;

  public static final int login_edit_hint_color = 0x7f0500bd;

  public static final int main_app_color_disable = 0x7f0501f9;

  public static final int main_center_color = 0x7f0501fa;

  public static final int main_end_color = 0x7f0501fb;

  public static final int main_start_color = 0x7f0501fc;

  public static final int more_red = 0x7f050261;

  public static final int promotion_blue = 0x7f0502cd;

  public static final int promotion_red = 0x7f0502ce;

  public static final int purple_200 = 0x7f0502e2;

  public static final int purple_500 = 0x7f0502e3;

  public static final int purple_700 = 0x7f0502e4;

  public static final int record_item_wait_pay = 0x7f0502e6;

  public static final int sub_center_color = 0x7f050304;

  public static final int sub_end_color = 0x7f050305;

  public static final int sub_start_color = 0x7f050306;

  public static final int teal_200 = 0x7f05030d;

  public static final int teal_700 = 0x7f05030e;

  public static final int translate = 0x7f050318;

  public static final int transparent_75 = 0x7f05031a;

  public static final int warn_text_color = 0x7f05033c;

  public static final int white = 0x7f05033d;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$color() {}
}
