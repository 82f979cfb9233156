/*
 * Hosts a web page from the "web_url" extra in the Tencent X5 WebView and answers the page's
 * file-upload requests with a newly captured photo or video. The chrome client stores the page's
 * filePathCallback and picks the route: video capture starts directly, while photo capture first
 * goes through the multi-permission launcher. PictureSelector results come back in
 * onActivityResult under the two request codes. There the captured file is turned into a file Uri
 * and handed to the stored callback. The handlers pass either a result or null and then clear
 * filePathCallback so a later chooser request starts fresh. The back key walks the WebView history
 * before leaving the activity.
 */
package com.talmefen.app.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import com.talmefen.app.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityHtmlBinding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import kotlinx.android.synthetic.main.activity_html.*
import titlebar.TitleBarConfig
import app.toast.CustomToast
import util.CardNumFormatter
import util.GlideEngine as ImageEngineFactory
import util.MediaTypeChecker

class HtmlActivity : MviBaseActivity<EmptyViewModel, ActivityHtmlBinding>() {

    /**
     * Set from the "web_url" extra in initView and empty until then.
     */
    private var url: String = ""

    /**
     * This callback belongs to the page's pending file chooser. It is held between
     * onShowFileChooser and the capture result, then set back to null once answered so these
     * handlers do not answer it twice.
     */
    var filePathCallback: ValueCallback<Array<Uri>>?=null
    var acceptType: String? = null

    //图片
    private val imageRequestCode = 11000

    //视频
    private val videoRequestCode = 11001

    /**
     * Set by shouldOverrideUrlLoading from the last navigated URL: it is true when that URL
     * contains "sc-video", and then it forces video capture whatever the chooser's accept type.
     */
    var videoMode = false

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Reads the WebView's own title rather than the parameter. Titles that begin with www
            // or http after trimming are skipped, so a raw address does not replace the bar title.
            var pageTitle: String? = view.title
            if (pageTitle != null){
                if (!(pageTitle.trim().startsWith("www"))&&!(pageTitle.trim().startsWith("http")))
                    getTitleBar()?.setTitle(pageTitle)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {

            // The callback is stored before anything is launched so that the permission callback
            // or onActivityResult can answer it later.
            this@HtmlActivity.filePathCallback = filePathCallback
            //相机上传
            acceptType = fileChooserParams.acceptTypes[0]
            // equals on a nullable String does not throw, so a null accept type falls through to
            // photo capture unless videoMode is set.
            if (videoMode || acceptType.equals("video/*")) {
                launchVideoCamera()
            } else {
                requestPermissions()
            }
            // Returning true tells the WebView the app will deliver the result through
            // filePathCallback itself.
            return true
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission must be granted. A single denial shows the toast and
            // answers the chooser with null so the page is not left waiting.
            var allGranted = true
            for (isGranted in it.values)
                if (!isGranted)
                    allGranted = false
            if (allGranted) {
                openImageCamera()
                return@registerForActivityResult;
            }
            CustomToast(this, "\u60a8\u672a\u540c\u610f\u76f8\u5173\u6743\u9650\uff0c\u8bf7\u53bb\u8bbe\u7f6e\u91cc\u8fdb\u884c\u8bbe\u7f6e").showIfNotEmpty()
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        val extras = intent?.extras
        // Returns early when there is no "web_url" extra, leaving the WebView blank. The next line
        // reads the same extra again, so its !! cannot fail.
        val stringExtra = intent?.getStringExtra("web_url") ?: return
        url = intent?.getStringExtra("web_url")!!
        webview.loadUrl(url)
        val webSettings = webview.settings
        // The later setAllowUniversalAccessFromFileURLs(false) overrides this, so the final value
        // is false.
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        // Together these honour the page's viewport meta tag and zoom out so the page width fits
        // the screen.
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)

        webSettings.domStorageEnabled = true

        //设置文件编码
        webSettings.defaultTextEncodingName = "UTF-8"
        //设置是否允许ContentProvider访问
        webSettings.allowContentAccess = true

        webSettings.allowFileAccess = true

        webSettings.setAllowFileAccessFromFileURLs(false)

        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.javaScriptEnabled = true

        webview.webChromeClient = chromeClient
        // Every navigation is loaded inside this WebView, and each URL also updates videoMode, so
        // the last followed link decides the next capture type.
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // toString() on a null url yields the text "null", which is not empty, so
                // videoMode is then set to false.
                if (!TextUtils.isEmpty(request?.url.toString())) {
                    videoMode = request?.url.toString().contains("sc-video")
                }
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
    }

