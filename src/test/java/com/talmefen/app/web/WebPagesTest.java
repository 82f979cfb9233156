/*
 * Robolectric tests that launch the three web activities with a page from the harness server and
 * check what their WebView loaded. HtmlActivity uses Tencent's WebView, so its wrapped platform
 * view is shadowed to add history entries and count goBack calls. Its WebViewClient and
 * WebChromeClient are called directly, using the request and params helpers below. Each
 * file-chooser test resets the picker's click guard with pickerReady. It then answers the started
 * picker intent through receiveResult and checks what the chooser callback received.
 */
package com.talmefen.app.web;

import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.next;
import static com.talmefen.app.AppHarness.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmefen.app.R;
import com.talmefen.app.webview.HtmlActivity;
import com.talmefen.app.webview.SimpleWebActivity;
import com.talmefen.app.webview.WebActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

/** J59: the web pages load the URL they are given; HtmlActivity's back and file chooser. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Works only where R.id.webview is a platform WebView, because it reads Robolectric's record
     * of that view's last loadUrl.
     */
    private static String loaded(Activity a) {
        android.webkit.WebView w = a.findViewById(R.id.webview);
        return shadowOf(w).getLastLoadedUrl();
    }

    /**
     * A main-frame GET with a user gesture and no headers, which is all the URL override check
     * below reads.
     */
    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest request(String url) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * One accept type with MODE_OPEN and capture on; the tests change only the accept type.
     */
    private static WebChromeClient.FileChooserParams params(String accept) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{accept}; }
            public boolean isCaptureEnabled() { return true; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(); }
        };
    }

    /** PictureSelector ignores a second open within 800 ms of its (per-JVM) last one; the test clock restarts per test. */
    private static void pickerReady() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The target is null because lastClickTime is a static field.
        last.setLong(null, 0L);
    }

    @Test
    public void j59_htmlPageLoadsItsUrlAndBackGoesBackInHistory() throws Exception {
        String url = server().fileUrl("chat.html");
        HtmlActivity html = launch(HtmlActivity.class, new Intent().putExtra("web_url", url));
        WebView web = html.findViewById(R.id.webview);
        assertEquals(url, web.getUrl());
        // The Tencent view is checked through the platform WebView it wraps, whose shadow takes
        // history entries and counts goBack calls.
        org.robolectric.shadows.ShadowWebView engine = shadowOf((android.webkit.WebView) web.getView());
        engine.pushEntryToHistory(url); // the engine records the visited pages
        String video = server().fileUrl("chat.html") + "?page=sc-video";
        // true means the client handles the sc-video URL itself, and the next assert shows it
        // loaded that URL into the same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, request(video)));
        assertEquals(video, web.getUrl());
        engine.pushEntryToHistory(video);
        // With two history entries, back is consumed by the page: exactly one goBack call, and the
        // URL returns to the first page.
        assertTrue(html.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, engine.getGoBackInvocations());
        assertEquals(url, web.getUrl());

        // the page's file input on the sc-video page: video camera through the picker, its file back to the page
        Uri[][] chosen = new Uri[1][];
        pickerReady();
        // The callback writes into chosen, a one-slot array, so the lambda can set a value the
        // test reads afterwards.
        web.getWebChromeClient().onShowFileChooser(web, v -> chosen[0] = v, params("image/*"));
        Intent camera = next(html);
        File clip = new File(html.getCacheDir(), "clip.mp4");
        LocalMedia media = new LocalMedia();
        media.setRealPath(clip.getPath());
        media.setMimeType("video/mp4");
        // The picker result carries one LocalMedia with a video path; the callback must receive
        // that path as a file Uri.
        shadowOf(html).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        assertEquals(Uri.fromFile(clip), chosen[0][0]);
    }

    @Test
    public void j59_imageChooserWithPermissionsOpensTheCameraAndCancelGivesNothing() throws Exception {
        HtmlActivity html = launch(HtmlActivity.class, new Intent().putExtra("web_url", server().fileUrl("chat.html")));
        WebView web = html.findViewById(R.id.webview);
        // chosen starts non-null, so the null checked at the end can only come from the callback
        // being given null on cancel.
        Uri[][] chosen = {new Uri[0]};
        // All four permissions are granted up front, so the chooser is expected to start the
        // camera intent that next() reads.
        shadowOf(html.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        pickerReady();
        web.getWebChromeClient().onShowFileChooser(web, v -> chosen[0] = v, params("image/*"));
        Intent camera = next(html);
        shadowOf(html).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
    }

    @Test
    public void j59_plainWebPagesLoadTheirUrl() {
        String url = server().fileUrl("chat.html");
        assertEquals(url, loaded(launch(SimpleWebActivity.class, new Intent().putExtra("web_url", url))));
        // WebActivity takes its address from the url extra, not from web_url as the other two
        // activities do.
        WebActivity operator = launch(WebActivity.class, new Intent().putExtra("url", url));
        assertEquals(url, loaded(operator));
        assertTrue(((android.webkit.WebView) operator.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
    }
}
