package com.talmefen.app;

/**
 * Holds the resource ids for layouts. The type byte is 0x0b, so 0x7f0b001c is package 0x7f, type
 * 0x0b, entry 0x001c. Pass them to layout inflation or setContentView, not to drawable or image
 * APIs, since type 0x0b is never a drawable type.
 */
public final class R$layout {
  /**
   * Like every field here, this is inlined into callers at compile time. A changed value needs
   * every dependent class to be recompiled.
   */
  public static final int activity_about = 0x7f0b001c;

  public static final int activity_add_card = 0x7f0b001d;

  public static final int activity_balance = 0x7f0b001e;

  public static final int activity_buy_orderpackage_success = 0x7f0b001f;

  public static final int activity_change_flow_card = 0x7f0b0020;

  public static final int activity_change_package = 0x7f0b0021;

  public static final int activity_change_package_success = 0x7f0b0022;

  public static final int activity_common_promotion = 0x7f0b0023;

  public static final int activity_complaints_feedback = 0x7f0b0024;

  public static final int activity_complaints_feedback_list = 0x7f0b0025;

  public static final int activity_complaints_success = 0x7f0b0026;

  public static final int activity_coupon_select = 0x7f0b0027;

  public static final int activity_default_base_list = 0x7f0b0028;

  public static final int activity_default_simple_base_list = 0x7f0b0029;

  /**
   * The entry index jumps from 0x0029 to 0x002b, so ids are not guaranteed to be consecutive.
   * Never derive one layout id from another by arithmetic.
   */
  public static final int activity_feedback_detail = 0x7f0b002b;

  public static final int activity_flow_buy_record = 0x7f0b002c;

  public static final int activity_guide = 0x7f0b002d;

  public static final int activity_html = 0x7f0b002e;

  public static final int activity_login = 0x7f0b002f;

  public static final int activity_main = 0x7f0b0030;

  public static final int activity_mipush = 0x7f0b0031;

  public static final int activity_my_wallet = 0x7f0b0032;

  public static final int activity_order_package_new = 0x7f0b0033;

  public static final int activity_payment = 0x7f0b0034;

  public static final int activity_pre_card_detail = 0x7f0b0035;

  public static final int activity_pre_card_pay = 0x7f0b0036;

  public static final int activity_pre_card_recharge = 0x7f0b0037;

  public static final int activity_pre_card_top = 0x7f0b0038;

  public static final int activity_promotion_recharge_success = 0x7f0b0039;

  public static final int activity_real_name_auth = 0x7f0b003a;

  public static final int activity_recharge_explain = 0x7f0b003b;

  public static final int activity_recharge_list = 0x7f0b003c;

  public static final int activity_sale_promotion_one = 0x7f0b003d;

  public static final int activity_setting = 0x7f0b003e;

  public static final int activity_simple_web = 0x7f0b003f;

  public static final int activity_splash = 0x7f0b0040;

  public static final int activity_sure_order = 0x7f0b0041;

  public static final int activity_test = 0x7f0b0042;

  public static final int activity_traffic_buy_record = 0x7f0b0043;

  public static final int activity_web = 0x7f0b0044;

  public static final int activity_wx_entry = 0x7f0b0045;

  public static final int base_crash_default_error_activity = 0x7f0b0048;

  public static final int bind_card_flow_view = 0x7f0b0049;

  public static final int custom_view_home_bottom_bar = 0x7f0b004d;

  public static final int dialog_auth_success = 0x7f0b005d;

  public static final int dialog_bug_tips = 0x7f0b005e;

  public static final int dialog_buy = 0x7f0b005f;

  public static final int dialog_cancellation = 0x7f0b0060;

  public static final int dialog_change_card = 0x7f0b0061;

  public static final int dialog_go_mini_program = 0x7f0b0062;

  public static final int dialog_go_wechat = 0x7f0b0063;

  public static final int dialog_image_text = 0x7f0b0064;

  public static final int dialog_img_title_content_layout = 0x7f0b0065;

  public static final int dialog_notify = 0x7f0b0066;

  public static final int dialog_promotion = 0x7f0b0068;

  public static final int dialog_real_name = 0x7f0b0069;

  public static final int dialog_real_name_wechat_scan = 0x7f0b006a;

  public static final int dialog_realname_again = 0x7f0b006b;

  public static final int dialog_repay_order = 0x7f0b006c;

  public static final int dialog_select_coupon = 0x7f0b006d;

  public static final int dialog_switch_card = 0x7f0b006e;

  public static final int dialog_text = 0x7f0b006f;

  public static final int dialog_third_realname = 0x7f0b0070;

  public static final int dialog_tips = 0x7f0b0071;

  public static final int dialog_title = 0x7f0b0072;

  public static final int dialog_title_content = 0x7f0b0073;

  public static final int dialog_toast = 0x7f0b0074;

  public static final int dialog_unbing_card = 0x7f0b0075;

  public static final int dialog_version = 0x7f0b0076;

