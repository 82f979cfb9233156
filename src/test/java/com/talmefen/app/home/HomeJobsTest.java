/*
 * Exercises the home tab of MainActivity for signed-in users: card info, the current and
 * next-period flow pages, card switching, copying the card number, and the dialogs shown at start.
 * userWith makes a new user whose cards start from shared defaults that each consumer changes,
 * then signs the user in with no stored card. main launches MainActivity and home finds its
 * HomeFragment. Tests wait on texts and dialogs with await, using page to reach a pager page and
 * dialog to reach the latest showing dialog of a given class.
 */
package com.talmefen.app.home;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.FragmentHomeBinding;
import com.talmefen.app.home.bean.CardListBean;
import com.talmefen.app.home.dialog.ChangeCardDialog;
import com.talmefen.app.home.dialog.ImageTextDialog;
import com.talmefen.app.home.dialog.NotifyDialog;
import com.talmefen.app.home.dialog.RealNameDialog;
import com.talmefen.app.home.dialog.SwitchCardDialog;
import com.talmefen.app.home.dialog.TextDialog;
import com.talmefen.app.home.ui.AddCardActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.promotion.ui.OrderPackageNewActivity;
import com.talmefen.app.promotion.ui.SalePromotionOneActivity;
import com.talmefen.app.webview.WebActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.Store;
import utils.KeyValueStore;

import java.util.function.Consumer;

