/*
 * Tests the real-name flows: how the home dialog routes according to the card's realNameTag and
 * authWay, the three in-app steps of RealNameAuthActivity (identity with SMS code, ID photos,
 * liveness video), and saving the operator's QR image. Each test creates a fresh signed-in user
 * with one card through userWithCard, then starts activities, which the @After method closes.
 * Steps are fragments tagged with their index; tests jump ahead by posting the step number on the
 * real_name_auth bus channel. Library and app tap throttles are reset by reflection before taps,
 * and picker answers are delivered as activity results carrying LocalMedia.
 */
package com.talmefen.app.realname;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static com.talmefen.app.AppHarness.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.FragmentRealNameInputBinding;
import com.talmefen.app.databinding.FragmentTakeVideoBinding;
import com.talmefen.app.databinding.FragmentUploadIdcardBinding;
import com.talmefen.app.home.HomeFragment;
import com.talmefen.app.home.dialog.AuthSuccessDialog;
import com.talmefen.app.home.dialog.GoWechatDialog;
import com.talmefen.app.home.dialog.GoWxMiniProgramDialog;
import com.talmefen.app.home.dialog.RealNameDialog;
import com.talmefen.app.home.dialog.RealNameWeChatScanDialog;
import com.talmefen.app.home.ui.RealNameAuthActivity;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.webview.HtmlActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.Store;
import utils.KeyValueStore;

