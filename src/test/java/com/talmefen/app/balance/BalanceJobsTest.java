/*
 * Drives the balance, top-up, statement, pre-card, purchase-record, package-change and
 * card-replacement screens under Robolectric. The screens run against the harness server's Store,
 * which each test seeds before starting a screen and reads back afterwards. Screens start through
 * launch or an ActivityController. The test then taps views, waits with await for network results,
 * and checks texts, toasts and the next started Intent. Top-up and pay-again tests find the order
 * the app placed through newestOrder and placed, mark it paid on the server, then pause and resume
 * the activity so it queries again.
 */
package com.talmefen.app.balance;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.toast;
import static com.talmefen.app.pay.PackagePayJobsTest.current;
import static com.talmefen.app.pay.PackagePayJobsTest.find;
import static com.talmefen.app.pay.PackagePayJobsTest.noUnpaidOrders;
import static com.talmefen.app.pay.PackagePayJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.AppHarness;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.personal.ui.BalanceActivity;
import com.talmefen.app.personal.ui.ChangeFlowCardActivity;
import com.talmefen.app.personal.ui.ChangePackageActivity;
import com.talmefen.app.personal.ui.ChangePackageSuccessActivity;
import com.talmefen.app.personal.ui.MyWalletActivity;
import com.talmefen.app.personal.ui.PreCardDetailActivity;
import com.talmefen.app.personal.ui.ReChargeListActivity;
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity;
import com.talmefen.app.promotion.ui.PreCardRechargeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.Store;

import java.util.List;

