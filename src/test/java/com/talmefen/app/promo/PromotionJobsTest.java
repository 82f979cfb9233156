/*
 * Drives the promotion screens against the server's Store. The tests cover the list statuses and
 * which rows open a page, the entrance without a card, and the one-price activity from pay-way
 * check to result page. They also cover back from a must-attend activity, tier activities,
 * package-page pop-ups and the result page with retry. The Store is shared with the server thread
 * and outlives each test, so tests that change an activity restore it in finally, and orders are
 * read under the store's lock. A placed order is recognised by comparing the newest activity order
 * before and after the pay tap and matching its number to the bank code the app keeps in AppData.
 */
package com.talmefen.app.promo;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.toast;
import static com.talmefen.app.pay.PackagePayJobsTest.current;
import static com.talmefen.app.pay.PackagePayJobsTest.noUnpaidOrders;
import static com.talmefen.app.pay.PackagePayJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.AppHarness;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.home.ui.AddCardActivity;
import com.talmefen.app.personal.ui.BalanceActivity;
import com.talmefen.app.promotion.ui.CommonPromotionActivity;
import com.talmefen.app.promotion.ui.OrderPackageNewActivity;
import com.talmefen.app.promotion.ui.PromotionListActivity;
import com.talmefen.app.promotion.ui.PromotionRechargeSuccessActivity;
import com.talmefen.app.promotion.ui.SalePromotionOneActivity;
import com.talmefen.app.promotion.ui.dialog.PromotionDialog;
import com.talmefen.app.widget.LoadingButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.Store;

import java.time.Duration;

