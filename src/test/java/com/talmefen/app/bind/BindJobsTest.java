/*
 * Covers the first step of adding a card: typing or scanning an ICCID, getting an SMS code, and
 * confirming; it also covers the later steps, which are moved by event-bus values. Each test makes
 * a new user and an unowned card in the Store with freshUserAndCard, then starts AddCardActivity.
 * It finds the visible step fragment by its index tag and calls the step's click handler through
 * the data binding. Results are checked through toasts, the card's owner in the Store, and the
 * current card in AppData.
 */
package com.talmefen.app.bind;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.FragmentInputIccidBinding;
import com.talmefen.app.home.dialog.ImgTitleContentDialog;
import com.talmefen.app.home.ui.AddCardActivity;
import com.vyiot.libzxing.activity.CaptureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Store;
import utils.KeyValueStore;

/** J16–J17: adding a card by its ICCID, typed or scanned, in AddCardActivity step 0. */
@RunWith(RobolectricTestRunner.class)
public class BindJobsTest {
    /**
     * Grows with each call so every fresh user gets its own phone: seq 1 gives 13710000001, and
     * the card is 8986066 followed by that phone and 00.
     */
    private static int seq;

    /** A fresh signed-in user with no card, and a free card to bind. */
    static String[] freshUserAndCard() {
        Store store = server().store;
        String phone = "1371" + String.format("%07d", ++seq);
        Store.User u = new Store.User();
        u.id = "8" + phone;
        u.mobile = phone;
        store.users.put(phone, u);
        Store.Card c = new Store.Card();
        c.iccid = "8986066" + phone + "00";
        // The card has no owner, so binding it to the new phone is allowed; its current package is
        // entry 1 of the Store's package list.
        c.current = store.packages.get(1);
        c.flowUsed = 10;
        c.flowLeave = 1000;
        store.cards.put(c.iccid, c);
        // Signs the new phone in and clears the stored card, so the app has no card to fall back
        // on.
        session(true, phone);
        KeyValueStore.put("iccid", "");
        return new String[]{phone, c.iccid};
    }

