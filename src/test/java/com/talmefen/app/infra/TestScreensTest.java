/*
 * Opens two coupon list screens directly under Robolectric and checks that they page and show used
 * coupons. usedCoupons seeds the harness server's shared store with at least five used coupons for
 * one card; each test then signs in, puts that card's ICCID into AppData's nickname, launches the
 * activity and waits for the first page of four rows. The coupon test then runs the pull-up load
 * through the refresh layout's private listener and lays out the list to read a row, while the
 * record test opens the month picker and confirms it.
 */
package com.talmefen.app.infra;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.personal.bean.CouponBean;
import com.talmefen.app.personal.ui.FlowBuyRecordActivity;
import com.talmefen.app.test.TestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Store;

import java.util.List;

/** J62–J63: the screens nothing opens, opened directly. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    /** Used coupons of the card in the stand-in store, topped up to five so the list has two pages of four. */
    private static int usedCoupons(String iccid) {
        Store store = server().store;
        // Locking the store makes the count and the top-up a single step for any other code that
        // also synchronizes on it.
        synchronized (store) {
            int used = 0;
            // Existing used coupons of this card are counted first, so repeated calls against the
            // same store add only what is missing.
            for (Store.Coupon c : store.coupons) if (c.iccid.equals(iccid) && c.status.equals("3")) used++;
            // Tops up to five: with three already used, TEST-CP3 and TEST-CP4 are added and 5 is
            // returned; with seven already used nothing is added and 7 is returned.
            for (; used < 5; used++) {
                Store.Coupon c = new Store.Coupon();
                c.id = "TEST-CP" + used;
                c.iccid = iccid;
                c.name = (used + 1) + "元流量券";
                // Name and amount follow the loop index, so index 2 gives an amount of 300.
                c.amountFen = (used + 1) * 100L;
                c.status = "3";
                c.effective = "2024-01-01 00:00:00";
                c.expire = "2099-12-31 23:59:59";
                c.used = "2024-02-0" + (used + 1) + " 10:00:00";
                store.coupons.add(c);
            }
            return used;
        }
    }

    /**
     * Reads the rows straight from the adapter's data list, so counts do not depend on which rows
     * have been laid out.
     */
    private static List<CouponBean> shown(RecyclerView rv) {
        return ((BaseQuickAdapter<CouponBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void j62_couponTestListShowsUsedCouponsPaged() throws Exception {
        String iccid = "89860498765432109876";
        int used = usedCoupons(iccid);
        session(true, "13800138000");
        AppData.Companion.getInstanceLazy().setNickname(iccid);
        TestActivity list = launch(TestActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv);
        // The first page holds four rows, fewer than the five seeded, so a second page exists.
        assertTrue(await(() -> shown(rv).size() == 4));
        for (CouponBean c : shown(rv)) assertEquals("3", c.getStatus());

        // the user pulls up at the end of the list: the layout's load-more listener runs
        SmartRefreshLayout srl = list.findViewById(R.id.smart_refresh_layout);
        // The layout keeps its load-more listener in a private field; reflection reads it so the
        // test can call it as the gesture would.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(srl)).onLoadMore(srl);
        // The second page adds at most four rows: with five used coupons the list reaches five,
        // with nine or more it stops at eight.
        assertTrue(await(() -> shown(rv).size() == Math.min(8, used)));
        // Measuring and laying out the RecyclerView creates its child views; without this
        // getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        TextView use = rv.getChildAt(0).findViewById(R.id.tv_use);
        assertEquals("已使用", use.getText().toString());
    }

    @Test
    public void j63_flowBuyRecordListsAndPicksAMonth() {
        String iccid = "89860498765432109876";
        usedCoupons(iccid);
        session(true, "13800138000");
        AppData.Companion.getInstanceLazy().setNickname(iccid);
        FlowBuyRecordActivity record = launch(FlowBuyRecordActivity.class, new Intent());
        RecyclerView rv = record.findViewById(R.id.rv);
        assertTrue(await(() -> shown(rv).size() == 4));

        record.findViewById(R.id.pick_time_container).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the date is only logged
        // The picker is checked as closed only after idle(), not right after the click.
        idle();
        assertFalse(picker.isShowing());
    }
}