/** J10–J15: the home tab of a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Phones use prefix 1370 here and 1371 in the bind tests, so the two classes never make the
     * same phone.
     */
    private static int seq;

    /** A fresh user owning the given cards (each set up by its consumer), signed in, no stored card. */
    @SafeVarargs
    static String userWith(Consumer<Store.Card>... setups) {
        Store store = server().store;
        String phone = "1370" + String.format("%07d", ++seq);
        Store.User u = new Store.User();
        u.id = "9" + phone;
        u.mobile = phone;
        store.users.put(phone, u);
        // Card i gets the phone plus a two-digit index, so the first card ends in 00 and the
        // second in 01. Each starts owned, with real-name status "2", on P102, with 1024 used and
        // 3072 left, before its consumer runs.
        for (int i = 0; i < setups.length; i++) {
            Store.Card c = new Store.Card();
            c.iccid = "8986077" + phone + String.format("%02d", i);
            c.owner = phone;
            c.phone = phone;
            c.realNameStatus = "2";
            c.current = pkg("P102");
            c.flowUsed = 1024;
            c.flowLeave = 3072;
            // The consumer runs before the card is stored, so its changes are what the server
            // serves from the first request.
            setups[i].accept(c);
            store.cards.put(c.iccid, c);
        }
        session(true, phone);
        // Cleared so the home screen picks a card itself rather than one stored by an earlier
        // test.
        KeyValueStore.put("iccid", "");
        return phone;
    }

    static Store.Pkg pkg(String id) {
        // Linear search over the Store's packages; returns null for an unknown id.
        for (Store.Pkg p : server().store.packages) if (p.packageId.equals(id)) return p;
        return null;
    }

    /** The main screen started as after sign-in; ended after the test so its home timer stops. */
    static MainActivity main() {
        return com.talmefen.app.AppHarness.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @After
    public void endActivities() {
        com.talmefen.app.AppHarness.closeActivities();
    }

    static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home fragment");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page (0 this period, 1 next period) of the home pager, once it has a view. */
    static View page(HomeFragment home, int index) {
        ViewPager2 pager = home.requireView().findViewById(R.id.home_data_vp);
        Fragment[] f = new Fragment[1];
        // Retried until the page fragment exists and has a view. ViewPager2's fragment adapter
        // tags each page "f" followed by its item id, which is looked up here by index.
        await(() -> {
            if (pager.getCurrentItem() != index) pager.setCurrentItem(index, false); // the home's reload may set it back
            // pages are made on a layout pass: let a frame go by
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return (f[0] = home.getChildFragmentManager().findFragmentByTag("f" + index)) != null && f[0].getView() != null;
        });
        return f[0].getView();
    }

    static <T extends Dialog> T dialog(Class<T> cls) {
        // Waits until the latest dialog is an instance of cls and is showing. The wait is not
        // asserted, so if another dialog is latest, the cast throws ClassCastException.
        await(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void j10_homeShowsFirstCardAndKeepsTheStoredOneWhileBound() {
        String phone = userWith(c -> c.cardStatus = "1", c -> {
            c.cardStatus = "2";
            c.realNameStatus = "3";
            c.precharge = true;
        });
        MainActivity main = main();
        View v = home(main).requireView();
        String first = "8986077" + phone + "00";
        assertTrue(await(() -> text(v, R.id.card_type).equals("正常")));
        // The card line shows the last ten characters. The ICCID is 7 + 11 + 2 = 20 characters, so
        // that is substring(10).
        assertEquals("设备卡号：" + first.substring(first.length() - 10), text(v, R.id.tv_cardnum));
        assertEquals("已认证", text(v, R.id.real_name_state));
        // With no stored card, the first card is chosen and written back to the key-value store.
        assertEquals(first, KeyValueStore.getString("iccid"));
        assertTrue(await(() -> server().store.pushTokens.containsKey(phone)));

        // the stored second card is chosen on the next load; its status, real-name text and pre-charge badge show
        String second = "8986077" + phone + "01";
        // Only the stored key changes; a new MainActivity loads again and picks this card.
        KeyValueStore.put("iccid", second);
        View v2 = home(main()).requireView();
        assertTrue(await(() -> text(v2, R.id.card_type).equals("停机")));
        assertEquals("认证失败", text(v2, R.id.real_name_state));
        assertEquals(View.VISIBLE, v2.findViewById(R.id.flag_prestate).getVisibility());

        // the card leaves the account: pull to refresh falls back to the first card
        server().store.cards.get(second).owner = null;
        // Refresh is called on the first activity's fragment with its own refresh layout, and the
        // stored card must go back to the first one.
        home(main).onRefresh((SmartRefreshLayout) v.findViewById(R.id.home_page_refresh_layout));
        assertTrue(await(() -> first.equals(KeyValueStore.getString("iccid"))));
    }

    @Test
    public void j10_noCardShowsTheBindPrompt() {
        userWith();
        View v = home(main()).requireView();
        // With no card, the card line and the buy line both show the bind prompt, and AppData's
        // card list stays empty.
        assertTrue(await(() -> text(v, R.id.tv_cardnum).equals("检测到未绑卡，请先绑卡")));
        assertEquals("检测到未绑卡，请先绑卡", text(v, R.id.tv_buy));
        assertTrue(AppData.Companion.getInstanceLazy().getCardList().isEmpty());
    }

    @Test
    public void j11_currentPeriodRingTextsAndWarning() {
        userWith(c -> {
            // 9728 + 512 = 10240, and dividing by 1024 gives 10 total, 9.5 used and 0.5 left; at
            // this level the warning is expected to show.
            c.flowUsed = 9728;
            c.flowLeave = 512;
        });
        View p = page(home(main()), 0);
        assertTrue(await(() -> text(p, R.id.total_flow).equals("10")));
        assertEquals("9.5", text(p, R.id.used_flow));
        assertEquals("0.5", text(p, R.id.unused_flow));
        assertTrue(text(p, R.id.home_card_date).startsWith("到期日期：" + java.time.LocalDate.now().getYear()));
        assertEquals(View.VISIBLE, p.findViewById(R.id.rl_warning).getVisibility());
    }

    @Test
    public void j11_noUseAtAllShowsTheEmptyStateAndRetryReloads() {
        String phone = userWith(c -> {
            // Zero used and zero left is expected to show the empty state instead of the numbers.
            c.flowUsed = 0;
            c.flowLeave = 0;
        });
        View p = page(home(main()), 0);
        assertTrue(await(() -> {
            View e = p.findViewById(R.id.status_layout_manager_tv_status_empty_content);
            return e != null && e.isShown();
        }));
        // The server now reports 2048 left. Clicking the empty text's parent retries, and 2048 /
        // 1024 reads "2".
        server().store.cards.get("8986077" + phone + "00").flowLeave = 2048;
        ((View) p.findViewById(R.id.status_layout_manager_tv_status_empty_content).getParent()).performClick();
        assertTrue(await(() -> text(p, R.id.unused_flow).equals("2") && p.findViewById(R.id.unused_flow).isShown()));
    }

    @Test
    public void j12_nextPeriodRingAndEmptyNextBillTexts() {
        // The first card's next package is P201, whose total reads 30; the second card keeps the
        // defaults and has no next package.
        userWith(c -> c.next = pkg("P201"), c -> { });
        HomeFragment home = home(main());
        View p = page(home, 1);
        assertTrue(await(() -> text(p, R.id.home_next_card_date).startsWith("生效日期：")));
        assertEquals("30", text(p, R.id.total_flow));
        assertEquals(View.GONE, p.findViewById(R.id.home_next_card_empty_flow_ll).getVisibility());

        // second card: no next bill; an ordinary card (type "0") does not renew by itself
        switchTo(home, 1);
        // Read from the fragment's resources, so the check follows whatever text the string holds.
        String notAuto = home.getString(R.string.not_auto_tips);
        assertTrue(await(() -> p.findViewById(R.id.home_next_card_empty_flow_ll).getVisibility() == View.VISIBLE
                && text(p, R.id.home_next_card_empty_flow_text).equals(notAuto)));
        // the first card's numbers and date do not stay beside the notice
        assertEquals("", text(p, R.id.home_next_card_date));
        assertEquals("0", text(p, R.id.total_flow));
    }

    static void switchTo(HomeFragment home, int index) {
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.requireView());
        // Waits for the switch button to be enabled, because the dialog is opened through the
        // binding's click handler rather than by a tap.
        assertTrue(await(() -> home.requireView().findViewById(R.id.tv_change_card).isEnabled()));
        b.getClick().onChangeCardClick();
        ChangeCardDialog d = dialog(ChangeCardDialog.class);
        CardListBean card = AppData.Companion.getInstanceLazy().getCardList().get(index);
        // Picks the card by its index in AppData's card list, then confirms with the dialog's
        // finish button.
        d.setSelectedCard(card);
        d.findViewById(R.id.finish).performClick();
    }

    @Test
    public void j13_switchCardReloadsTheDataAndIgnoresTheSameCard() {
        String phone = userWith(c -> c.flowUsed = 2048, c -> {
            c.flowUsed = 5120;
            c.flowLeave = 5120;
        });
        HomeFragment home = home(main());
        View p = page(home, 0);
        // 2048 / 1024 reads "2"; after the switch, the second card's 5120 reads "5".
        assertTrue(await(() -> text(p, R.id.used_flow).equals("2")));
        switchTo(home, 1);
        String second = "8986077" + phone + "01";
        assertTrue(await(() -> text(p, R.id.used_flow).equals("5")));
        assertEquals(second, KeyValueStore.getString("iccid"));
        assertEquals(second, AppData.Companion.getInstanceLazy().getNickname());
        // The second ICCID is also 20 characters, so substring(10) is its last ten.
        assertEquals("设备卡号：" + second.substring(10), text(home.requireView(), R.id.tv_cardnum));

        // the same card again: nothing reloads
        server().store.cards.get(second).flowUsed = 1024;
        switchTo(home, 1);
        // 600 ms of real time passes. Since the server now says 1024, a reload would show "1"
        // instead of "5".
        long until = System.currentTimeMillis() + 600;
        await(() -> System.currentTimeMillis() > until);
        assertEquals("5", text(p, R.id.used_flow));
    }

    @Test
    public void j13_aCardRowIsHighlightedOnlyWhileItHoldsTheTappedCard() {
        // Builds the adapter directly from two cards and binds one new holder to each, with no
        // activity involved.
        java.util.List<CardListBean> cards = new java.util.ArrayList<>();
        for (String no : new String[]{"89860000000000000001", "89860000000000000002"}) {
            CardListBean c = new CardListBean();
            c.setIccid(no);
            cards.add(c);
        }
        com.talmefen.app.home.adapter.CardListAdapter adapter = new com.talmefen.app.home.adapter.CardListAdapter(cards);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(org.robolectric.RuntimeEnvironment.getApplication());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        com.chad.library.adapter.base.viewholder.BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        com.chad.library.adapter.base.viewholder.BaseViewHolder other = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(other, 1);
        View content = row.getView(R.id.ll_content);
        content.performClick(); // rows are selectable by default
        assertTrue(content.isSelected());
        other.getView(R.id.ll_content).performClick(); // the other row takes the highlight alone
        // Tapping the second row clears the first row's background and gives a background to the
        // second.
        assertTrue(content.getBackground() == null && other.getView(R.id.ll_content).getBackground() != null);
        // The first row is tapped again so it holds the selection before it is rebound.
        content.performClick();
        adapter.onBindViewHolder(row, 1); // the row recycled for the other card
        // Rebinding the row to the other card drops its highlight even though it was just
        // selected.
        assertFalse(content.isSelected());
    }

    @Test
    public void j13_j14_withoutCardSwitchAndCopyToast() {
        userWith();
        HomeFragment home = home(main());
        assertTrue(await(() -> text(home.requireView(), R.id.tv_cardnum).startsWith("检测到")));
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.requireView());
        b.getClick().onChangeCardClick();
        String tip = home.getString(R.string.app_main_bind_card_tip);
        // With no card, the switch and copy actions both only toast the bind tip.
        assertEquals(tip, toast());
        b.getClick().onCopyIccidClick();
        assertEquals(tip, toast());
    }

    @Test
    public void j14_copyCardNumberToClipboard() {
        String phone = userWith(c -> { });
        HomeFragment home = home(main());
        assertTrue(await(() -> text(home.requireView(), R.id.tv_cardnum).startsWith("设备卡号：")));
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.requireView());
        b.getClick().onCopyIccidClick();
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) home.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String iccid = "8986077" + phone + "00";
        // The clipboard gets the last ten characters, the same part the card line shows.
        assertEquals(iccid.substring(10), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j15_popUpRulesLeadWhereTheCodeSays() {
        // not verified -> real-name dialog
        userWith(c -> c.realNameStatus = "1");
        // Each case signs in a new user and starts a new MainActivity, so only that user's one
        // card decides which dialog appears.
        MainActivity main = main();
        RealNameDialog rn = dialog(RealNameDialog.class);
        assertNotNull(rn);

        // no flow left -> "no flow" dialog -> order page
        userWith(c -> c.flowLeave = 0);
        main = main();
        ImageTextDialog noFlow = dialog(ImageTextDialog.class);
        // The follow button on this dialog opens the package order page.
        noFlow.findViewById(R.id.rl_follow).performClick();
        assertEquals(OrderPackageNewActivity.class.getName(), next(main).getComponent().getClassName());

        // an activity offered (type 2 card) -> text dialog -> promotion with the activity id
        userWith(c -> c.participateCardType = "2");
        main = main();
        TextDialog promo = dialog(TextDialog.class);
        promo.findViewById(R.id.rl_follow).performClick();
        Intent i = next(main);
        assertEquals(SalePromotionOneActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("ACT1", i.getStringExtra("activityId"));

        // replace-card card -> switch-card dialog; right button opens the operator's page
        userWith(c -> {
            c.tag = "3";
            c.replaceCardFlag = 0;
            c.operatorsUrl = server().fileUrl("chat.html");
        });
        main = main();
        SwitchCardDialog sw = dialog(SwitchCardDialog.class);
        assertFalse(((TextView) sw.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        assertFalse(((TextView) sw.findViewById(R.id.tv_sure)).getText().toString().isEmpty());
        sw.findViewById(R.id.tv_sure).performClick();
        i = next(main);
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        // The URL passed on is the operatorsUrl set on the card.
        assertEquals(server().fileUrl("chat.html"), i.getExtras().getString("url"));

        // a notice -> notify dialog until closed
        userWith(c -> c.notifyText = "<p>系统维护通知</p>");
        main();
        NotifyDialog n = dialog(NotifyDialog.class);
        n.findViewById(R.id.tv_dismiss).performClick();
        assertFalse(n.isShowing());
    }

    @Test
    public void j15_preChargeTipsAndIdlePromptWithoutCard() {
        userWith(c -> {
            c.precharge = true;
            c.participateCardType = "1";
            c.autoRenewal = true;
            c.next = pkg("P201");
            c.preBalanceFen = 0;
        });
        // This card combines pre-charge, type "1", auto-renewal, a next package and a zero
        // pre-balance; the expected dialog is the recharge tip on a RealNameDialog.
        MainActivity main = main();
        // the balance tip ("去充值") leads to the wallet
        RealNameDialog charge = dialog(RealNameDialog.class);
        assertEquals("去充值", ((TextView) charge.findViewById(R.id.tv_sure)).getText().toString());
        charge.findViewById(R.id.rl_go).performClick();
        assertEquals("com.talmefen.app.personal.ui.MyWalletActivity", next(main).getComponent().getClassName());

        // no card: after ~12 s idle the bind prompt leads to AddCardActivity (any resumed home tab may show it)
        userWith();
        main();
        // Allows up to 20 s of real time and repeats await until the prompt shows or the time runs
        // out, since the prompt is expected only after about 12 s.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof ImageTextDialog
                && ShadowDialog.getLatestDialog().isShowing())) {
            await(() -> ShadowDialog.getLatestDialog() instanceof ImageTextDialog && ShadowDialog.getLatestDialog().isShowing());
        }
        ImageTextDialog d = dialog(ImageTextDialog.class);
        assertEquals("去绑卡", ((TextView) d.findViewById(R.id.tv_sure)).getText().toString());
        d.findViewById(R.id.rl_follow).performClick();
        // The one-slot array keeps the Intent the lambda took, since getNextStartedActivity
        // removes each Intent it returns.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AddCardActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
