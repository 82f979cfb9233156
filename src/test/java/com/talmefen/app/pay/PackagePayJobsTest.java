/*
 * Walks the package-buying flow against the harness server's Store: package list, payment page,
 * pre-charge card payment, order confirmation, coupon choice, success page and recharge notes.
 * Helpers fill AppData as the app's screens would: current() makes a card current, chosen()
 * records the picked package, and noUnpaidOrders() moves open orders out of payStatus 1 so the
 * server does not refuse a new one. paymentPage() and preCardPay() combine these and wait until
 * the page shows data loaded from the server. Tests click views, then check the toast, the next
 * started activity and the balances, flow and orders in the store; because several tests change
 * store values, each one sets the values it relies on first.
 */
package com.talmefen.app.pay;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.AppHarness;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity;
import com.talmefen.app.home.ui.PaymentActivity;
import com.talmefen.app.home.ui.PreCardPayActivity;
import com.talmefen.app.promotion.ui.OrderPackageNewActivity;
import com.talmefen.app.promotion.ui.PromotionListActivity;
import com.talmefen.app.personal.ui.MyWalletActivity;
import com.talmefen.app.promotion.ui.SureOrderActivity;
import com.talmefen.app.promotion.ui.CouponSelectActivity;
import com.talmefen.app.promotion.ui.RechargeExplainActivity;
import com.talmefen.app.promotion.bean.UsableCouponListV3VO;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.talmefen.app.home.dialog.RepayDialog;
import com.talmefen.app.widget.LoadingButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Store;

