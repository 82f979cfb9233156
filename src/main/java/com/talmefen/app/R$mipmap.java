package com.talmefen.app;

/**
 * Holds the resource ids for mipmap images. The type byte is 0x0d, so 0x7f0d0000 is package 0x7f,
 * type 0x0d, entry 0x0000. Here the entries start at index zero and run without gaps through
 * 0x0086.
 */
public final class R$mipmap {
  /**
   * This is a compile-time constant, so the literal is copied into each reader. Replacing the
   * value without recompiling the readers leaves them pointing at the old id.
   */
  public static final int app_home_no_card = 0x7f0d0000;

  public static final int app_home_no_flow = 0x7f0d0001;

  public static final int arrow_right_blue = 0x7f0d0002;

  public static final int arrow_right_pre_card = 0x7f0d0003;

  public static final int bg_home_top = 0x7f0d0004;

  /**
   * This shares its name with R$drawable.bg_select_rb (0x7f0700c0) but is a different id
   * (0x7f0d0005). Mixing the two classes selects a different image.
   */
  public static final int bg_select_rb = 0x7f0d0005;

  public static final int bg_splash = 0x7f0d0006;

  public static final int bg_unselect_rb = 0x7f0d0007;

  public static final int buy_add_flow = 0x7f0d0008;

  public static final int buy_base_flow = 0x7f0d0009;

  public static final int buy_next_flow = 0x7f0d000a;

  public static final int buy_package_icon = 0x7f0d000b;

  public static final int buy_record_selected = 0x7f0d000c;

  public static final int buy_record_unselected = 0x7f0d000d;

  public static final int changepackage_icon = 0x7f0d000e;

  public static final int circle_more = 0x7f0d000f;

  public static final int close_dialog = 0x7f0d0010;

  public static final int dialog_close = 0x7f0d0011;

  public static final int dialog_tip_icon = 0x7f0d0012;

  public static final int doubt_icon = 0x7f0d0013;

  public static final int down_arrow_icon = 0x7f0d0014;

  public static final int empty_coupon = 0x7f0d0015;

  public static final int empty_icon = 0x7f0d0016;

  public static final int flash_icon = 0x7f0d0017;

  public static final int flow_buy = 0x7f0d0018;

  public static final int flow_buy_hint = 0x7f0d0019;

  /**
   * This shares its name with R$layout.flow_empty (0x7f0b007a). Its type byte 0x0d marks it as an
   * image, so it cannot stand in for the layout.
   */
  public static final int flow_empty = 0x7f0d001a;

  public static final int go_charge_icon = 0x7f0d001b;

  public static final int home_card_scan = 0x7f0d001c;

  public static final int home_copy = 0x7f0d001d;

  public static final int home_empty_flow = 0x7f0d001e;

  public static final int horn_blue_icon = 0x7f0d001f;

  public static final int horn_icon = 0x7f0d0020;

  /**
   * The launcher icon ids ic_launcher and ic_launcher_round sit in the mipmap type with byte 0x0d,
   * not in R$drawable.
   */
  public static final int ic_launcher = 0x7f0d0021;

  public static final int ic_launcher_round = 0x7f0d0022;

  public static final int icon_ali_pay = 0x7f0d0023;

  public static final int icon_arrow_down_grey = 0x7f0d0024;

  public static final int icon_arrow_forword_grey = 0x7f0d0025;

  public static final int icon_arrow_forword_white = 0x7f0d0026;

  public static final int icon_back = 0x7f0d0027;

  public static final int icon_balance_pay = 0x7f0d0028;

  public static final int icon_cancellation_dialog_close = 0x7f0d0029;

  public static final int icon_change_card_right = 0x7f0d002a;

  public static final int icon_change_flow_card_arrow_down = 0x7f0d002b;

  public static final int icon_change_flow_card_new_circle = 0x7f0d002c;

  public static final int icon_change_flow_card_old_circle = 0x7f0d002d;

  public static final int icon_change_flow_card_red_tip = 0x7f0d002e;

  public static final int icon_chat_sel = 0x7f0d002f;

  public static final int icon_chat_unsel = 0x7f0d0030;

  public static final int icon_commit_success = 0x7f0d0031;

  public static final int icon_default_img = 0x7f0d0032;

  public static final int icon_dialog_auth_success = 0x7f0d0033;

  public static final int icon_dialog_finish = 0x7f0d0034;

  public static final int icon_empty_content = 0x7f0d0035;

  public static final int icon_finish_point = 0x7f0d0036;

  public static final int icon_half_line_finish = 0x7f0d0037;

  public static final int icon_home_sel = 0x7f0d0038;

  public static final int icon_home_top = 0x7f0d0039;

  public static final int icon_home_unsel = 0x7f0d003a;

  public static final int icon_home_warn_close = 0x7f0d003b;

