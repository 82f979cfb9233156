package com.talmefen.app;

/**
 * Holds the resource ids for drawables. Each value follows the Android layout 0xPPTTEEEE: package
 * byte 0x7f (the app's own package), type byte 0x07 for this class, then a 16-bit entry index. For
 * example, 0x7f07005f is package 0x7f, type 0x07, entry 0x005f. Use these as opaque ids, since the
 * build tool assigns them and they may differ between builds.
 */
public final class R$drawable {
  /**
   * These are compile-time constants, so javac copies the value into each class that reads it.
   * Code compiled against a different set of values keeps the stale number until it is recompiled.
   */
  public static final int auto_subscrip_shape = 0x7f07005f;

  public static final int bg_app_color_disable_radius_25 = 0x7f070062;

  public static final int bg_app_color_radius_20 = 0x7f070063;

  public static final int bg_app_color_radius_23 = 0x7f070064;

  public static final int bg_app_color_radius_25 = 0x7f070065;

  public static final int bg_app_color_radius_3 = 0x7f070066;

  public static final int bg_app_page_bg_radius_5 = 0x7f070067;

  public static final int bg_balance_pre_card = 0x7f070068;

  public static final int bg_below_top_bar = 0x7f070069;

  public static final int bg_buy_add_flow = 0x7f07006a;

  public static final int bg_buy_base_flow = 0x7f07006b;

  public static final int bg_buy_dialog_title = 0x7f07006c;

  public static final int bg_buy_next_flow = 0x7f07006d;

  public static final int bg_card_usage_exhaust = 0x7f07006e;

  public static final int bg_card_usage_to_be_effective = 0x7f07006f;

  public static final int bg_card_usage_to_be_used = 0x7f070070;

  public static final int bg_card_usage_using = 0x7f070071;

  public static final int bg_current_flow_tab_selected = 0x7f070072;

  public static final int bg_current_flow_tab_unselected = 0x7f070073;

  public static final int bg_dash_app_color = 0x7f070074;

  public static final int bg_dash_gray = 0x7f070075;

  public static final int bg_device_card = 0x7f070076;

  public static final int bg_dialog_cancellation_content = 0x7f070077;

  public static final int bg_dialog_cancellation_sure = 0x7f070078;

  public static final int bg_dialog_shape = 0x7f070079;

  public static final int bg_edit_outline_shape = 0x7f07007a;

  public static final int bg_feedback_shape = 0x7f07007b;

  public static final int bg_flow_bought = 0x7f07007c;

  public static final int bg_flow_item_one = 0x7f07007d;

  public static final int bg_flow_item_three = 0x7f07007e;

  public static final int bg_flow_item_two = 0x7f07007f;

  public static final int bg_flow_no_add_hint = 0x7f070080;

  public static final int bg_green_color_radius_24 = 0x7f070081;

  public static final int bg_guide_start = 0x7f070082;

  public static final int bg_home_below_gradient = 0x7f070083;

  public static final int bg_home_bottom_item_select = 0x7f070084;

  public static final int bg_home_card_type = 0x7f070085;

  public static final int bg_home_copy_card_wrapper = 0x7f070086;

  public static final int bg_home_dialog_bottom = 0x7f070087;

  public static final int bg_home_flow_date = 0x7f070088;

  public static final int bg_home_normal_circle_spot_shape = 0x7f070089;

  public static final int bg_home_rb_sel_shape = 0x7f07008a;

  public static final int bg_home_rg_change_card = 0x7f07008b;

  public static final int bg_home_tip_shape = 0x7f07008c;

  public static final int bg_home_top_card_shape = 0x7f07008d;

  public static final int bg_home_top_next_time = 0x7f07008e;

  public static final int bg_home_top_shape = 0x7f07008f;

  public static final int bg_home_top_shape_new = 0x7f070090;

  public static final int bg_home_top_state = 0x7f070091;

  public static final int bg_home_top_this_time = 0x7f070092;

  public static final int bg_home_unusrall_circle_spot_s = 0x7f070093;

  public static final int bg_home_vp_bg = 0x7f070094;

  public static final int bg_home_warn_shape = 0x7f070095;

  public static final int bg_indicator_unselected_radius_3 = 0x7f070096;