/** J21–J25, J66: real-name routing, the three in-app steps and saving the operator's QR image. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobsTest {
    /**
     * Shared by every test in the JVM and never reset, so each call yields a distinct user.
     */
    private static int seq;

    /** A fresh signed-in user owning one unverified card (set up by the consumer); the card is the current one. */
    static Store.Card userWithCard(Consumer<Store.Card> setup) {
        Store store = server().store;
        // For example seq 1 gives "1372" plus "0000001", an 11-digit phone, from which the user id
        // and ICCID are built.
        String phone = "1372" + String.format("%07d", ++seq);
        Store.User u = new Store.User();
        u.id = "7" + phone;
        u.mobile = phone;
        store.users.put(phone, u);
        Store.Card c = new Store.Card();
        c.iccid = "8986088" + phone + "00";
        c.owner = phone;
        c.phone = phone;
        c.current = store.packages.get(1);
        c.flowUsed = 1024;
        c.flowLeave = 3072;
        // The per-test setup runs before the card is stored, so the server never serves a
        // half-configured card.
        setup.accept(c);
        store.cards.put(c.iccid, c);
        session(true, phone);
        // Together with the cleared stored ICCID, this makes the new card the app's current one.
        AppData.Companion.getInstanceLazy().setNickname(c.iccid);
        KeyValueStore.put("iccid", "");
        return c;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return com.talmefen.app.AppHarness.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @After
    public void endActivities() {
        com.talmefen.app.AppHarness.closeActivities();
    }

    static Fragment step(RealNameAuthActivity a, int index) {
        Fragment[] f = new Fragment[1];
        // The fragment is looked up by its step index as tag and counts only once it has a view
        // and is not hidden.
        await(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(String.valueOf(index))) != null
                && f[0].getView() != null && !f[0].isHidden());
        return f[0];
    }

    static <T extends Dialog> T dialog(Class<T> cls) {
        // Waits until the latest dialog is of the wanted type and is showing, then casts it.
        await(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** PictureSelector ignores a second open within 800 ms of its (per-JVM) last one; the test clock restarts per test. */
    static void pickerReady() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, hence the null receiver; zero makes the last open look long past.
        last.setLong(null, 0L);
    }

    /** The app's one-tap-per-second throttle (wall clock) lets the next tap through. */
    static void clickReady() throws ReflectiveOperationException {
        java.lang.reflect.Field last = util.CardNumFormatter.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The picker (opened by the action) answers with one file of the given type. */
    static void pick(Activity a, Runnable open, String name, String mimeType) throws Exception {
        pickerReady();
        open.run();
        // The intent the picker was started with is needed to route the faked result back to it.
        Intent camera = next(a);
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Eight bytes; the ID-photo test checks that exactly these eight reach the server.
            out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(f.getPath());
        media.setMimeType(mimeType);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    static void bus(String value) {
        // Posting a step number moves the activity to that step, which lets a test skip steps the
        // card already passed.
        bus.EventBus.getInstance().channel("real_name_auth", String.class).setValue(value);
    }

    @Test
    public void j21_homeRealNameDialogRoutesAsTheCardSays() {
        // in-app way (tag 0)
        userWithCard(c -> c.realNameTag = 0);
        MainActivity main = start(MainActivity.class);
        // Tag 0 means the in-app flow, so the dialog opens RealNameAuthActivity.
        dialog(RealNameDialog.class).findViewById(R.id.rl_go).performClick();
        assertEquals(RealNameAuthActivity.class.getName(), next(main).getComponent().getClassName());

        // operator's H5 page: copy the ICCID, open the page
        Store.Card h5 = userWithCard(c -> {
            c.realNameTag = 1;
            c.authWay = 2;
        });
        main = start(MainActivity.class);
        dialog(RealNameDialog.class).findViewById(R.id.rl_go).performClick();
        // authWay 2 leads through GoWechatDialog to HtmlActivity on the chat page and copies the
        // ICCID to the clipboard.
        dialog(GoWechatDialog.class).findViewById(R.id.rl_follow).performClick();
        Intent page = next(main);
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server().fileUrl("chat.html"), page.getStringExtra("web_url"));
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(h5.iccid, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j21_miniProgramWayAndMissingWay() {
        // the operator's way is the WeChat mini program: confirmed in the card-info route, then handed to WeChat
        userWithCard(c -> {
            c.realNameTag = 1;
            c.authWay = 1;
        });
        MainActivity main = start(MainActivity.class);
        // The manager is built directly and given the home's loaded card info, checking the route
        // used when card info is confirmed.
        com.talmefen.app.common.RealNameManager manager = new com.talmefen.app.common.RealNameManager(main, true);
        com.talmefen.app.home.bean.CardInfoBean bean = home(main).getViewModel().getCardInfoLiveData().getValue().getCardInfo();
        manager.handleRealNameStatus(bean, true);
        dialog(GoWxMiniProgramDialog.class).findViewById(R.id.rl_follow).performClick();
        // Handing off to the mini program finishes the host activity.
        assertTrue(main.isFinishing());

        // no way given: the code's toast, host stays
        userWithCard(c -> c.realNameTag = 1);
        main = start(MainActivity.class);
        bean = home(main).getViewModel().getCardInfoLiveData().getValue().getCardInfo();
        // A card with no authWay gives a null operator way, which yields the "real-name info
        // empty" toast and keeps the host open.
        assertEquals(null, bean.getOperatorAuthWay());
        new com.talmefen.app.common.RealNameManager(main, true).handleRealNameStatus(bean, true);
        assertEquals("实名信息为空", toast());
        assertFalse(main.isFinishing());
    }

    static HomeFragment home(MainActivity main) {
        HomeFragment[] h = new HomeFragment[1];
        await(() -> {
            // If several HomeFragments exist, the last one found is used; waiting ends only once
            // its card info has loaded.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) h[0] = (HomeFragment) f;
            return h[0] != null && h[0].getViewModel().getCardInfoLiveData().getValue() != null
                    && h[0].getViewModel().getCardInfoLiveData().getValue().getCardInfo() != null;
        });
        return h[0];
    }

    @Test
    public void j22_identityStepSendsTheCodeAndChecksTheInfo() throws Exception {
        Store.Card c = userWithCard(x -> { });
        RealNameAuthActivity a = start(RealNameAuthActivity.class);
        FragmentRealNameInputBinding b = DataBindingUtil.getBinding(step(a, 0).requireView());
        assertEquals(c.iccid, text(a, R.id.iccid));
        assertEquals(c.phone, text(a, R.id.phone_num));

        b.mClickHandler.sendSmsCode();
        // The code counts as sent once the server holds one for the card's phone.
        assertTrue(await(() -> server().lastSmsCode(c.phone) != null));
        // the send button gives way to the running countdown
        assertEquals(android.view.View.GONE, b.sendSmsView.getVisibility());
        assertEquals(android.view.View.VISIBLE, b.loadingLayout.getVisibility());
        // The countdown label is two digits followed by the seconds-left suffix.
        assertTrue(((TextView) b.loadingLayout.getChildAt(0)).getText().toString().matches("\\d\\d秒后"));
        // a second tap while the countdown runs requests no new code
        String sent = server().lastSmsCode(c.phone);
        b.mClickHandler.sendSmsCode();
        // One second of real time gives a second request time to reach the server before the code
        // is compared.
        long until = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > until);
        assertEquals(sent, server().lastSmsCode(c.phone));
        ((EditText) a.findViewById(R.id.name)).setText("张三");
        ((EditText) a.findViewById(R.id.idnumber)).setText("11010519491231002X");

        // a wrong code is refused with the server's message; the flow stays on step 0
        ((EditText) a.findViewById(R.id.login_sms_et)).setText("000000".equals(server().lastSmsCode(c.phone)) ? "111111" : "000000");
        // Reset before every submit because the app's throttle counts wall-clock time and would
        // drop a second tap within a second.
        clickReady();
        b.mClickHandler.submit();
        assertTrue(await(() -> "验证码错误".equals(toast())));
        // A refused code leaves the server's infoOk flag false.
        assertFalse(c.infoOk);

        ((EditText) a.findViewById(R.id.login_sms_et)).setText(server().lastSmsCode(c.phone));
        clickReady();
        b.mClickHandler.submit();
        assertTrue(step(a, 1) instanceof com.talmefen.app.home.ui.UploadIdCardFragment);
        assertTrue(c.infoOk);
    }

    @Test
    public void j23_idCardPhotosAreUploadedPerSide() throws Exception {
        Store.Card c = userWithCard(x -> x.infoOk = true);
        RealNameAuthActivity a = start(RealNameAuthActivity.class);
        // infoOk is already set, so the test jumps straight to step 1.
        bus("1");
        FragmentUploadIdcardBinding b = DataBindingUtil.getBinding(step(a, 1).requireView());
        grantAll();

        // submit without photos; a non-image picked
        clickReady();
        // Submitting with no photos only toasts "please upload photos".
        b.mClickHandler.submitAuth();
        assertEquals("请上传照片", toast());
        // A picked video is rejected with the wrong-format toast.
        pick(a, () -> b.mClickHandler.selectHeadPhoto(), "id.mp4", "video/mp4");
        assertTrue(await(() -> "文件格式不正确，请重新选择".equals(toast())));

        pick(a, () -> b.mClickHandler.selectHeadPhoto(), "front.jpg", "image/jpeg");
        assertTrue(await(() -> "上传成功".equals(text(a, R.id.head_wait))));
        pick(a, () -> b.mClickHandler.selectBackPhoto(), "back.jpg", "image/jpeg");
        assertTrue(await(() -> "上传成功".equals(text(a, R.id.back_wait))));
        assertTrue(c.frontOk && c.backOk);
        // The stored front photo has the eight bytes pick wrote.
        assertEquals(8, c.uploads.get("frontPhoto").length);

        clickReady();
        b.mClickHandler.submitAuth();
        assertTrue(step(a, 2) instanceof com.talmefen.app.home.ui.TakeVideoFragment);
    }

    @Test
    public void j24_livenessVideoVerifiesTheCardAndFinishes() throws Exception {
        // All earlier steps are done, so the flow can jump to the video step.
        Store.Card c = userWithCard(x -> x.infoOk = x.frontOk = x.backOk = true);
        RealNameAuthActivity a = start(RealNameAuthActivity.class);
        bus("2");
        FragmentTakeVideoBinding b = DataBindingUtil.getBinding(step(a, 2).requireView());
        // The number to read aloud must match the one the server issued for the card.
        assertTrue(await(() -> c.readNum != null && c.readNum.equals(text(a, R.id.tv_num))));
        grantAll();

        // Permissions were granted first, so requestPermissions goes straight on to open the
        // picker.
        pick(a, () -> b.mPermissionHandler.requestPermissions(), "face.mp4", "video/mp4");
        AuthSuccessDialog done = dialog(AuthSuccessDialog.class);
        // Once the video is uploaded the server marks the card status "2", which home later shows
        // as verified.
        assertEquals("2", c.realNameStatus);
        assertTrue(c.uploads.containsKey("video"));
        done.findViewById(R.id.tv_finish).performClick();
        assertTrue(a.isFinishing());
        MainActivity main = start(MainActivity.class);
        assertTrue(await(() -> "已认证".equals(text(main, R.id.real_name_state))));
    }

    @Test
    public void j25_j66_qrImageIsSavedToTheAlbum() {
        userWithCard(c -> {
            c.realNameTag = 1;
            c.authWay = 3;
        });
        MainActivity main = start(MainActivity.class);
        grantAll();
        dialog(RealNameDialog.class).findViewById(R.id.rl_go).performClick();
        RealNameWeChatScanDialog qr = dialog(RealNameWeChatScanDialog.class);
        // Saving must toast success, close the dialog and insert into MediaStore images.
        qr.findViewById(R.id.save_img_button).performClick();
        assertTrue(await(() -> "图片已下载至相册".equals(toast())));
        assertFalse(qr.isShowing());
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                shadowOf(main.getContentResolver()).getInsertStatements();
        // The last insert is the one just made by the save.
        org.robolectric.shadows.ShadowContentResolver.InsertStatement saved = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        // The saved display name is "image", digits, then ".png".
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("image\\d+\\.png"));

        // an image that can't be had: the code's toast, and the dialog closes
        RealNameWeChatScanDialog missing = new RealNameWeChatScanDialog(main);
        missing.setImageUrl(server().fileUrl("missing-qr.png"));
        missing.show();
        missing.findViewById(R.id.save_img_button).performClick();
        assertTrue(await(() -> "图片下载失败，请联系客服".equals(toast())));
        assertFalse(missing.isShowing());

        // no image url: the code's toast
        RealNameWeChatScanDialog scan = new RealNameWeChatScanDialog(main);
        scan.show();
        // Called with no URL set; the toast comes synchronously, so no await is needed.
        scan.saveImage();
        assertEquals("url为空，请联系客服", toast());
    }
}