    /** The add-card flow as the app starts it; ended after the test (the flow's bus channels are shared). */
    static AddCardActivity addCard() {
        return com.talmefen.app.AppHarness.launch(AddCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class));
    }

    @org.junit.After
    public void endActivities() {
        com.talmefen.app.AppHarness.closeActivities();
    }

    static Fragment step(AddCardActivity a, int index) {
        // A one-slot array lets the lambda keep the fragment it found, since lambdas can only
        // capture effectively final locals.
        Fragment[] f = new Fragment[1];
        // Fragments are tagged with their step index. The wait also needs a view and a fragment
        // that is not hidden, so a step still being switched in is not returned.
        await(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(String.valueOf(index))) != null
                && f[0].getView() != null && !f[0].isHidden());
        return f[0];
    }

    static FragmentInputIccidBinding input(AddCardActivity a) {
        // requireView throws IllegalStateException if step 0 still has no view after the wait.
        return DataBindingUtil.getBinding(step(a, 0).requireView());
    }

    /** Gets an SMS code for the signed-in phone (once a countdown), types it and the ICCID, and confirms. */
    static void confirm(AddCardActivity a, String iccid) {
        String phone = AppData.Companion.getInstanceLazy().getMobile();
        // The code goes to the signed-in phone, so it is read only after the server records it.
        // The fields are then set directly and the confirm handler is called.
        input(a).clickHandler.onSendSmsClick();
        assertTrue(await(() -> server().lastSmsCode(phone) != null));
        ((EditText) a.findViewById(R.id.sms_code)).setText(server().lastSmsCode(phone));
        ((EditText) a.findViewById(R.id.iccid_input)).setText(iccid);
        input(a).clickHandler.onConfirmClick();
    }

    @Test
    public void j16_bindByIccidThenBindSuccessDialogLeadsToStep1() {
        String[] uc = freshUserAndCard();
        AddCardActivity a = addCard();
        confirm(a, uc[1]);
        assertTrue(await(() -> "绑定成功".equals(toast())));
        assertEquals(uc[0], server().store.cards.get(uc[1]).owner);
        assertEquals(uc[1], AppData.Companion.getInstanceLazy().getNickname());
        // The new card is the only one in AppData's list because the user started with none.
        assertEquals(1, AppData.Companion.getInstanceLazy().getCardList().size());

        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ImgTitleContentDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_go).performClick();
        assertTrue(step(a, 1) instanceof com.talmefen.app.promotion.ui.NewBindCarPackageFragment);
    }

    @Test
    public void j16_emptyAndRefusedIccidsBindNothing() {
        String[] uc = freshUserAndCard();
        AddCardActivity a = addCard();
        ShadowToast.reset();
        // An empty ICCID is expected to send nothing, so no toast appears even after idling.
        confirm(a, "");
        com.talmefen.app.AppHarness.idle();
        assertNull(toast());

        confirm(a, "8986000000000000001");
        assertTrue(await(() -> "卡号不存在，请核对后重新输入".equals(toast())));
        // ICCID_A1 already belongs to another account, so this bind is refused.
        confirm(a, Store.ICCID_A1);
        assertTrue(await(() -> "该卡已被其他账号绑定".equals(toast())));
        ((EditText) a.findViewById(R.id.sms_code)).setText("x");
        ((EditText) a.findViewById(R.id.iccid_input)).setText(uc[1]);
        // A wrong code is typed straight in, without asking for a new one.
        input(a).clickHandler.onConfirmClick();
        assertTrue(await(() -> "验证码错误".equals(toast())));
        // None of the refused attempts changed an owner.
        assertEquals(Store.PHONE_A, server().store.cards.get(Store.ICCID_A1).owner);
        assertNull(server().store.cards.get(uc[1]).owner);
    }

    @Test
    public void j16_getCodeSendsAnSmsAndCountsDown() {
        String[] uc = freshUserAndCard();
        AddCardActivity a = addCard();
        FragmentInputIccidBinding b = input(a);
        b.clickHandler.onSendSmsClick();
        assertTrue(await(() -> server().lastSmsCode(uc[0]) != null));
        // Moves the main looper's clock forward three seconds so the countdown text updates. After
        // the second tap, one real second passes, and the code must be unchanged.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(b.viewModel.getCodeField().get().endsWith("秒后"));
        // a second tap while the countdown runs requests no new code
        String sent = server().lastSmsCode(uc[0]);
        b.clickHandler.onSendSmsClick();
        long until = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > until);
        assertEquals(sent, server().lastSmsCode(uc[0]));
    }

    @Test
    public void j17_scanFillsTheIccidAndAFailedParseToasts() {
        String[] uc = freshUserAndCard();
        AddCardActivity a = addCard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentInputIccidBinding b = input(a);

        // The capture screen returns this value as its result; receiveResult then delivers that
        // result to the add-card activity as the scan's answer.
        CaptureActivity.nextResult = uc[1];
        b.clickHandler.onScanClick();
        Intent scan = next(a);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).create().get();
        shadowOf(a).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertTrue(await(() -> uc[1].equals(((EditText) a.findViewById(R.id.iccid_input)).getText().toString())));

        b.clickHandler.onScanClick();
        Intent again = next(a);
        // A result_type of 2 with no value is expected to toast a parse failure.
        shadowOf(a).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertTrue(await(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void j18_j19_j20_stepEventsMoveTheFlowAndFinishRoutesToRealName() {
        String[] uc = freshUserAndCard();
        AddCardActivity a = addCard();
        confirm(a, uc[1]);
        assertTrue(await(() -> uc[1].equals(AppData.Companion.getInstanceLazy().getNickname())));
        // Each value on this shared channel moves the flow to the step with that index, so steps
        // 1, 2 and 3 are reached without using their own screens.
        bus.EventBus.getInstance().channel("go_navigation_data", String.class).setValue("1");
        assertTrue(step(a, 1) instanceof com.talmefen.app.promotion.ui.NewBindCarPackageFragment);
        bus.EventBus.getInstance().channel("go_navigation_data", String.class).setValue("2");
        assertTrue(step(a, 2) instanceof com.talmefen.app.home.ui.PaymentFragment);
        bus.EventBus.getInstance().channel("go_navigation_data", String.class).setValue("3");
        Fragment done = step(a, 3);
        assertTrue(done instanceof com.talmefen.app.home.ui.BuySuccessFragment);

        // the new card is not verified: finishing hands it to the in-app real-name flow and closes
        ((com.talmefen.app.databinding.FragmentBuySuccessBinding) DataBindingUtil.getBinding(done.requireView()))
                .rlContent.performClick();
        assertEquals(com.talmefen.app.home.ui.RealNameAuthActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