/** J53–J57: promotions. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {

    private static Store store() {
        return AppHarness.server().store;
    }

    /**
     * Depth-first search that returns the first RecyclerView in the view tree, or null if there is
     * none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int i) {
        // View holders exist only once the row has been laid out, so this waits until row i is
        // bound before taking its view.
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String button(android.app.Activity a) {
        return ((LoadingButton) a.findViewById(R.id.tv_pay)).getText();
    }

    private static Store.Order newestOrder() {
        Store.Order last = null;
        // Locked because the server thread inserts orders while the test iterates.
        synchronized (store()) { // the server thread adds orders meanwhile
            // The last matching order in the map's iteration order is taken as the newest.
            for (Store.Order o : store().orders.values()) if ("activity".equals(o.kind)) last = o;
        }
        return last;
    }

    /** The activity order the app has just placed and handed to the pay manager. */
    private static Store.Order placed(Store.Order before) {
        // The newest order must be a different object from the one seen before the tap, and its
        // number must equal the bank code the app stored, showing that the app handed this order
        // on.
        assertTrue(await(() -> newestOrder() != before
                && newestOrder().orderNo.equals(AppData.Companion.getInstance().getBankCode())));
        return newestOrder();
    }

    @Test
    public void j53_listShowsStatusesAndOnlyRunningOnesOpenTheirPage() {
        current(Store.ICCID_A1, false, "0", false);
        // ACT2 is marked status "3" so the list shows one running and one ended activity; it is
        // reset to "1" in finally because the Store persists across tests.
        store().activities.get("ACT2").status = "3";
        try {
            PromotionListActivity a = launch(PromotionListActivity.class, new Intent());
            RecyclerView rv = list(a.getWindow().getDecorView());
            assertTrue(await(() -> rv.getAdapter().getItemCount() >= 2 && shows(a, "进行中") && shows(a, "已结束")));
            assertTrue(shows(a, "一元激活"));
            // Row 1 is the ended activity; idle() flushes the main looper so that any start it
            // triggered would already be recorded.
            row(rv, 1).performClick();
            idle();
            assertNull(shadowOf(a).getNextStartedActivity());
            row(rv, 0).performClick();
            Intent open = next(a);
            assertEquals(SalePromotionOneActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("ACT1", open.getStringExtra("activityId"));
        } finally {
            store().activities.get("ACT2").status = "1";
        }
    }

    @Test
    public void j53_withoutACardTheEntranceLeadsToAddCard() {
        current(Store.ICCID_A1, false, "0", false);
        AppData d = AppData.Companion.getInstance();
        // The entrance image gets a URL the server serves so it becomes visible, and the empty
        // card list makes the tap lead to AddCard with the bind-card toast.
        d.setZone(AppHarness.server().baseUrl() + "files/mine-activity.png");
        d.getCardList().clear();
        BalanceActivity a = launch(BalanceActivity.class, new Intent());
        assertTrue(await(() -> a.findViewById(R.id.balance_act_img).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.balance_act_img).performClick();
        assertEquals(AddCardActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(a.getString(R.string.app_main_bind_card_tip), toast());
    }

    @Test
    public void j54_onePriceNeedsAPayWayThenOrdersAndOpensTheResultWhenPaid() {
        noUnpaidOrders();
        current(Store.ICCID_A1, false, "0", false);
        AppData.Companion.getInstance().setBankCode("");
        Intent i = new Intent().putExtra("activityId", "ACT1");
        ActivityController<SalePromotionOneActivity> c = Robolectric.buildActivity(SalePromotionOneActivity.class, i).setup();
        SalePromotionOneActivity a = c.get();
        // Waits for the price-bearing button text, which appears only after the activity detail
        // has loaded.
        assertTrue(await(() -> "支付1.00元 立即激活".equals(button(a))));
        a.findViewById(R.id.tv_pay).performClick();
        // A pay tap with no pay way chosen yields only the "choose a payment method" toast.
        assertEquals("请选择支付方式", toast());
        a.findViewById(R.id.wechat_pay).performClick();
        Store.Order before = newestOrder();
        a.findViewById(R.id.tv_pay).performClick();
        Store.Order o = placed(before);
        // 100 fen is the 1.00 price, and payStatus 1 means unpaid until markPaid flips it on the
        // server.
        assertEquals(100, o.amountFen);
        assertEquals(1, o.payStatus);
        AppHarness.server().markPaid(o.orderNo);
        // After the order is marked paid, the pause/resume plus three seconds of main-looper time
        // is what lets the activity notice and open the result page.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent result = next(a);
        assertEquals(PromotionRechargeSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(o.orderNo, result.getStringExtra("orderNum"));
    }

    @Test
    public void j54_backFromAMustPromotionPostsMustJoin() {
        current(Store.ICCID_A1, false, "0", false);
        Object[] got = new Object[1];
        // A one-element array holds the posted value because the lambda can only capture
        // effectively final locals.
        bus.EventBus.get().with("mustJoin").observeForever(v -> got[0] = v);
        SalePromotionOneActivity a = launch(SalePromotionOneActivity.class,
                new Intent().putExtra("activityId", "ACT1").putExtra("must", true));
        // With "must" set, back posts true on the mustJoin channel and finishes the page.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(true, got[0]);
        assertTrue(a.isFinishing());
    }

    @Test
    public void j55_tiersNeedAPayWayAndATierThenPayTheTiersAmount() {
        noUnpaidOrders();
        current(Store.ICCID_A1, false, "0", false);
        CommonPromotionActivity a = launch(CommonPromotionActivity.class, new Intent().putExtra("activityId", "ACT2"));
        RecyclerView tiers = a.findViewById(R.id.promotion_list);
        assertTrue(await(() -> tiers.getAdapter().getItemCount() == 2));
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择支付方式", toast());
        a.findViewById(R.id.ali_pay).performClick();
        a.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择充值活动", toast());
        // Tier row 1 costs 200.00, so the order amount is 20000 fen, and choosing ali_pay gives
        // payType "2".
        row(tiers, 1).findViewById(R.id.ll_promotion).performClick();
        assertEquals("立即支付200.00元", button(a));
        Store.Order before = newestOrder();
        a.findViewById(R.id.tv_pay).performClick();
        Store.Order o = placed(before);
        assertEquals(20000, o.amountFen);
        assertEquals("2", o.payType);
        // Without a completed payment the app shows the "order not paid" toast and the order stays
        // at payStatus 1.
        assertTrue(await(() -> "订单未支付".equals(toast())));
        assertEquals(1, o.payStatus);
        noUnpaidOrders();
    }

    /** A new pre-charge card of this type for user A, made current, with no activity shown yet. */
    private static void currentPreChargeCard(String iccid, String type) {
        // Registers a pre-charge card of the given participate type for PHONE_A; clearing the
        // history keys keeps earlier shown pop-ups from suppressing this one.
        Store.Card c = new Store.Card();
        c.iccid = iccid;
        c.owner = Store.PHONE_A;
        c.precharge = true;
        c.participateCardType = type;
        store().cards.put(c.iccid, c);
        current(c.iccid, true, type, true);
        AppData.Companion.getInstance().getHistoryKeys().clear();
    }

    @Test
    public void j56_packagePagePopUpShownOncePerActivityAndNotCancellableWhenMust() {
        // mustAttend makes the pop-up non-cancellable with its close icon hidden; it is reset in
        // finally for the other tests.
        store().activities.get("ACT1").mustAttend = true;
        try {
            currentPreChargeCard("89860400000000005656", "2");
            OrderPackageNewActivity a = launch(OrderPackageNewActivity.class, new Intent());
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PromotionDialog));
            Dialog pop = ShadowDialog.getLatestDialog();
            assertTrue(pop.isShowing());
            assertFalse(shadowOf(pop).isCancelable());
            assertEquals(View.GONE, pop.findViewById(R.id.iv_close).getVisibility());
            pop.findViewById(R.id.promotion_img).performClick();
            Intent open = next(a);
            assertEquals(SalePromotionOneActivity.class.getName(), open.getComponent().getClassName());
            assertTrue(open.getBooleanExtra("must", false));

            pop.dismiss();
            // A second launch with the same card loads the package list but must raise no new
            // PromotionDialog; the latest dialog may still be the earlier one.
            OrderPackageNewActivity b = launch(OrderPackageNewActivity.class, new Intent());
            RecyclerView packages = b.findViewById(R.id.package_list);
            assertTrue(await(() -> packages.getAdapter().getItemCount() > 0));
            assertFalse(ShadowDialog.getLatestDialog() != pop && ShadowDialog.getLatestDialog() instanceof PromotionDialog);
        } finally {
            store().activities.get("ACT1").mustAttend = false;
        }
    }

    @Test
    public void j56_eachTapOnAGroupPackageShowsItsActivityAgain() {
        currentPreChargeCard("89860400000000005757", "3");
        OrderPackageNewActivity a = launch(OrderPackageNewActivity.class, new Intent());
        RecyclerView packages = a.findViewById(R.id.package_list);
        assertTrue(await(() -> packages.getAdapter().getItemCount() > 1));
        // Closes the pop-up the card's own activity may have raised on opening, so the loop sees
        // only dialogs caused by taps.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss(); // the card's own activity
        // Two taps, and each must bring up a fresh showing pop-up, proving a closed one does not
        // block the next.
        for (int tap = 0; tap < 2; tap++) { // the group's activity again after its pop-up was closed
            com.talmefen.app.pay.PackagePayJobsTest.click(packages, 1);
            assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PromotionDialog && ShadowDialog.getLatestDialog().isShowing()));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void j57_resultShowsTheCreditedAmountRefreshesHomeAndRetriesAfterAnError() {
        current(Store.ICCID_A1, false, "0", false);
        Object[] got = new Object[1];
        bus.EventBus.get().with("home").observeForever(v -> got[0] = v);
        // The nanoTime suffix gives an order number the Store doesn't hold yet, so the first load
        // shows "order does not exist".
        String no = "TOPROMO" + System.nanoTime();
        PromotionRechargeSuccessActivity a = launch(PromotionRechargeSuccessActivity.class, new Intent().putExtra("orderNum", no));
        // The home refresh is posted as soon as the page is created, before any order lookup.
        assertEquals("refresh", got[0]);
        assertTrue(await(() -> shows(a, "订单不存在")));

        Store.Order o = new Store.Order();
        o.orderNo = no;
        o.mobile = Store.PHONE_A;
        o.iccid = Store.ICCID_A1;
        o.kind = "activity";
        // 10000 plus 1000 bonus fen is what the page shows as 110.00 credited; payStatus 2 is
        // paid.
        o.amountFen = 10000;
        o.bonusFen = 1000;
        o.payStatus = 2;
        store().orders.put(no, o);
        ((View) com.talmefen.app.pay.PackagePayJobsTest.find(a.getWindow().getDecorView(), "订单不存在").getParent()).performClick();
        assertTrue(await(() -> shows(a, "充值激活成功，已到账110.00")));
    }
}