    /**
     * Photo capture for the image request code: one picture compressed at quality 50, with the
     * result arriving in onActivityResult under imageRequestCode.
     */
    private fun openImageCamera() {
        PictureSelector.create(this@HtmlActivity)
            .openCamera(PictureMimeType.ofImage())
            .isCamera(true)
            .isCompress(true)
            .compressQuality(50)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .minimumCompressSize(2)
            .isPreviewImage(false)
            .videoMaxSecond(10)
            .recordVideoSecond(15)
            .imageEngine(ImageEngineFactory.create())
            .forResult(imageRequestCode)
    }

    /**
     * Shared video capture launcher; the request code decides which branch of onActivityResult
     * handles the recording.
     */
    private fun launchCamera(requestCode: Int) {
        PictureSelector.create(this@HtmlActivity)
            .openCamera(PictureMimeType.ofVideo())
            .isCamera(true)
            .isCompress(true)
            .compressQuality(50)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .videoMaxSecond(10)
            .recordVideoSecond(15)
            .imageEngine(ImageEngineFactory.create())
            .forResult(requestCode)
    }

    private fun launchVideoCamera() {
        launchCamera(videoRequestCode)
    }

    /**
     * Requests storage, camera and audio together; the launcher's callback opens photo capture
     * only if all four are granted.
     */
    private fun requestPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }

    /**
     * Both branches follow the same steps: drop the result if no chooser is pending, take the
     * first selected media, check its type, choose a path, and answer the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageRequestCode) {
            if (resultCode == RESULT_OK) {
                // Without a pending chooser there is nothing to answer, so a successful result is
                // dropped.
                filePathCallback ?: return
                val media = PictureSelector.obtainMultipleResult(data)[0]
                var realPath: String? = null
                if (MediaTypeChecker.isImage(media.mimeType)) {
                    // Path order: use the compressed file if compression produced one, otherwise
                    // the real path. If that is empty, fall back to androidQToPath on Android 10
                    // and above, or path below it. For example, a compressed photo with an empty
                    // compressPath ends up using androidQToPath on API 29.
                    realPath = if (media.isCompressed) {
                        if (!CardNumFormatter.isEmpty(media.compressPath)) {
                            media.compressPath
                        } else {
                            null
                        }
                    } else {
                        media.realPath
                    }

                    if (CardNumFormatter.isEmpty(realPath)) {
                        realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                    }

                    // Wrapped in a one-element array because the chooser callback expects an array
                    // of Uris.
                    val fileUri = Uri.fromFile(File(realPath!!))
                    filePathCallback?.apply {
                        onReceiveValue(arrayOf(fileUri))
                        // Inside apply, this refers to the callback, so the activity's field must
                        // be named explicitly to clear it.
                        this@HtmlActivity.filePathCallback = null
                    }
                } else {
                    // Media of the wrong type is refused with the type toast and a null answer, so
                    // the chooser closes without a file.
                    CustomToast(
                        MyApplication.getInstance(),
                        resources.getString(R.string.photo_type_tip)
                    ).showIfNotEmpty()
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
            } else {
                // A cancelled or failed capture answers the page with null, so its file input
                // stays empty and can be used again.
                filePathCallback!!.onReceiveValue(null)
                filePathCallback = null
            }
        }


        // Mirrors the image branch but accepts only video MIME types, and it shows the same
        // photo_type_tip message on a mismatch.
        if (requestCode == videoRequestCode) {
            if (resultCode == RESULT_OK) {
                filePathCallback ?: return
                val media = PictureSelector.obtainMultipleResult(data)[0]
                var realPath: String? = null
                if (MediaTypeChecker.isVideo(media.mimeType)) {
                    realPath = if (media.isCompressed) {
                        if (!CardNumFormatter.isEmpty(media.compressPath)) {
                            media.compressPath
                        } else {
                            null
                        }
                    } else {
                        media.realPath
                    }

                    if (CardNumFormatter.isEmpty(realPath)) {
                        realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                    }

                    val fileUri = Uri.fromFile(File(realPath!!))
                    filePathCallback?.apply {
                        onReceiveValue(arrayOf(fileUri))
                        this@HtmlActivity.filePathCallback = null
                    }
                } else {
                    CustomToast(
                        MyApplication.getInstance(),
                        resources.getString(R.string.photo_type_tip)
                    ).showIfNotEmpty()
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
            } else {
                filePathCallback!!.onReceiveValue(null)
                filePathCallback = null
            }
        }

    }

    /**
     * 按返回键时，网页能后退则先后退
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns the layout's top_bar, which the chrome client uses to show the page title.
     */
    override fun getTitleBar(): TitleBarConfig? {
        return top_bar
    }

    override fun getLayoutId(): Int = R.layout.activity_html


}