  public static final int icon_home_warning = 0x7f0d003c;

  public static final int icon_idcard_back = 0x7f0d003d;

  public static final int icon_idcard_head = 0x7f0d003e;

  public static final int icon_img_clear = 0x7f0d003f;

  public static final int icon_info_tip_grey = 0x7f0d0040;

  public static final int icon_line_bg = 0x7f0d0041;

  public static final int icon_line_finish = 0x7f0d0042;

  public static final int icon_logo = 0x7f0d0043;

  public static final int icon_my_sel = 0x7f0d0044;

  public static final int icon_my_unsel = 0x7f0d0045;

  public static final int icon_orcode_scan = 0x7f0d0046;

  public static final int icon_order_package_add = 0x7f0d0047;

  public static final int icon_order_package_base = 0x7f0d0048;

  public static final int icon_personal_add = 0x7f0d0049;

  public static final int icon_personal_buy = 0x7f0d004a;

  public static final int icon_personal_complaint = 0x7f0d004b;

  public static final int icon_personal_disbind = 0x7f0d004c;

  public static final int icon_personal_exchange = 0x7f0d004d;

  public static final int icon_personal_money_package = 0x7f0d004e;

  public static final int icon_personal_online_customer_service = 0x7f0d004f;

  public static final int icon_personal_real_name = 0x7f0d0050;

  public static final int icon_personal_search_express = 0x7f0d0051;

  public static final int icon_personal_setting = 0x7f0d0052;

  public static final int icon_personal_wechat = 0x7f0d0053;

  public static final int icon_rb_normal_bg = 0x7f0d0054;

  public static final int icon_rb_select_bg = 0x7f0d0055;

  public static final int icon_re_upload = 0x7f0d0056;

  public static final int icon_safe_wallet = 0x7f0d0057;

  public static final int icon_setting_agreement = 0x7f0d0058;

  public static final int icon_setting_connect = 0x7f0d0059;

  public static final int icon_setting_loginout = 0x7f0d005a;

  public static final int icon_setting_update = 0x7f0d005b;

  public static final int icon_setting_wechat = 0x7f0d005c;

  public static final int icon_settting_default_head = 0x7f0d005d;

  public static final int icon_shop_sel = 0x7f0d005e;

  public static final int icon_shop_unsel = 0x7f0d005f;

  public static final int icon_tip_info = 0x7f0d0060;

  public static final int icon_triangle_white = 0x7f0d0061;

  public static final int icon_unfinish_point = 0x7f0d0062;

  public static final int icon_upload_fail = 0x7f0d0063;

  public static final int icon_upload_success = 0x7f0d0064;

  public static final int icon_video_take_default = 0x7f0d0065;

  public static final int icon_wechat_login = 0x7f0d0066;

  public static final int icon_wechat_pay = 0x7f0d0067;

  public static final int line_icon = 0x7f0d0068;

  public static final int load_empty = 0x7f0d0069;

  public static final int load_error = 0x7f0d006a;

  public static final int menu_selected = 0x7f0d006b;

  public static final int menu_unselected = 0x7f0d006c;

  public static final int my_wallet = 0x7f0d006d;

  public static final int network_error = 0x7f0d006e;

  public static final int no_card = 0x7f0d006f;

  public static final int no_certification = 0x7f0d0070;

  public static final int package_money_back = 0x7f0d0071;

  public static final int pay_tip_icon = 0x7f0d0072;

  public static final int personal_setting = 0x7f0d0073;

  public static final int pic_change_flow_card_top = 0x7f0d0074;

  public static final int pic_dialog_real_name = 0x7f0d0075;

  public static final int pic_guide_1 = 0x7f0d0076;

  public static final int pic_guide_2 = 0x7f0d0077;

  public static final int pic_guide_3 = 0x7f0d0078;

  public static final int pre_charge_sign = 0x7f0d0079;

  public static final int pre_left_title_bg = 0x7f0d007a;

  public static final int pre_right_arrow_icon = 0x7f0d007b;

  /**
   * Keep the name as spelled, even next to promotion_selected. Lookups by name must use this exact
   * string.
   */
  public static final int promotiom_unselect = 0x7f0d007c;

  public static final int promotion_selected = 0x7f0d007d;

  public static final int question_des_icon = 0x7f0d007e;

  public static final int reduction_promotion_selected = 0x7f0d007f;

  public static final int right_buy_flow = 0x7f0d0080;

  public static final int rocket = 0x7f0d0081;

  public static final int scan_button = 0x7f0d0082;

  public static final int scan_tip = 0x7f0d0083;

  public static final int sel_check_red = 0x7f0d0084;

  public static final int unsel_check_red = 0x7f0d0085;

  public static final int up_arrow_icon = 0x7f0d0086;

  /**
   * The private constructor prevents instances of this constants-only class.
   */
  private R$mipmap() {
  }
}
