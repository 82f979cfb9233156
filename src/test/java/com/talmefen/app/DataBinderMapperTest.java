/*
 * Inflates every layout in a fixed list through DataBindingUtil under MyApplication and the app
 * theme, and checks that each gives a non-null binding whose class name follows from the layout's
 * resource name. Running executePendingBindings on each also evaluates the layout's binding
 * expressions with no variables set. A layout added to the list must have a matching binding
 * class, or the test fails with that layout's name as the message.
 */
package com.talmefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the app's data-binder mapper knows inflates through DataBindingUtil into its own BindingImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DataBinderMapperTest {

    /**
     * Layout ids to check; each entry's resource name drives both the failure message and the
     * expected binding class name.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_about,
            R.layout.activity_add_card,
            R.layout.activity_balance,
            R.layout.activity_buy_orderpackage_success,
            R.layout.activity_change_flow_card,
            R.layout.activity_change_package,
            R.layout.activity_change_package_success,
            R.layout.activity_common_promotion,
            R.layout.activity_complaints_feedback,
            R.layout.activity_complaints_feedback_list,
            R.layout.activity_complaints_success,
            R.layout.activity_coupon_select,
            R.layout.activity_default_base_list,
            R.layout.activity_default_simple_base_list,
            R.layout.activity_feedback_detail,
            R.layout.activity_flow_buy_record,
            R.layout.activity_guide,
            R.layout.activity_html,
            R.layout.activity_login,
            R.layout.activity_main,
            R.layout.activity_my_wallet,
            R.layout.activity_order_package_new,
            R.layout.activity_payment,
            R.layout.activity_pre_card_detail,
            R.layout.activity_pre_card_pay,
            R.layout.activity_pre_card_recharge,
            R.layout.activity_pre_card_top,
            R.layout.activity_promotion_recharge_success,
            R.layout.activity_real_name_auth,
            R.layout.activity_recharge_explain,
            R.layout.activity_recharge_list,
            R.layout.activity_sale_promotion_one,
            R.layout.activity_setting,
            R.layout.activity_simple_web,
            R.layout.activity_splash,
            R.layout.activity_sure_order,
            R.layout.activity_test,
            R.layout.activity_traffic_buy_record,
            R.layout.activity_web,
            R.layout.activity_wx_entry,
            R.layout.fragment_buy_success,
            R.layout.fragment_chat,
            R.layout.fragment_coupon_list,
            R.layout.fragment_data_card_next,
            R.layout.fragment_default_base_list,
            R.layout.fragment_home,
            R.layout.fragment_home_card,
            R.layout.fragment_home_card_next_pro,
            R.layout.fragment_home_card_pro,
            R.layout.fragment_home_next_card,
            R.layout.fragment_home_pro,
            R.layout.fragment_input_iccid,
            R.layout.fragment_market,
            R.layout.fragment_mvi_card,
            R.layout.fragment_new_bind_car_package,
            R.layout.fragment_payment,
            R.layout.fragment_personal,
            R.layout.fragment_real_name_input,
            R.layout.fragment_take_video,
            R.layout.fragment_upload_idcard
    };

    @Test
    public void everyMappedLayoutBindsThroughTheMapper() {
        // Inflating with the app theme lets theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int layout : LAYOUTS) {
            // The entry name, such as activity_add_card, labels each assertion so a failure points
            // at the layout.
            String name = context.getResources().getResourceEntryName(layout);
            // A null parent with attachToRoot false inflates the layout on its own;
            // DataBindingUtil gives null for a layout it has no binding for, which assertNotNull
            // then reports.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            binding.executePendingBindings();
            StringBuilder impl = new StringBuilder();
            // Splitting on underscores and upper-casing each part's first letter turns
            // activity_add_card into ActivityAddCard; a part left empty by a doubled or trailing
            // underscore would throw at charAt(0).
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Expected name is the camel-cased layout name plus BindingImpl, for example
            // ActivityAddCardBindingImpl; getSimpleName drops the package.
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
