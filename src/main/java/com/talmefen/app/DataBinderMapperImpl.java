/*
 * Maps this app's data-bound layouts to their binding classes for the androidx data binding
 * runtime, and maps in reverse from tag strings and variable ids back to resource ids and names. A
 * layout resource id is first turned into a dense internal number from 1 to 60 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number into blocks of 50 and hands it
 * to getBinderForGroup0 or getBinderForGroup1, which check the root view's tag and build the
 * matching BindingImpl object. All lookup tables are static, filled once when the class loads and
 * shared by every instance, and collectDependencies lists two library mappers that the runtime can
 * consult as well.
 */
package com.talmefen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.databinding.ActivityAboutBindingImpl;
import com.talmefen.app.databinding.ActivityAddCardBindingImpl;
import com.talmefen.app.databinding.ActivityBalanceBindingImpl;
import com.talmefen.app.databinding.ActivityBuyOrderpackageSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityChangeFlowCardBindingImpl;
import com.talmefen.app.databinding.ActivityChangePackageBindingImpl;
import com.talmefen.app.databinding.ActivityChangePackageSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityCommonPromotionBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsFeedbackBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsFeedbackListBindingImpl;
import com.talmefen.app.databinding.ActivityComplaintsSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityCouponSelectBindingImpl;
import com.talmefen.app.databinding.ActivityDefaultBaseListBindingImpl;
import com.talmefen.app.databinding.ActivityDefaultSimpleBaseListBindingImpl;
import com.talmefen.app.databinding.ActivityFeedbackDetailBindingImpl;
import com.talmefen.app.databinding.ActivityFlowBuyRecordBindingImpl;
import com.talmefen.app.databinding.ActivityGuideBindingImpl;
import com.talmefen.app.databinding.ActivityHtmlBindingImpl;
import com.talmefen.app.databinding.ActivityLoginBindingImpl;
import com.talmefen.app.databinding.ActivityMainBindingImpl;
import com.talmefen.app.databinding.ActivityMyWalletBindingImpl;
import com.talmefen.app.databinding.ActivityOrderPackageNewBindingImpl;
import com.talmefen.app.databinding.ActivityPaymentBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardDetailBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardPayBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardRechargeBindingImpl;
import com.talmefen.app.databinding.ActivityPreCardTopBindingImpl;
import com.talmefen.app.databinding.ActivityPromotionRechargeSuccessBindingImpl;
import com.talmefen.app.databinding.ActivityRealNameAuthBindingImpl;
import com.talmefen.app.databinding.ActivityRechargeExplainBindingImpl;
import com.talmefen.app.databinding.ActivityRechargeListBindingImpl;
import com.talmefen.app.databinding.ActivitySalePromotionOneBindingImpl;
import com.talmefen.app.databinding.ActivitySettingBindingImpl;
import com.talmefen.app.databinding.ActivitySimpleWebBindingImpl;
import com.talmefen.app.databinding.ActivitySplashBindingImpl;
import com.talmefen.app.databinding.ActivitySureOrderBindingImpl;
import com.talmefen.app.databinding.ActivityTestBindingImpl;
import com.talmefen.app.databinding.ActivityTrafficBuyRecordBindingImpl;
import com.talmefen.app.databinding.ActivityWebBindingImpl;
import com.talmefen.app.databinding.ActivityWxEntryBindingImpl;
import com.talmefen.app.databinding.FragmentBuySuccessBindingImpl;
import com.talmefen.app.databinding.FragmentChatBindingImpl;
import com.talmefen.app.databinding.FragmentCouponListBindingImpl;
import com.talmefen.app.databinding.FragmentDataCardNextBindingImpl;
import com.talmefen.app.databinding.FragmentDefaultBaseListBindingImpl;
import com.talmefen.app.databinding.FragmentHomeBindingImpl;
import com.talmefen.app.databinding.FragmentHomeCardBindingImpl;
import com.talmefen.app.databinding.FragmentHomeCardNextProBindingImpl;
import com.talmefen.app.databinding.FragmentHomeCardProBindingImpl;
import com.talmefen.app.databinding.FragmentHomeNextCardBindingImpl;
import com.talmefen.app.databinding.FragmentHomeProBindingImpl;
import com.talmefen.app.databinding.FragmentInputIccidBindingImpl;
import com.talmefen.app.databinding.FragmentMarketBindingImpl;
import com.talmefen.app.databinding.FragmentMviCardBindingImpl;
import com.talmefen.app.databinding.FragmentNewBindCarPackageBindingImpl;
import com.talmefen.app.databinding.FragmentPaymentBindingImpl;
import com.talmefen.app.databinding.FragmentPersonalBindingImpl;
import com.talmefen.app.databinding.FragmentRealNameInputBindingImpl;
import com.talmefen.app.databinding.FragmentTakeVideoBindingImpl;
import com.talmefen.app.databinding.FragmentUploadIdcardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. Four places must stay in step
 * when a layout is added or removed: its internal constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in a group method, and its tag entry in InnerLayoutIdLookup.
 * A layout present in the lookup but missing from its group's switch would make getDataBinder
 * return null rather than throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * That leaves 0 free to mean "not a layout this mapper binds", which getDataBinder tests with
   * its greater-than-zero check. The numbers run without gaps in the alphabetical order of the
   * layout names, activity layouts first.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCARD = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYCHANGEFLOWCARD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS = 7;

  private static final int LAYOUT_ACTIVITYCOMMONPROMOTION = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 12;

  private static final int LAYOUT_ACTIVITYDEFAULTBASELIST = 13;

  private static final int LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFLOWBUYRECORD = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYHTML = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * The number for the main activity layout, 20, falls in the first block: (20 - 1) / 50 = 0, so
   * getBinderForGroup0 handles it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYWALLET = 21;

  private static final int LAYOUT_ACTIVITYORDERPACKAGENEW = 22;

  private static final int LAYOUT_ACTIVITYPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYPRECARDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPRECARDPAY = 25;

  private static final int LAYOUT_ACTIVITYPRECARDRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYPRECARDTOP = 27;

  private static final int LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS = 28;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 29;

  private static final int LAYOUT_ACTIVITYRECHARGEEXPLAIN = 30;

  private static final int LAYOUT_ACTIVITYRECHARGELIST = 31;

  private static final int LAYOUT_ACTIVITYSALEPROMOTIONONE = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSUREORDER = 36;

  private static final int LAYOUT_ACTIVITYTEST = 37;

  private static final int LAYOUT_ACTIVITYTRAFFICBUYRECORD = 38;

  private static final int LAYOUT_ACTIVITYWEB = 39;

  private static final int LAYOUT_ACTIVITYWXENTRY = 40;

  /**
   * Fragment layouts continue the same sequence from 41 onward, right after the last activity
   * layout at 40, so their numbers never clash with the activity numbers.
   */
  private static final int LAYOUT_FRAGMENTBUYSUCCESS = 41;

  private static final int LAYOUT_FRAGMENTCHAT = 42;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 43;

  private static final int LAYOUT_FRAGMENTDATACARDNEXT = 44;

  private static final int LAYOUT_FRAGMENTDEFAULTBASELIST = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTHOMECARD = 47;

  private static final int LAYOUT_FRAGMENTHOMECARDNEXTPRO = 48;

  private static final int LAYOUT_FRAGMENTHOMECARDPRO = 49;

  /**
   * 50 is the highest number the first block holds, since (50 - 1) / 50 = 0. It is therefore the
   * last case in getBinderForGroup0.
   */
  private static final int LAYOUT_FRAGMENTHOMENEXTCARD = 50;

  /**
   * 51 is the first number of the second block, since (51 - 1) / 50 = 1. From here on, cases live
   * in getBinderForGroup1 rather than getBinderForGroup0.
   */
  private static final int LAYOUT_FRAGMENTHOMEPRO = 51;

  private static final int LAYOUT_FRAGMENTINPUTICCID = 52;

  private static final int LAYOUT_FRAGMENTMARKET = 53;

  private static final int LAYOUT_FRAGMENTMVICARD = 54;

  private static final int LAYOUT_FRAGMENTNEWBINDCARPACKAGE = 55;

  private static final int LAYOUT_FRAGMENTPAYMENT = 56;

  private static final int LAYOUT_FRAGMENTPERSONAL = 57;

  private static final int LAYOUT_FRAGMENTREALNAMEINPUT = 58;

  private static final int LAYOUT_FRAGMENTTAKEVIDEO = 59;

  /**
   * 60 is the highest internal number. getDataBinder dispatches only block indexes 0 and 1, so it
   * can route numbers up to 100 and returns null for any number above that.
   */
  private static final int LAYOUT_FRAGMENTUPLOADIDCARD = 60;

  /**
   * Keyed by R.layout resource id, with the internal number 1 to 60 as value. The initial capacity
   * of 60 matches the number of puts below, so filling the table needs no resize. A resource id
   * that was never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once at class load, before any method of this class can read the table. Resource ids
    // have no useful order of their own, so these puts are the only link from a layout resource to
    // its internal number and its case in a group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_orderpackage_success, LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_flow_card, LAYOUT_ACTIVITYCHANGEFLOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_package, LAYOUT_ACTIVITYCHANGEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_package_success, LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_promotion, LAYOUT_ACTIVITYCOMMONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_feedback, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_feedback_list, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_success, LAYOUT_ACTIVITYCOMPLAINTSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_base_list, LAYOUT_ACTIVITYDEFAULTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_simple_base_list, LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_buy_record, LAYOUT_ACTIVITYFLOWBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    // The main activity layout gets internal number 20. Its resource id key comes from R and can
    // change between builds, but the value 20 does not, because it is fixed by the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_package_new, LAYOUT_ACTIVITYORDERPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_detail, LAYOUT_ACTIVITYPRECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_pay, LAYOUT_ACTIVITYPRECARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_recharge, LAYOUT_ACTIVITYPRECARDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_card_top, LAYOUT_ACTIVITYPRECARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_recharge_success, LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_explain, LAYOUT_ACTIVITYRECHARGEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_list, LAYOUT_ACTIVITYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_promotion_one, LAYOUT_ACTIVITYSALEPROMOTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_buy_record, LAYOUT_ACTIVITYTRAFFICBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    // The first fragment entry starts the range 41 to 60. Of that range, 41 to 50 are handled in
    // getBinderForGroup0 and 51 to 60 in getBinderForGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_success, LAYOUT_FRAGMENTBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_card_next, LAYOUT_FRAGMENTDATACARDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_base_list, LAYOUT_FRAGMENTDEFAULTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card, LAYOUT_FRAGMENTHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card_next_pro, LAYOUT_FRAGMENTHOMECARDNEXTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card_pro, LAYOUT_FRAGMENTHOMECARDPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_next_card, LAYOUT_FRAGMENTHOMENEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pro, LAYOUT_FRAGMENTHOMEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_iccid, LAYOUT_FRAGMENTINPUTICCID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvi_card, LAYOUT_FRAGMENTMVICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bind_car_package, LAYOUT_FRAGMENTNEWBINDCARPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_input, LAYOUT_FRAGMENTREALNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_video, LAYOUT_FRAGMENTTAKEVIDEO);
    // Last of the 60 entries. The table holds exactly one entry per internal constant, and no two
    // layouts share a number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_idcard, LAYOUT_FRAGMENTUPLOADIDCARD);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case checks the view tag against the
   * exact string for its layout and either constructs the matching BindingImpl or throws
   * IllegalArgumentException. Any number outside 1 to 50 matches no case and falls through to
   * return null. The method is public, so callers other than getDataBinder may pass a null tag;
   * that also ends in the exception, not in a NullPointerException.
   */
  public final ViewDataBinding getBinderForGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the string literal rather than on the tag means a null or non-String
        // tag compares false instead of failing. Such a tag, like any tag naming a different
        // layout, then reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message carries both the expected layout name and the tag actually received, so a
        // view inflated from the wrong layout can be told apart from a view with no tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYORDERPACKAGESUCCESS: {
        if ("layout/activity_buy_orderpackage_success_0".equals(tag)) {
          return new ActivityBuyOrderpackageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_orderpackage_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEFLOWCARD: {
        if ("layout/activity_change_flow_card_0".equals(tag)) {
          return new ActivityChangeFlowCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_flow_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPACKAGE: {
        if ("layout/activity_change_package_0".equals(tag)) {
          return new ActivityChangePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPACKAGESUCCESS: {
        if ("layout/activity_change_package_success_0".equals(tag)) {
          return new ActivityChangePackageSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_package_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROMOTION: {
        if ("layout/activity_common_promotion_0".equals(tag)) {
          return new ActivityCommonPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK: {
        if ("layout/activity_complaints_feedback_0".equals(tag)) {
          return new ActivityComplaintsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSFEEDBACKLIST: {
        if ("layout/activity_complaints_feedback_list_0".equals(tag)) {
          return new ActivityComplaintsFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSSUCCESS: {
        if ("layout/activity_complaints_success_0".equals(tag)) {
          return new ActivityComplaintsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONSELECT: {
        if ("layout/activity_coupon_select_0".equals(tag)) {
          return new ActivityCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTBASELIST: {
        if ("layout/activity_default_base_list_0".equals(tag)) {
          return new ActivityDefaultBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTSIMPLEBASELIST: {
        if ("layout/activity_default_simple_base_list_0".equals(tag)) {
          return new ActivityDefaultSimpleBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_simple_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWBUYRECORD: {
        if ("layout/activity_flow_buy_record_0".equals(tag)) {
          return new ActivityFlowBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML: {
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Trace for the main activity: getDataBinder looks up its resource id and gets 20, computes
      // block (20 - 1) / 50 = 0, and calls this method. Here the tag must equal
      // "layout/activity_main_0" for an ActivityMainBindingImpl to be built from the given
      // component and view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPACKAGENEW: {
        if ("layout/activity_order_package_new_0".equals(tag)) {
          return new ActivityOrderPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_package_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDDETAIL: {
        if ("layout/activity_pre_card_detail_0".equals(tag)) {
          return new ActivityPreCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDPAY: {
        if ("layout/activity_pre_card_pay_0".equals(tag)) {
          return new ActivityPreCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDRECHARGE: {
        if ("layout/activity_pre_card_recharge_0".equals(tag)) {
          return new ActivityPreCardRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECARDTOP: {
        if ("layout/activity_pre_card_top_0".equals(tag)) {
          return new ActivityPreCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_card_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONRECHARGESUCCESS: {
        if ("layout/activity_promotion_recharge_success_0".equals(tag)) {
          return new ActivityPromotionRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEEXPLAIN: {
        if ("layout/activity_recharge_explain_0".equals(tag)) {
          return new ActivityRechargeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGELIST: {
        if ("layout/activity_recharge_list_0".equals(tag)) {
          return new ActivityRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEPROMOTIONONE: {
        if ("layout/activity_sale_promotion_one_0".equals(tag)) {
          return new ActivitySalePromotionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_promotion_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEWEB: {
        if ("layout/activity_simple_web_0".equals(tag)) {
          return new ActivitySimpleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUREORDER: {
        if ("layout/activity_sure_order_0".equals(tag)) {
          return new ActivitySureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICBUYRECORD: {
        if ("layout/activity_traffic_buy_record_0".equals(tag)) {
          return new ActivityTrafficBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      // Fragment layouts follow exactly the same tag check as the activity layouts. Only the name
      // in the expected tag string and the class built differ.
      case  LAYOUT_FRAGMENTBUYSUCCESS: {
        if ("layout/fragment_buy_success_0".equals(tag)) {
          return new FragmentBuySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACARDNEXT: {
        if ("layout/fragment_data_card_next_0".equals(tag)) {
          return new FragmentDataCardNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_card_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTBASELIST: {
        if ("layout/fragment_default_base_list_0".equals(tag)) {
          return new FragmentDefaultBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARD: {
        if ("layout/fragment_home_card_0".equals(tag)) {
          return new FragmentHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARDNEXTPRO: {
        if ("layout/fragment_home_card_next_pro_0".equals(tag)) {
          return new FragmentHomeCardNextProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_card_next_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECARDPRO: {
        if ("layout/fragment_home_card_pro_0".equals(tag)) {
          return new FragmentHomeCardProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_card_pro is invalid. Received: " + tag);
      }
      // Internal number 50, the last case this method can receive. Number 51 and above belong to
      // getBinderForGroup1.
      case  LAYOUT_FRAGMENTHOMENEXTCARD: {
        if ("layout/fragment_home_next_card_0".equals(tag)) {
          return new FragmentHomeNextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_next_card is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, for example 0, a negative value, or
    // 51 and above. It is never reached for a number that matches a case, because each case either
    // returns or throws.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 60 in the same way as getBinderForGroup0. Each
   * case requires the exact "layout/<name>_0" tag for its layout, and any other tag, null
   * included, throws IllegalArgumentException. A number outside 51 to 60 returns null.
   */
  public final ViewDataBinding getBinderForGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: the fragment_home_pro resource id maps to 51, getDataBinder computes (51 - 1) / 50
      // = 1 and calls this method. The tag "layout/fragment_home_pro_0" then yields a
      // FragmentHomeProBindingImpl.
      case  LAYOUT_FRAGMENTHOMEPRO: {
        if ("layout/fragment_home_pro_0".equals(tag)) {
          return new FragmentHomeProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTICCID: {
        if ("layout/fragment_input_iccid_0".equals(tag)) {
          return new FragmentInputIccidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_iccid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMVICARD: {
        if ("layout/fragment_mvi_card_0".equals(tag)) {
          return new FragmentMviCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mvi_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBINDCARPACKAGE: {
        if ("layout/fragment_new_bind_car_package_0".equals(tag)) {
          return new FragmentNewBindCarPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bind_car_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALNAMEINPUT: {
        if ("layout/fragment_real_name_input_0".equals(tag)) {
          return new FragmentRealNameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_name_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEVIDEO: {
        if ("layout/fragment_take_video_0".equals(tag)) {
          return new FragmentTakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_video is invalid. Received: " + tag);
      }
      // Internal number 60, the highest assigned. It is the last layout this mapper can build a
      // binding for.
      case  LAYOUT_FRAGMENTUPLOADIDCARD: {
        if ("layout/fragment_upload_idcard_0".equals(tag)) {
          return new FragmentUploadIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_idcard is invalid. Received: " + tag);
      }
    }
    // Reached for any internal number that matches no case here, such as one from the first block
    // passed in directly.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. The method turns the resource id into an
   * internal number, rejects an untagged view, and routes the number to one of the two group
   * methods by block. It returns null when the layout is not one of the 60 known layouts, which
   * leaves the layout to whatever other mapper the runtime tries.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, so an unknown layout id
    // gives 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only real internal numbers (1 to 60) pass this test. For 0, the view is not touched, its tag
    // is never read, and the method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be handled here. A view from a
      // foreign layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than a miss,
        // because the group methods need the tag to confirm which layout was inflated.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: internal 1 gives (1 - 1) / 50 = 0, internal 50 gives 49 / 50 = 0, and
      // internal 51 gives 50 / 50 = 1. Integer division truncates, so each block of 50 consecutive
      // numbers maps to one index.
      if (methodIndex == 0) {
        return getBinderForGroup0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100, of which only 51 to 60 are assigned.
      if (methodIndex == 1) {
        return getBinderForGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for unknown layout ids, and for any block index other than 0 or 1.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views. An empty or null array
   * returns null at once. For a known layout it insists that the first view carries a tag, but
   * then builds no binding. Every path either throws for a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, so a layout id unknown here gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from an array of views, so a known layout with a tagged first view
    // still ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_main_0" into the
   * R.layout.activity_main resource id. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so a missing key comes back as null. Returning 0 in that case
    // gives the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses, and it avoids unboxing
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 3 resolve to "_all",
   * "click", "view" and "viewmodel"; any other id yields null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with fresh instances on every call, holding the base-adapters mapper from
   * androidx.databinding and the mapper of com.chad.library. The data binding runtime uses this
   * list to reach bindings and ids defined in those libraries rather than in this app.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names, keyed by their small integer ids. Only convertBrIdToString
   * reads it in this class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all"; the other three ids, 1 to 3, follow in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Table from the view tag string of each layout to its R.layout resource id, read by
   * getLayoutId. It holds the same 60 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the
   * exact tag string that the group methods require.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 60, the number of entries put below. The table is a HashMap rather than a
     * SparseArray because its keys are strings.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", the same literal the matching
      // case in a group method compares against. Changing a key here without changing that case
      // would make getLayoutId and getDataBinder disagree about the tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_buy_orderpackage_success_0", R.layout.activity_buy_orderpackage_success);
      sKeys.put("layout/activity_change_flow_card_0", R.layout.activity_change_flow_card);
      sKeys.put("layout/activity_change_package_0", R.layout.activity_change_package);
      sKeys.put("layout/activity_change_package_success_0", R.layout.activity_change_package_success);
      sKeys.put("layout/activity_common_promotion_0", R.layout.activity_common_promotion);
      sKeys.put("layout/activity_complaints_feedback_0", R.layout.activity_complaints_feedback);
      sKeys.put("layout/activity_complaints_feedback_list_0", R.layout.activity_complaints_feedback_list);
      sKeys.put("layout/activity_complaints_success_0", R.layout.activity_complaints_success);
      sKeys.put("layout/activity_coupon_select_0", R.layout.activity_coupon_select);
      sKeys.put("layout/activity_default_base_list_0", R.layout.activity_default_base_list);
      sKeys.put("layout/activity_default_simple_base_list_0", R.layout.activity_default_simple_base_list);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_flow_buy_record_0", R.layout.activity_flow_buy_record);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_package_new_0", R.layout.activity_order_package_new);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_pre_card_detail_0", R.layout.activity_pre_card_detail);
      sKeys.put("layout/activity_pre_card_pay_0", R.layout.activity_pre_card_pay);
      sKeys.put("layout/activity_pre_card_recharge_0", R.layout.activity_pre_card_recharge);
      sKeys.put("layout/activity_pre_card_top_0", R.layout.activity_pre_card_top);
      sKeys.put("layout/activity_promotion_recharge_success_0", R.layout.activity_promotion_recharge_success);
      sKeys.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_recharge_explain_0", R.layout.activity_recharge_explain);
      sKeys.put("layout/activity_recharge_list_0", R.layout.activity_recharge_list);
      sKeys.put("layout/activity_sale_promotion_one_0", R.layout.activity_sale_promotion_one);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simple_web_0", R.layout.activity_simple_web);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sure_order_0", R.layout.activity_sure_order);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_traffic_buy_record_0", R.layout.activity_traffic_buy_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
      sKeys.put("layout/fragment_buy_success_0", R.layout.fragment_buy_success);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_data_card_next_0", R.layout.fragment_data_card_next);
      sKeys.put("layout/fragment_default_base_list_0", R.layout.fragment_default_base_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_card_0", R.layout.fragment_home_card);
      sKeys.put("layout/fragment_home_card_next_pro_0", R.layout.fragment_home_card_next_pro);
      sKeys.put("layout/fragment_home_card_pro_0", R.layout.fragment_home_card_pro);
      sKeys.put("layout/fragment_home_next_card_0", R.layout.fragment_home_next_card);
      sKeys.put("layout/fragment_home_pro_0", R.layout.fragment_home_pro);
      sKeys.put("layout/fragment_input_iccid_0", R.layout.fragment_input_iccid);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_mvi_card_0", R.layout.fragment_mvi_card);
      sKeys.put("layout/fragment_new_bind_car_package_0", R.layout.fragment_new_bind_car_package);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_real_name_input_0", R.layout.fragment_real_name_input);
      sKeys.put("layout/fragment_take_video_0", R.layout.fragment_take_video);
      // Last of the 60 tag entries, matching internal number 60 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_upload_idcard_0", R.layout.fragment_upload_idcard);
    }
  }
}