  public static final int dialog_wechat_bind = 0x7f0b0077;

  public static final int empty_coupon_view = 0x7f0b0078;

  public static final int empty_view = 0x7f0b0079;

  /**
   * The name flow_empty also exists in R$mipmap with id 0x7f0d001a. Identical names in different
   * type classes are distinct resources, so qualify by class when referring to it.
   */
  public static final int flow_empty = 0x7f0b007a;

  public static final int flow_empty_pro = 0x7f0b007b;

  public static final int flow_error_pro = 0x7f0b007c;

  public static final int flow_hint = 0x7f0b007d;

  public static final int flow_item = 0x7f0b007e;

  public static final int flow_next_buy = 0x7f0b007f;

  public static final int flow_next_empty = 0x7f0b0080;

  public static final int flow_next_empty_pro = 0x7f0b0081;

  public static final int flow_no_add_hint = 0x7f0b0082;

  public static final int flow_no_ertification = 0x7f0b0083;

  public static final int fragment_buy_success = 0x7f0b0084;

  public static final int fragment_chat = 0x7f0b0086;

  public static final int fragment_coupon_list = 0x7f0b0087;

  public static final int fragment_data_card_next = 0x7f0b0088;

  public static final int fragment_default_base_list = 0x7f0b0089;

  public static final int fragment_home = 0x7f0b008a;

  public static final int fragment_home_card = 0x7f0b008b;

  public static final int fragment_home_card_next_pro = 0x7f0b008c;

  public static final int fragment_home_card_pro = 0x7f0b008d;

  public static final int fragment_home_next_card = 0x7f0b008e;

  public static final int fragment_home_pro = 0x7f0b008f;

  public static final int fragment_input_iccid = 0x7f0b0091;

  public static final int fragment_market = 0x7f0b0092;

  public static final int fragment_mvi_card = 0x7f0b0093;

  public static final int fragment_new_bind_car_package = 0x7f0b0094;

  public static final int fragment_payment = 0x7f0b0095;

  public static final int fragment_personal = 0x7f0b0096;

  public static final int fragment_real_name_input = 0x7f0b0097;

  public static final int fragment_take_video = 0x7f0b0098;

  public static final int fragment_upload_idcard = 0x7f0b0099;

  public static final int item_buy_record = 0x7f0b009b;

  public static final int item_buy_record_need_pay = 0x7f0b009c;

  public static final int item_common_promotion = 0x7f0b009d;

  public static final int item_feedback_list = 0x7f0b009e;

  public static final int item_feedback_quest_name = 0x7f0b009f;

  public static final int item_first_user = 0x7f0b00a0;

  public static final int item_guide_viewpager = 0x7f0b00a1;

  public static final int item_home_card_list = 0x7f0b00a2;

  public static final int item_img_select = 0x7f0b00a5;

  public static final int item_package_new = 0x7f0b00a6;

  public static final int item_photo_custom_layout = 0x7f0b00a7;

  public static final int item_pre_card_package_voucher = 0x7f0b00a8;

  public static final int item_precard_detail_coupon = 0x7f0b00a9;

  public static final int item_promotion_list = 0x7f0b00aa;

  public static final int item_promoyion_coupon_list = 0x7f0b00ab;

  public static final int item_recharge_list = 0x7f0b00ac;

  public static final int item_select_coupon = 0x7f0b00ad;

  public static final int item_test_coupon = 0x7f0b00ae;

  public static final int item_traffic_record_list = 0x7f0b00af;

  public static final int layout_custom_progress_dialog_view = 0x7f0b00b0;

  public static final int layout_empty = 0x7f0b00b1;

  public static final int layout_error = 0x7f0b00b2;

  /**
   * Keep the name as spelled, because it must match the resource file name used when the id is
   * resolved by name.
   */
  public static final int layout_fotter_loadmore = 0x7f0b00b3;

  public static final int layout_indicator = 0x7f0b00b4;

  public static final int layout_loading = 0x7f0b00b5;

  public static final int layout_manager_empty = 0x7f0b00b6;

  public static final int layout_manager_error = 0x7f0b00b7;

  public static final int layout_manager_loading = 0x7f0b00b8;

  public static final int loading_button = 0x7f0b00b9;

  public static final int loading_dialog_view = 0x7f0b00ba;

  public static final int money_item = 0x7f0b00cc;

  public static final int network_error_view = 0x7f0b00ea;

  public static final int pop_copy = 0x7f0b0114;

  public static final int pop_flow = 0x7f0b0115;

  public static final int pure_top_bar = 0x7f0b0116;

  public static final int text_row_item = 0x7f0b012e;

  public static final int toast_custom = 0x7f0b0134;

  public static final int top_bar = 0x7f0b0135;

  public static final int view_load_more = 0x7f0b013e;

  /**
   * The private constructor blocks instantiation, because only the static ids are meant to be
   * used.
   */
  private R$layout() {
  }
}