  public static final int bg_item_order_package_default = 0x7f070097;

  public static final int bg_item_order_package_select = 0x7f070098;

  /**
   * Spell the name exactly as it stands, because the field name is the resource name and a
   * resource lookup by name must match it character for character.
   */
  public static final int bg_linear_color_paytment = 0x7f070099;

  public static final int bg_login_btn = 0x7f07009a;

  public static final int bg_login_edit = 0x7f07009b;

  public static final int bg_login_page = 0x7f07009c;

  public static final int bg_login_sub = 0x7f07009d;

  public static final int bg_main_color_radius_24 = 0x7f07009e;

  public static final int bg_main_color_text = 0x7f07009f;

  public static final int bg_main_gradient = 0x7f0700a0;

  public static final int bg_next_flow_tab_selected = 0x7f0700a1;

  public static final int bg_next_flow_tab_unselected = 0x7f0700a2;

  public static final int bg_orcode_scan_shape = 0x7f0700a3;

  public static final int bg_oval_app_color = 0x7f0700a4;

  public static final int bg_oval_app_gray = 0x7f0700a5;

  public static final int bg_oval_blue = 0x7f0700a6;

  public static final int bg_oval_green = 0x7f0700a7;

  public static final int bg_oval_yellow = 0x7f0700a8;

  public static final int bg_package_buy_radius_12 = 0x7f0700a9;

  public static final int bg_page_bg_radius_3 = 0x7f0700aa;

  public static final int bg_pay_selected = 0x7f0700ab;

  public static final int bg_personal_balance_shape = 0x7f0700ac;

  public static final int bg_personal_balance_shape_new = 0x7f0700ad;

  public static final int bg_personal_center_top = 0x7f0700ae;

  public static final int bg_personal_recharge_shape = 0x7f0700af;

  public static final int bg_personal_slogan = 0x7f0700b0;

  public static final int bg_pop_copy = 0x7f0700b1;

  public static final int bg_pre_card_color_deep_radius_5 = 0x7f0700b2;

  public static final int bg_pre_card_color_radius_10 = 0x7f0700b3;

  public static final int bg_pre_card_first = 0x7f0700b4;

  public static final int bg_pre_card_recharge_card_num = 0x7f0700b5;

  public static final int bg_pre_card_second = 0x7f0700b6;

  public static final int bg_pre_card_text = 0x7f0700b7;

  public static final int bg_pre_card_top = 0x7f0700b8;

  public static final int bg_recharge = 0x7f0700b9;

  public static final int bg_record_item = 0x7f0700ba;

  public static final int bg_record_item_wait_pay = 0x7f0700bb;

  public static final int bg_rect_r3_blue = 0x7f0700bc;

  public static final int bg_rect_r3_stroke_gray = 0x7f0700bd;

  public static final int bg_scan_code_btn = 0x7f0700be;

  public static final int bg_scan_code_out = 0x7f0700bf;

  public static final int bg_select_rb = 0x7f0700c0;

  public static final int bg_status_bar_gradient_two = 0x7f0700c1;

  public static final int bg_status_bar_white_grey = 0x7f0700c2;

  public static final int bg_sub_gradient = 0x7f0700c3;

  public static final int bg_switch_button = 0x7f0700c4;

  public static final int bg_switch_button_unclickable = 0x7f0700c5;

  public static final int bg_text_circle_blue_shape = 0x7f0700c6;

  public static final int bg_text_copy_shape = 0x7f0700c7;

  public static final int bg_text_grey = 0x7f0700c8;

  public static final int bg_text_grey_shape = 0x7f0700c9;

  public static final int bg_text_orange_circle_shape = 0x7f0700ca;

  public static final int bg_textview_no_prepare = 0x7f0700cb;

  public static final int bg_textview_normal = 0x7f0700cc;

  public static final int bg_toast_custom = 0x7f0700cd;

  public static final int bg_update_bottom = 0x7f0700ce;

  public static final int bg_update_negative_button = 0x7f0700cf;

  public static final int bg_update_positive_button = 0x7f0700d0;

  public static final int bg_update_top = 0x7f0700d1;

  public static final int bg_upload_pic_shape = 0x7f0700d2;