/** J35–J42: balances, top-ups, records, package and card changes. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {

    /**
     * Each call reads the harness server's Store again; tests change its maps and fields directly
     * before the app asks for them.
     */
    private static Store store() {
        return AppHarness.server().store;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the child view of the list's row (BaseQuickAdapter child clicks). */
    private static void tapChild(RecyclerView list, int row, int child) {
        // A row's holder exists only after the RecyclerView has laid it out, so the code waits for
        // it. The wait's result is not asserted, so a row that never appears fails on the next
        // line with a NullPointerException.
        await(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(child).performClick();
        // Lets the work posted by the click run before the caller checks toasts or state.
        idle();
    }

    /**
     * Returns the last order of the given kind in the orders map's iteration order, or null when
     * there is none. placed compares this result by reference with the one taken before the tap.
     */
    private static Store.Order newestOrder(String kind) {
        Store.Order last = null;
        synchronized (store()) { // the server thread adds orders meanwhile
            for (Store.Order o : store().orders.values()) if (kind.equals(o.kind)) last = o;
        }
        return last;
    }

    /** The recharge order the app has just placed and handed to the pay manager (its number kept in AppData). */
    private static Store.Order placed(Store.Order before) {
        // Passes only once a recharge order other than the earlier one exists and its number
        // equals the bank code held in AppData, so a stale order or one not yet handed on is never
        // taken. before may be null when no recharge order existed.
        assertTrue(await(() -> newestOrder("recharge") != before
                && newestOrder("recharge").orderNo.equals(AppData.Companion.getInstance().getBankCode())));
        return newestOrder("recharge");
    }

    @Test
    public void j35_balancesInYuanWithPreCardPartAndLinks() {
        // 5000 fen is expected to read "50.00", and the card's 3000 pre-balance fen "30.00": yuan
        // with two decimals.
        store().users.get(Store.PHONE_A).balanceFen = 5000;
        store().cards.get(Store.ICCID_A2).preBalanceFen = 3000;
        current(Store.ICCID_A2, true, "1", true);
        BalanceActivity a = launch(BalanceActivity.class, new Intent());
        assertTrue(await(() -> text(a, R.id.balance_value).equals("50.00")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.balance_pre_card_wrapper).getVisibility());
        assertEquals("30.00", text(a, R.id.balance_pre_card_value));
        a.findViewById(R.id.balance_recharge_button).performClick();
        assertEquals(MyWalletActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.balance_pre_card_detail_ll).performClick();
        assertEquals(PreCardDetailActivity.class.getName(), next(a).getComponent().getClassName());
        find(a.getWindow().getDecorView(), "明细").performClick();
        assertEquals(ReChargeListActivity.class.getName(), next(a).getComponent().getClassName());

        // A second screen for a card set up with (false, "0", false) expects the same account
        // balance but no pre-card block.
        current(Store.ICCID_A1, false, "0", false);
        BalanceActivity b = launch(BalanceActivity.class, new Intent());
        assertTrue(await(() -> text(b, R.id.balance_value).equals("50.00")));
        assertEquals(View.GONE, b.findViewById(R.id.balance_pre_card_wrapper).getVisibility());
    }

    @Test
    public void j36_walletTopUpChecksThenUnpaidOrderAndBalanceRequeriedOnReturn() {
        store().users.get(Store.PHONE_A).balanceFen = 5000;
        // This is the Store's own list, so clearing and refilling it changes what the server
        // returns to later requests.
        List<Double> amounts = store().generalAmounts;
        amounts.clear();
        // The rows are loaded from these three values: a zero, a fractional 50.5 and 50.
        amounts.addAll(List.of(0d, 50.5, 50d));
        current(Store.ICCID_A1, false, "0", false);
        ActivityController<MyWalletActivity> c = Robolectric.buildActivity(MyWalletActivity.class, new Intent()).setup();
        MyWalletActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.money_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3 && text(a, R.id.balance_number).equals("50.00")));
        // The amounts change after the rows are shown. Row 1 still shows 50.5, while the server
        // now offers 50, 100 and 200, and tapping that row is expected to give the
        // unsupported-amount toast.
        amounts.clear();
        amounts.addAll(List.of(50d, 100d, 200d));

        // The checks come in a fixed order: pay method, then an amount chosen, then an amount
        // above zero, then an amount offered. Each toast is checked before the next condition is
        // met.
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("选择支付方式", toast());
        a.findViewById(R.id.wechat_pay).performClick();
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择金额", toast());
        tapChild(list, 0, R.id.recharge_money);
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("金额需大于0", toast());
        tapChild(list, 1, R.id.recharge_money);
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("暂不支持此金额", toast());

        // Taken before the tap so that placed can tell the new order apart.
        Store.Order before = newestOrder("recharge");
        tapChild(list, 2, R.id.recharge_money);
        a.findViewById(R.id.go_pay).performClick();
        Store.Order o = placed(before);
        assertEquals(1, o.payStatus);
        // Row 2 holds 50, so the order carries 50 × 100 = 5000 fen.
        assertEquals(5000, o.amountFen);
        AppHarness.server().markPaid(o.orderNo);
        // Pausing and resuming makes the screen ask for the balance again: 5000 fen plus the paid
        // 5000 gives 10000 fen, shown as "100.00".
        c.pause().resume();
        assertTrue(await(() -> text(a, R.id.balance_number).equals("100.00")));
    }

    @Test
    public void j37_statementPagesTheServersRecordsWithTheLatestBalancePaymentFirst() {
        // Ten top-up records of 1000 fen each for the same phone; the day part runs from 1 to 9,
        // and the tenth record wraps back to 1.
        for (int i = 0; i < 10; i++) {
            Store.Record r = new Store.Record();
            r.mobile = Store.PHONE_A;
            r.iccid = "";
            r.tradeTypeDesc = "充值";
            r.tradeInfoDesc = "账户余额充值";
            r.tradeDate = "2026-01-0" + (i % 9 + 1) + " 10:00:00";
            r.moneyFen = 1000;
            store().records.add(r);
        }
        // The balance must cover the 19.00 package so that the balance payment confirmed below
        // goes through.
        store().users.get(Store.PHONE_A).balanceFen = 5000;
        com.talmefen.app.home.ui.PaymentActivity pay = com.talmefen.app.pay.PackagePayJobsTest.payment(Store.ICCID_A1, "AP101", "P101");
        pay.findViewById(R.id.go_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Takes the Intent started after the payment so it does not stay queued.
        next(pay);

        ReChargeListActivity a = launch(ReChargeListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rv);
        // Waits for at least ten rows, then the exact check shows that the ten seeded records plus
        // the new payment are cut to a page of ten, with the payment on top.
        assertTrue(await(() -> list.getAdapter().getItemCount() >= 10));
        assertEquals(10, list.getAdapter().getItemCount());
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("消费", ((TextView) row.findViewById(R.id.trade_type)).getText().toString());
        // The payment row shows its amount negated, with the yuan suffix.
        assertEquals("-19.00元", ((TextView) row.findViewById(R.id.trade_num)).getText().toString());
        assertEquals("购买：月包10G", ((TextView) row.findViewById(R.id.trade_info)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.trade_iccid)).getText().toString().startsWith("设备卡号："));
    }

    @Test
    public void j38_preCardDetailShowsAmountsAndCouponTabs() {
        store().cards.get(Store.ICCID_A2).preBalanceFen = 3000;
        current(Store.ICCID_A2, true, "1", true);
        PreCardDetailActivity a = launch(PreCardDetailActivity.class, new Intent());
        // The 30.00 pre-balance comes from the seed above; the other figures come from the
        // server's own data for this card.
        assertTrue(await(() -> shows(a, "120.00") && shows(a, "30.00") && shows(a, "20.00元") && shows(a, "6")));
        assertTrue(await(() -> shows(a, "5元流量券") && shows(a, "去使用")));
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.view_pager);
        // Pages switch without animation, so the next await looks at the third tab's coupons.
        pager.setCurrentItem(2, false);
        assertTrue(await(() -> shows(a, "8元流量券")));
        pager.setCurrentItem(0, false);
        idle();
        find(a.getWindow().getDecorView(), "充值").performClick();
        assertEquals(PreCardRechargeActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void j39_preCardTopUpChecksThenPaidOrderRaisesTheCardBalance() {
        store().cards.get(Store.ICCID_A2).preBalanceFen = 3000;
        current(Store.ICCID_A2, true, "1", true);
        ActivityController<PreCardRechargeActivity> c = Robolectric.buildActivity(PreCardRechargeActivity.class, new Intent()).setup();
        PreCardRechargeActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.money_list);
        // Starts from 3000 fen, shown as "30.00".
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3 && text(a, R.id.tv_available_balance).equals("30.00")));
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("选择支付方式", toast());
        a.findViewById(R.id.wechat_pay).performClick();
        a.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择金额", toast());
        Store.Order before = newestOrder("recharge");
        tapChild(list, 0, R.id.recharge_money);
        a.findViewById(R.id.go_pay).performClick();
        Store.Order o = placed(before);
        // Unlike the wallet top-up order, this one carries balance type "1".
        assertEquals("1", o.balanceType);
        assertEquals(1, o.payStatus);
        AppHarness.server().markPaid(o.orderNo);
        c.pause().resume();
        // After resume the card balance is read again. Going from 30.00 to 60.00 means the first
        // row is expected to add 3000 fen.
        assertTrue(await(() -> text(a, R.id.tv_available_balance).equals("60.00")));
    }

    /**
     * Puts a 1900-fen package order with no pay status set straight into the Store for the first
     * test card. nanoTime in the number keeps two orders made in one test from sharing a key.
     */
    private static Store.Order unpaid(String name) {
        Store.Order o = new Store.Order();
        o.orderNo = "TOTEST" + System.nanoTime();
        o.iccid = Store.ICCID_A1;
        o.mobile = Store.PHONE_A;
        o.kind = "package";
        o.name = name;
        o.packageId = "P101";
        o.payType = "1";
        o.amountFen = 1900;
        o.createTime = "2026-12-01 10:00:00";
        store().orders.put(o.orderNo, o);
        return o;
    }

    @Test
    public void j40_purchaseRecordsCancelOrPayAgainAnUnpaidOrder() {
        // Runs before the two orders are made, so the rows checked below are expected to be these
        // two.
        noUnpaidOrders();
        current(Store.ICCID_A1, false, "0", false);
        Store.Order again = unpaid("月包10G");
        Store.Order o = unpaid("月包10G");
        ActivityController<TrafficBuyRecordActivity> c = Robolectric.buildActivity(TrafficBuyRecordActivity.class, new Intent()).setup();
        TrafficBuyRecordActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.record_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1 && shows(a, "未支付")));
        assertTrue(shows(a, "19.00元"));
        // Row 0 is expected to hold o, the later of the two, and its cancel button must bring
        // o.payStatus to 7; row 1 then holds again.
        tapChild(list, 0, R.id.record_cancel);
        assertTrue(await(() -> o.payStatus == 7 && shows(a, "已关闭")));

        tapChild(list, 1, R.id.record_payment);
        // Paying again hands that order's number to AppData's bank code, just as a new top-up
        // does.
        assertTrue(await(() -> again.orderNo.equals(AppData.Companion.getInstance().getBankCode())));
        AppHarness.server().markPaid(again.orderNo);
        // The resumed screen reloads the records, so the paid order is expected to read 已支付 and no
        // row is left unpaid.
        c.pause().resume();
        assertTrue(await(() -> !shows(a, "未支付") && shows(a, "已支付")));
    }

    @Test
    public void j41_changePackageNeedsASelectionThenConfirmsAndShowsTheChange() {
        current(Store.ICCID_A2, true, "1", true);
        ChangePackageActivity a = launch(ChangePackageActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.order_grid);
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        // Kept to compare with the old-package text on the success screen.
        String old = text(a, R.id.package_now);
        // Confirming with nothing selected only toasts. A selection, then the confirm and the
        // dialog's sure button, are all needed before the success screen starts.
        find(a.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请选择要更改的套餐", toast());
        tapChild(list, 0, R.id.item_order_package);
        find(a.getWindow().getDecorView(), "确定").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent done = next(a);
        assertEquals(ChangePackageSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen is launched with the very Intent the app started, so it sees what the
        // app passed to it.
        ChangePackageSuccessActivity s = launch(ChangePackageSuccessActivity.class, done);
        assertEquals(old, text(s, R.id.package_old));
        assertEquals(store().cards.get(Store.ICCID_A2).next.name, text(s, R.id.package_new));
        // The new package is expected from the first day of next month, as a yyyy-MM-dd prefix: a
        // run in any month expects the first day of the following month.
        assertTrue(text(s, R.id.package_time).startsWith(java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).toString()));
    }

    @Test
    public void j42_replaceCardChecksThenExchangesAndSelectsTheNewCard() throws ReflectiveOperationException {
        // A card owned by the first test phone to be replaced, and an unowned card to replace it
        // with.
        Store.Card mine = new Store.Card();
        mine.iccid = "89860400000000004242";
        mine.owner = Store.PHONE_A;
        store().cards.put(mine.iccid, mine);
        Store.Card fresh = new Store.Card();
        fresh.iccid = "89860400000000008484";
        store().cards.put(fresh.iccid, fresh);
        current(mine.iccid, false, "0", false);
        ChangeFlowCardActivity a = launch(ChangeFlowCardActivity.class, new Intent());
        EditText oldNo = a.findViewById(R.id.old_iccid);
        EditText newNo = a.findViewById(R.id.new_iccid);
        assertEquals(mine.iccid, oldNo.getText().toString());
        // Clearing the prefilled old number checks the first rule; the new number is only checked
        // once the old one is present.
        oldNo.setText("");
        find(a.getWindow().getDecorView(), "提交").performClick();
        assertEquals("请输入原设备卡号", toast());
        oldNo.setText(mine.iccid);
        find(a.getWindow().getDecorView(), "提交").performClick();
        assertEquals("请输入新设备卡号", toast());
        newNo.setText(fresh.iccid);
        find(a.getWindow().getDecorView(), "提交").performClick();
        assertTrue(await(() -> "换卡成功".equals(toast())));
        // A successful swap closes the screen, gives the new card to the account, and makes it the
        // current card in AppData's nickname.
        assertTrue(a.isFinishing());
        assertEquals(Store.PHONE_A, store().cards.get("89860400000000008484").owner);
        assertEquals("89860400000000008484", AppData.Companion.getInstance().getNickname());

        // the swap went through but its detail query failed: "重新查询卡信息" makes the new card current
        AppData.Companion.getInstance().setNickname("89860400000000004242"); // as the failed query leaves it
        ChangeFlowCardActivity retry = launch(ChangeFlowCardActivity.class, new Intent());
        // newIccid is private, so reflection sets it to what a successful submit leaves. This lets
        // the query button run without a second swap.
        java.lang.reflect.Field newIccid = ChangeFlowCardActivity.class.getDeclaredField("newIccid");
        newIccid.setAccessible(true);
        newIccid.set(retry, "89860400000000008484"); // the number the submit stored
        retry.findViewById(R.id.query_card_button).performClick();
        assertTrue(await(() -> "查询成功".equals(toast())));
        assertEquals("89860400000000008484", AppData.Companion.getInstance().getNickname());
    }
}