/** J26–J34: picking a package and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class PackagePayJobsTest {

    /** The card made current as the home screen does (saveCardToAppData). */
    public static void current(String iccid, boolean precharge, String type, boolean autoRenewal) {
        // The sign-in comes first; then AppData's nickname holds the ICCID, loggedIn the
        // pre-charge flag, sessionKey the card type and sessionValid the auto-renewal flag, as the
        // parameter names give them.
        session(true, Store.PHONE_A);
        AppData d = AppData.Companion.getInstanceLazy();
        d.setNickname(iccid);
        d.setLoggedIn(precharge);
        d.setSessionKey(type);
        d.setSessionValid(autoRenewal);
        d.setRealName(iccid);
        d.setAutoLogin(true);
    }

    @Test
    public void j26_packageListsBalanceAndClickLeadsToPayment() {
        current(Store.ICCID_A1, false, "0", false);
        OrderPackageNewActivity a = launch(OrderPackageNewActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.package_list);
        // Three rows appear once the package request completes.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("50.00", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_notice_text).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.switch_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.promotion_ll).getVisibility());
        assertEquals("流量套餐", ((TextView) a.findViewById(R.id.package_info)).getText().toString()); // ordinary card
        // find matches only shown TextViews with exactly this text, so this taps the visible
        // recharge label.
        find(a.getWindow().getDecorView(), "充值").performClick();
        assertEquals(MyWalletActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.iv_promotion).performClick();
        assertEquals(PromotionListActivity.class.getName(), next(a).getComponent().getClassName());
        // On an ordinary card the tapped row's name goes to AppData's province and its price with
        // 元 to city before PaymentActivity is opened.
        click(list, 0);
        assertEquals(PaymentActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("月包10G", AppData.Companion.getInstanceLazy().getProvince());
        assertEquals("19.00元", AppData.Companion.getInstanceLazy().getCity());
    }

    @Test
    public void j26_prechargeCardTypesLeadToPreCardPayOrSureOrder() {
        // A pre-charge card of type "1": row 1 leads to PreCardPayActivity with packageId P102 in
        // the extras.
        current(Store.ICCID_A2, true, "1", true);
        OrderPackageNewActivity a = launch(OrderPackageNewActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.package_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        click(list, 1);
        Intent pay = next(a);
        assertEquals(PreCardPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P102", pay.getStringExtra("packageId"));

        // Only the type changes, to "2", and a new list page is opened; there the same kind of tap
        // leads to SureOrderActivity.
        AppData.Companion.getInstanceLazy().setSessionKey("2");
        OrderPackageNewActivity b = launch(OrderPackageNewActivity.class, new Intent());
        RecyclerView list2 = b.findViewById(R.id.package_list);
        assertTrue(await(() -> list2.getAdapter().getItemCount() == 3));
        click(list2, 0);
        assertEquals(SureOrderActivity.class.getName(), next(b).getComponent().getClassName());
    }

    public static void click(RecyclerView list, int i) {
        // Waits for the row's holder to be bound before clicking it, then idles so the work that
        // follows the click runs.
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** The package chosen as the package page stores it. */
    static void chosen(String agentPackageId, String packageId, String name, String price) {
        // Fills the AppData slots the package page uses: channel gets the agent package id,
        // avatarUrl the package id, province the name and city the price with 元 added, so "19.00"
        // is stored as "19.00元".
        AppData d = AppData.Companion.getInstanceLazy();
        d.setEmail("1");
        d.setChannel(agentPackageId);
        d.setAvatarUrl(packageId);
        d.setProvince(name);
        d.setCity(price + "元");
        d.setAddress("基础包");
    }

    /** No unpaid order left by earlier tests (the server answers 214 while one is open). */
    public static void noUnpaidOrders() {
        // Any order with payStatus 1 counts as open; setting it to 7 takes it out of that state
        // for the server.
        for (Store.Order o : AppHarness.server().store.orders.values()) if (o.payStatus == 1) o.payStatus = 7;
    }

    public static PaymentActivity payment(String iccid, String apid, String pid) {
        return paymentPage(iccid, apid, pid).get();
    }

    /**
     * Returns the controller rather than the activity so tests can pause and resume the page to
     * make it query the order.
     */
    static ActivityController<PaymentActivity> paymentPage(String iccid, String apid, String pid) {
        noUnpaidOrders();
        current(iccid, false, "0", false);
        chosen(apid, pid, "月包10G", "19.00");
        // Clearing bankCode, which holds the order number, lets tests tell a newly created order
        // from an old one.
        AppData.Companion.getInstance().setBankCode("");
        ActivityController<PaymentActivity> c = Robolectric.buildActivity(PaymentActivity.class, new Intent()).setup();
        PaymentActivity a = c.get();
        // package_time fills only after the page's request returns, which marks the page as ready.
        assertTrue(await(() -> ((TextView) a.findViewById(R.id.package_time)).getText().length() > 0));
        return c;
    }

    @Test
    public void j28_wechatOrderStaysUnpaidUntilMarkedPaidAndReturnQueriesStatus() {
        ActivityController<PaymentActivity> c = paymentPage(Store.ICCID_A1, "AP101", "P101");
        PaymentActivity a = c.get();
        // WeChat payment creates an unpaid order whose number lands in AppData's bankCode.
        a.findViewById(R.id.wechat_pay).performClick();
        a.findViewById(R.id.go_pay).performClick();
        // Waits for both a non-empty number and that order in the store, so orderNo below names a
        // real order.
        assertTrue(await(() -> !AppData.Companion.getInstance().getBankCode().isEmpty()
                && AppHarness.server().store.orders.containsKey(AppData.Companion.getInstance().getBankCode())));
        String orderNo = AppData.Companion.getInstance().getBankCode();
        // Pausing and resuming makes the page query the order; it is still unpaid, so the page
        // toasts and payStatus stays 1.
        c.pause().resume();
        assertTrue(await(() -> "订单未支付".equals(toast())));
        assertEquals(1, AppHarness.server().store.orders.get(orderNo).payStatus);

        // The first order is taken out of the unpaid state; otherwise the second attempt would get
        // 214.
        noUnpaidOrders();
        a.findViewById(R.id.go_pay).performClick();
        // A number different from the first shows a second order was created.
        assertTrue(await(() -> !orderNo.equals(AppData.Companion.getInstance().getBankCode())));
        // Marking the order paid on the server before resuming lets the status query succeed and
        // open the success page.
        AppHarness.server().markPaid(AppData.Companion.getInstance().getBankCode());
        c.pause().resume();
        assertEquals(BuyOrderPackageSuccessActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void j28_openOrderGives214RepayDialogThatPaysAgainOrCloses() {
        noUnpaidOrders();
        current(Store.ICCID_A1, false, "0", false);
        Store st = AppHarness.server().store;
        PaymentActivity a = payment(Store.ICCID_A1, "AP101", "P101");
        a.findViewById(R.id.ali_pay).performClick();
        a.findViewById(R.id.go_pay).performClick();
        assertTrue(await(() -> "订单未支付".equals(toast())));
        // A second tap while the first order is still open gets 214 and opens RepayDialog, with
        // the pending package's name, instead of a new order.
        a.findViewById(R.id.go_pay).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof RepayDialog));
        Dialog repay = ShadowDialog.getLatestDialog();
        assertEquals("月包10G", ((TextView) repay.findViewById(R.id.tv_name)).getText().toString());
        repay.findViewById(R.id.tv_cancel).performClick();
        assertTrue(await(() -> "取消订单成功".equals(toast())));
        // Cancelling in the dialog closes the open order on the server, so no order is left with
        // payStatus 1.
        assertTrue(st.orders.values().stream().noneMatch(o -> o.payStatus == 1));
    }

    @Test
    public void j29_balancePayConfirmedBuysThePackage() {
        Store st = AppHarness.server().store;
        // 5000 fen covers the 19.00 price, so paying leaves 5000 − 1900 = 3100.
        st.users.get(Store.PHONE_A).balanceFen = 5000;
        // Flow is read before buying, since other tests may already have added to it.
        int before = st.cards.get(Store.ICCID_A1).flowLeave;
        PaymentActivity a = payment(Store.ICCID_A1, "AP101", "P101");
        assertEquals("月包10G", ((TextView) a.findViewById(R.id.package_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.wechat_pay).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ali_pay).getVisibility());
        a.findViewById(R.id.go_pay).performClick();
        // With no other pay way tapped, go_pay asks to confirm paying from the balance instead of
        // creating an order.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定使用余额支付吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals(BuyOrderPackageSuccessActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(3100, st.users.get(Store.PHONE_A).balanceFen);
        // The card's flowLeave grows by 10240, which is 10 × 1024 for the 10G package.
        assertEquals(before + 10240, st.cards.get(Store.ICCID_A1).flowLeave);
    }

    @Test
    public void j27_onlyTheConfiguredPayWaysShow() {
        java.util.List<String> ways = AppHarness.server().store.payWays;
        // Removing "2" from the store's pay ways hides the Alipay option; finally puts it back for
        // the other tests.
        ways.remove("2");
        try {
            PaymentActivity a = payment(Store.ICCID_A1, "AP101", "P101");
            // WeChat turning visible shows the pay-way list has loaded, so the Alipay check is not
            // made too early.
            assertTrue(await(() -> a.findViewById(R.id.wechat_pay).getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, a.findViewById(R.id.ali_pay).getVisibility());
        } finally {
            ways.add("2");
        }
    }

    @Test
    public void j29_notEnoughBalanceIsRefused() {
        // 1000 fen is below the 1900 price, so the purchase is refused with a toast read at once
        // and no screen opens.
        AppHarness.server().store.users.get(Store.PHONE_A).balanceFen = 1000;
        PaymentActivity a = payment(Store.ICCID_A1, "AP101", "P101");
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("余额不足", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Opens the pre-charge payment page for a type "1" card with 3000 fen of pre-charge balance
     * and the given package.
     */
    static PreCardPayActivity preCardPay(String apid, String pid, String name, String price) {
        noUnpaidOrders();
        // A fixed starting balance keeps the sums in j30 and j31 predictable whatever earlier
        // tests did.
        AppHarness.server().store.cards.get(Store.ICCID_A2).preBalanceFen = 3000;
        current(Store.ICCID_A2, true, "1", true);
        chosen(apid, pid, name, price);
        Intent i = new Intent().putExtra("agentPackageId", apid).putExtra("packageId", pid).putExtra("isreal", false);
        PreCardPayActivity a = launch(PreCardPayActivity.class, i);
        // Ready once the price shows with 元 added, e.g. "39.00元".
        assertTrue(await(() -> ((TextView) a.findViewById(R.id.package_money)).getText().toString().equals(price + "元")));
        return a;
    }

    @Test
    public void j30_preChargeNeedsPayWayAgreementAndAmountThenPaysByWeChat() {
        Store st = AppHarness.server().store;
        PreCardPayActivity a = preCardPay("AP102", "P102", "月包30G", "39.00");
        assertEquals("月包30G", ((TextView) a.findViewById(R.id.package_name)).getText().toString());
        RecyclerView amounts = a.findViewById(R.id.voucher_list);
        // Two recharge amounts are offered for this package.
        assertEquals(2, amounts.getAdapter().getItemCount());
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择支付方式", toast()); // beside the amounts the balance row is hidden and nothing is chosen
        a.findViewById(R.id.wechat_pay).performClick();
        // The checks come in a fixed order, pay way, agreement, amount; each tap satisfies one and
        // the next message appears.
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请同意预充值卡服务协议", toast());
        ((CheckBox) a.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择充值金额", toast());
        await(() -> amounts.findViewHolderForAdapterPosition(0) != null);
        // The click goes to ll_content inside the row, not to the row itself.
        amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        // Cleared so the wait below sees this order's number and not an older one.
        AppData.Companion.getInstance().setBankCode("");
        a.findViewById(R.id.go_pay).performClick();
        assertTrue(await(() -> st.orders.containsKey(AppData.Companion.getInstance().getBankCode())));
        AppHarness.server().markPaid(AppData.Companion.getInstance().getBankCode());
        // Resuming makes the page check the order it created, which is now paid.
        AppHarness.resume(a);
        assertEquals(BuyOrderPackageSuccessActivity.class.getName(), next(a).getComponent().getClassName());
        // The expected pre-charge balance is 3000 + 10000 + 1000 = 14000 fen.
        assertEquals(3000 + 10000 + 1000, st.cards.get(Store.ICCID_A2).preBalanceFen);
    }

    @Test
    public void j30_couponNotBelowPriceBlocksPay() {
        PreCardPayActivity a = preCardPay("AP103", "P103", "加餐包5G", "10.00");
        a.findViewById(R.id.coupon_info_rl).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView coupons = d.findViewById(R.id.coupon_list);
        // At least two coupons, because other tests may have added more to the shared store.
        assertTrue(await(() -> coupons.getAdapter().getItemCount() >= 2));
        for (int i = 0; i < coupons.getAdapter().getItemCount(); i++) {
            int at = i;
            // at is a final copy of i for the lambda.
            await(() -> coupons.findViewHolderForAdapterPosition(at) != null);
            View row = coupons.findViewHolderForAdapterPosition(i).itemView;
            // Every coupon whose name starts with 10元 is selected, an amount equal to the 10.00
            // price.
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().startsWith("10元")) {
                row.findViewById(R.id.ll_sel).performClick();
            }
        }
        d.findViewById(R.id.finish).performClick();
        // The error appears as the pay button's own text rather than as a toast.
        assertEquals("支付金额不能小于优惠券金额", ((LoadingButton) a.findViewById(R.id.go_pay)).textView.getText().toString());
        a.findViewById(R.id.go_pay).performClick();
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        // preCardPay cleared open orders first, so any order with payStatus 1 could only have come
        // from this tap.
        assertTrue(AppHarness.server().store.orders.values().stream().noneMatch(o -> o.payStatus == 1));
    }

    @Test
    public void j30_theTappedCouponIsApplied() {
        Store st = AppHarness.server().store;
        st.coupon(Store.ICCID_A2, "2元流量券", 200, "1"); // two usable whatever earlier tests used
        st.coupon(Store.ICCID_A2, "1元流量券", 100, "1");
        PreCardPayActivity a = preCardPay("AP103", "P103", "加餐包5G", "10.00");
        a.findViewById(R.id.coupon_info_rl).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView coupons = d.findViewById(R.id.coupon_list);
        assertTrue(await(() -> coupons.getAdapter().getItemCount() >= 2));
        int last = coupons.getAdapter().getItemCount() - 1; // nothing chosen before: the last row is no different
        await(() -> coupons.findViewHolderForAdapterPosition(last) != null);
        View row = coupons.findViewHolderForAdapterPosition(last).itemView;
        String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        row.findViewById(R.id.ll_sel).performClick();
        d.findViewById(R.id.finish).performClick();
        // The coupon line ends with the tapped coupon's name, so the tapped choice, not an earlier
        // one, was applied.
        assertTrue(((TextView) a.findViewById(R.id.coupon_num)).getText().toString().endsWith(name));
    }

    /** A shown TextView of the activity has this text. */
    public static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView with this text, or null. */
    public static View find(View v, String text) {
        // A whole subtree is skipped when its root is not shown, since isShown is false if the
        // view or any ancestor is not visible.
        if (!v.isShown()) return null;
        // The full text must match exactly, not just a part of it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first in child order; the first match wins.
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static Intent sureOrder(String apid, String pid) {
        return new Intent().putExtra("agentPackageId", apid).putExtra("packageId", pid)
                .putExtra("isreal", false).putExtra("noticeText", "次月套餐于下月1日生效。");
    }

    @Test
    public void j31_sureOrderShowsBalanceAndCouponNeedsAgreementThenPays() {
        noUnpaidOrders();
        Store st = AppHarness.server().store;
        // 3000 fen of pre-charge balance shows as (可用30.00元).
        st.cards.get(Store.ICCID_A2).preBalanceFen = 3000;
        current(Store.ICCID_A2, true, "2", true);
        chosen("AP101", "P101", "月包10G", "19.00");
        SureOrderActivity a = launch(SureOrderActivity.class, sureOrder("AP101", "P101"));
        assertTrue(await(() -> shows(a, "(可用30.00元)")));
        // A 10.00 coupon takes the 19.00 price down to ¥9.00.
        assertTrue(shows(a, "-10.00元"));
        assertEquals("¥9.00", ((TextView) a.findViewById(R.id.pay_money)).getText().toString());
        a.findViewById(R.id.go_pay).performClick();
        // Without the agreement ticked the tap only toasts.
        assertEquals("请阅读并同意补充协议", toast());
        ((CheckBox) a.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        a.findViewById(R.id.go_pay).performClick();
        // Confirming in the dialog pays from the pre-charge balance.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(BuyOrderPackageSuccessActivity.class.getName(), next(a).getComponent().getClassName());
        // 3000 − 900 = 2100 fen remains on the card.
        assertEquals(3000 - 900, st.cards.get(Store.ICCID_A2).preBalanceFen);
    }

    @Test
    public void j31_emptyIccidShowsTheCodesError() {
        // An empty ICCID in AppData makes the page show the error text checked below.
        current("", true, "2", true);
        SureOrderActivity a = launch(SureOrderActivity.class, sureOrder("AP101", "P101"));
        assertTrue(await(() -> shows(a, "设备卡号为空，请先绑卡")));
    }

    @Test
    public void j32_couponSelectListsUsableCouponsAndHandsTheChoiceBack() {
        current(Store.ICCID_A2, true, "2", true);
        chosen("AP102", "P102", "月包30G", "39.00");
        Object[] got = new Object[1];
        // The chosen coupons come back as a List on the "coupon" channel; the one-element array
        // lets the lambda store it.
        bus.EventBus.get().with("coupon").observeForever(v -> got[0] = v);
        CouponSelectActivity a = launch(CouponSelectActivity.class, new Intent().putExtra("couponId", ""));
        RecyclerView list = a.findViewById(R.id.coupon_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() >= 2));
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_sel).performClick();
        // Confirm is found by its string resource, so the test follows the resource text.
        find(a.getWindow().getDecorView(), a.getString(R.string.confirm)).performClick();
        assertTrue(a.isFinishing());
        java.util.List<?> chosen = (java.util.List<?>) got[0];
        // One tap selects one coupon, the 10.00 one at position 0.
        assertEquals(1, chosen.size());
        assertEquals("10.00", ((UsableCouponListV3VO) chosen.get(0)).getCouponAmount());
    }

    @Test
    public void j33_successPageShowsTheChoiceAndRefreshesHome() {
        chosen("AP101", "P101", "月包10G", "19.00");
        // idCard holds the period text the success page shows.
        AppData.Companion.getInstance().setIdCard("2026-12-01至2026-12-31");
        Object[] got = new Object[1];
        bus.EventBus.get().with("home").observeForever(v -> got[0] = v);
        ActivityController<BuyOrderPackageSuccessActivity> c =
                Robolectric.buildActivity(BuyOrderPackageSuccessActivity.class, new Intent()).setup();
        BuyOrderPackageSuccessActivity a = c.get();
        assertTrue(shows(a, "月包10G") && shows(a, "19.00元") && shows(a, "2026-12-01至2026-12-31"));
        // Opening the success page posts "refresh" on the "home" channel.
        assertEquals("refresh", got[0]);
        c.destroy();
        // Destroying the page clears AppData's province, where the package name was kept.
        assertEquals("", AppData.Companion.getInstance().getProvince());
    }

    @Test
    public void j34_rechargeExplainShowsTheNotice() {
        RechargeExplainActivity a = launch(RechargeExplainActivity.class, new Intent().putExtra("noticeText", "充值说明文字"));
        assertEquals("充值说明文字", ((TextView) a.findViewById(R.id.tv_explain)).getText().toString());
    }

    @Test
    public void fromLauncher_boundCardBuysAPackageWithBalance() {
        noUnpaidOrders();
        Store st = AppHarness.server().store;
        st.users.get(Store.PHONE_A).balanceFen = 5000;
        int before = st.cards.get(Store.ICCID_A1).flowLeave;
        session(true, Store.PHONE_A);
        // Storing the ICCID under "iccid" before the splash starts makes the launcher path open
        // with this card bound.
        utils.KeyValueStore.put("iccid", Store.ICCID_A1);
        com.talmefen.app.splash.SplashActivity splash =
                launch(com.talmefen.app.splash.SplashActivity.class, AppHarness.launcher(com.talmefen.app.splash.SplashActivity.class));
        // Each screen is launched with the intent the previous one started, so extras pass along
        // as the app passes them.
        Intent main = next(splash);
        Activity home = launch(com.talmefen.app.main.MainActivity.class, main);
        // Waits for both the card list and the visible buy label, which appear after the home
        // screen's requests.
        assertTrue(await(() -> AppData.Companion.getInstance().getCardList().size() > 0
                && find(home.getWindow().getDecorView(), "购买流量") != null));
        find(home.getWindow().getDecorView(), "购买流量").performClick();
        Intent order = next(home);
        assertEquals(OrderPackageNewActivity.class.getName(), order.getComponent().getClassName());
        OrderPackageNewActivity page = launch(OrderPackageNewActivity.class, order);
        RecyclerView list = page.findViewById(R.id.package_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        click(list, 0);
        PaymentActivity pay = launch(PaymentActivity.class, next(page));
        assertTrue(await(() -> ((TextView) pay.findViewById(R.id.package_time)).getText().length() > 0));
        pay.findViewById(R.id.go_pay).performClick();
        // Confirms the balance payment as in j29, so the same 3100 balance and the 10240 flow
        // increase are expected.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        BuyOrderPackageSuccessActivity done = launch(BuyOrderPackageSuccessActivity.class, next(pay));
        assertTrue(shows(done, "月包10G"));
        assertEquals(3100, st.users.get(Store.PHONE_A).balanceFen);
        assertEquals(before + 10240, st.cards.get(Store.ICCID_A1).flowLeave);
    }
}