  public static final int bg_vedio_num_shape = 0x7f0700d3;

  public static final int bg_white_color_radius_10 = 0x7f0700d4;

  public static final int bg_white_color_radius_5 = 0x7f0700d5;

  public static final int bg_white_color_radius_6 = 0x7f0700d6;

  public static final int bg_white_radius_10_with_yellow_stroke = 0x7f0700d7;

  public static final int bg_white_radius_3 = 0x7f0700d8;

  /**
   * Entry indices are sorted by name but are not contiguous, for example 0x00da then 0x00e7. Never
   * compute an id by adding an offset to a neighbouring field.
   */
  public static final int blue_button_shape = 0x7f0700d9;

  public static final int blue_corner_shape = 0x7f0700da;

  public static final int coupon_back_shape = 0x7f0700e7;

  public static final int coupon_button_disable_shape = 0x7f0700e8;

  public static final int coupon_button_shape = 0x7f0700e9;

  public static final int coupon_item_disable_shape = 0x7f0700ea;

  public static final int coupon_item_shape = 0x7f0700eb;

  public static final int coupon_item_unuse_shape = 0x7f0700ec;

  public static final int grey_corners_shape = 0x7f0700f5;

  public static final int grey_light_corner_shape = 0x7f0700f6;

  public static final int half_red_line_back = 0x7f0700f7;

  public static final int have_coupon_to_use_shape = 0x7f0700f8;

  public static final int ic_arrow_forward_black = 0x7f0700f9;

  public static final int ic_launcher_background = 0x7f0700fc;

  public static final int ic_launcher_foreground = 0x7f0700fd;

  public static final int icon_arrow_back = 0x7f070105;

  public static final int icon_arrow_back_white = 0x7f070106;

  public static final int icon_arrow_forward = 0x7f070107;

  public static final int loading_dialog_bg = 0x7f070108;

  public static final int no_threshold_shape = 0x7f070126;

  public static final int not_reduction_item_shape = 0x7f070127;

  public static final int not_reduction_select_shape = 0x7f070128;

  public static final int not_reduction_shape = 0x7f070129;

  public static final int package_item_default = 0x7f070136;

  public static final int pre_card_pay_voucher_shape_default = 0x7f070187;

  public static final int pre_card_pay_voucher_shape_select = 0x7f070188;

  public static final int pre_charge_tip_shape = 0x7f070189;

  public static final int pre_package_voucher_tip_shape = 0x7f07018a;

  public static final int pre_top_shape = 0x7f07018b;

  public static final int pre_top_tip_shape = 0x7f07018c;

  public static final int precard_text_shape = 0x7f07018d;

  public static final int promotion_common_success_back = 0x7f07018e;

  public static final int promotion_list_back_shape = 0x7f07018f;

  public static final int promotion_list_item_text_shape = 0x7f070190;

  public static final int promotion_one_info_shape = 0x7f070191;

  public static final int promotion_one_success_back = 0x7f070192;

  public static final int rb_app_bg = 0x7f070194;

  public static final int red_line_back = 0x7f070195;

  public static final int red_text_corner_shape = 0x7f070196;

  public static final int red_text_shape = 0x7f070197;

  /**
   * This name and reduction_select_shape below are separate entries with different ids, so each
   * resolves to its own drawable.
   */
  public static final int redection_select_shape = 0x7f070198;

  public static final int reduction_item_shape = 0x7f070199;

  public static final int reduction_select_shape = 0x7f07019a;

  public static final int reduction_shape = 0x7f07019b;

  public static final int splash_bg_agree = 0x7f07019d;

  public static final int splash_bg_cancel = 0x7f07019e;

  public static final int splash_bg_first = 0x7f07019f;

  public static final int stroke_line = 0x7f0701a1;

  public static final int system_crash = 0x7f0701a2;

  public static final int system_empty = 0x7f0701a3;

  public static final int system_message = 0x7f0701a4;

  public static final int threshold_shape = 0x7f0701a7;

  public static final int wallet_tip_shape = 0x7f0701c1;

  public static final int yellow_corner_shape = 0x7f0701c2;

  /**
   * The private constructor keeps the class from being instantiated, because it only holds static
   * constants.
   */
  private R$drawable() {
  }
}
