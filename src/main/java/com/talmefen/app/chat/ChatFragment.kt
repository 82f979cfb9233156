/*
 * Hosts a customer-service chat page in a WebView and routes the page's file-chooser requests to
 * an image picker. When the fragment becomes visible, loadServiceUrl either loads the stored chat
 * URL or asks ChatViewModel for the app config. The view model's state then drives the loading
 * dialog, the reload button and the final load through onPageStateChanged. A file chooser opened
 * by the page stores its callback, requests storage and camera permissions, and opens the gallery
 * only if every permission is granted. A chosen path or a cancel arrives on the "photodata" or
 * "photodataIsNull" EventBus channel, which answers the stored callback and then clears it.
 */
package com.talmefen.app.chat

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

import bus.EventBus

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.chat.viewmodel.ChatViewModel
import com.talmefen.app.databinding.FragmentChatBinding
import com.milarix.basemvvm.base.uistate.PageState

import app.toast.CustomToast

import uistate.ChatState

import java.io.File

import kotlinx.android.synthetic.main.fragment_chat.*

import util.ErrorToast
import util.GlideEngine as ImageEngine

/**
 * 人工客服
 */
class ChatFragment : MviBaseFragment<ChatViewModel, FragmentChatBinding>() {

    /**
     * Held from onShowFileChooser until a photo or cancel event answers it; both answering paths
     * set it back to null afterwards, so a later event with no open chooser is ignored.
     */
    private var fileCallback: ValueCallback<Array<Uri?>?>? = null
    private var acceptType: String? = null
    private var phone: String? = ""
    /**
     * The iccid value appended to the last loaded URL; onHiddenChanged compares it with AppData's
     * nickname to decide whether to reload.
     */
    private var iccid: String? = ""

    companion object FACTORY {
        /**
         * The phone number travels in the arguments bundle, and initView reads it back with a
         * non-null cast, so this argument is required.
         */
        fun newInstance(phone: String): ChatFragment {
            val args = Bundle()
            args.putString("phone", phone)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        com.talmefen.app.R.layout.fragment_chat

    override fun observeData() {
        super.observeData()
        viewModel.state.observe(viewLifecycleOwner) { state -> onPageStateChanged(state) }
        EventBus.getInstance().getChannel("photodata")
            .observe(this) { data -> onPhotoSelected(data) }
        // 点击取消
        EventBus.getInstance().getChannel("photodataIsNull")
            .observe(this) { data -> onPhotoCleared(data) }
    }

    override fun onVisible() {
        super.onVisible()
        loadServiceUrl()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast to String throws if the "phone" argument is absent, so the fragment must be
        // created through newInstance.
        phone = arguments?.get("phone") as String
        config_reload
            .setOnClickListener { v -> onReloadClick(v) }
        // Stays hidden until a config request ends in EMPTY or ERROR, where onPageStateChanged
        // shows it.
        config_reload.visibility = View.GONE
        configWebView()
        hideStatusBarView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads only when the nickname no longer matches the iccid of the last load: if the
            // last URL carried "A" and the nickname is now "B", the URL is rebuilt with "B".
            if (AppData.instanceLazy.nickname != iccid) {
                loadServiceUrl()
            }
        }
    }

    /**
     * WebView客户端
     */
    private inner class ChatWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the load instead of proceeding with it.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The dialog calls are posted to out_wrapper so they run on its UI queue, and the safe
            // call skips them once the view is gone.
            out_wrapper?.post { dismissLoadingDialog() }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            out_wrapper?.post { showLoadingDialog() }
        }
    }

    private val webViewClient = ChatWebViewClient()
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val pageTitle = view.title
            if (pageTitle != null && !pageTitle.trim().startsWith("www")
                && !pageTitle.trim().startsWith("http")
            ) {
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The callback is kept so a later EventBus photo or cancel event can answer it.
            setFileCallback(filePathCallback)
            if (fileChooserParams != null) {
                // Only the first accept type the page lists is kept.
                setAcceptType(fileChooserParams.acceptTypes[0])
            }
            launchPermissionRequest()
            // Returning true tells WebView that the app has taken over the chooser and will answer
            // the callback.
            return true
        }
    }
    /**
     * Registered as a property initializer so that it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun onPageStateChanged(state: ChatState) {
        when (state.state) {
            PageState.LOADING -> {
                showLoadingDialog()
            }
            PageState.EMPTY -> {
                dismissLoadingDialog()
                config_reload.visibility = View.VISIBLE
                ErrorToast.showEmpty(
                    out_wrapper,
                    "客服链接为空"
                )
            }
            PageState.ERROR -> {
                dismissLoadingDialog()
                config_reload.visibility = View.VISIBLE
                ErrorToast.showError(
                    out_wrapper,
                    state.state
                )
            }
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                config_reload.visibility = View.GONE
                // On success the view model has already stored the service URL in deviceId, so the
                // URL is read from there rather than from the state.
                loadChatUrl(AppData.instanceLazy.deviceId)
            }
            else -> {}
        }
    }

    private fun onPhotoSelected(data: Any?) {
        if (fileCallback == null) return
        // The channel is expected to carry a file path string, which is wrapped as a file Uri for
        // the page.
        val path = data as String
        val uri = Uri.fromFile(File(path))
        fileCallback?.onReceiveValue(arrayOf(uri))
        fileCallback = null
    }

    private fun onPhotoCleared(data: Any?) {
        val fileCallback = fileCallback ?: return
        // Answering null tells WebView that the chooser was cancelled, which lets the page open
        // another chooser later.
        fileCallback.onReceiveValue(null)
        this.fileCallback = null
    }

    private fun onReloadClick(v: View) {
        viewModel.getAppConfig()
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        var allGranted = true
        // Any single denied permission blocks the gallery, so the chooser callback is answered
        // with null and cleared.
        for ((_, isGranted) in permissions) {
            if (!isGranted) {
                // 用户拒绝了相应权限
                allGranted = false
            }
        }
        if (allGranted) {
            openGalleryRequest()
        } else {
            // 未同意相关权限
            onPhotoCleared(null)
            CustomToast(mActivity, "您未同意相关权限，请去设置里进行设置").showIfNotEmpty()
        }
    }

    /**
     * 配置WebView
     */
    private fun configWebView() {
        val webView: WebView = webview
        val settings = webView.settings
        settings.allowUniversalAccessFromFileURLs = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptEnabled = true

        // set clients
        webView.webChromeClient = webChromeClient
        webView.webViewClient = webViewClient

        // 长按拦截
        webView.setOnLongClickListener { v -> onWebViewLongClick(v) }
    }

    /**
     * Returning false does not consume the long press, so WebView's default handling still runs.
     */
    private fun onWebViewLongClick(v: View): Boolean {
        // 拦截长按事件
        return false
    }

    /**
     * 加载服务链接
     */
    private fun loadServiceUrl() {
        // An empty deviceId means no service URL is cached yet, so the config is fetched and
        // loading continues through the SUCCESS branch of onPageStateChanged.
        if (TextUtils.isEmpty(AppData.instanceLazy.deviceId)) {
            viewModel.getAppConfig()
        } else {
            loadChatUrl(AppData.instanceLazy.deviceId)
        }
    }

    /**
     * 第三方请求打开相册
     */
    private fun openPictureSelector(requestCode: Int) {
        // 进入相册 以下是例子：用不到的api可以不写
        PictureSelector.create(mActivity)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isCamera(true) // 是否显示拍照按钮 true or false
            .isCompress(true) // 是否压缩 true or false
            .compressQuality(50) // 图片压缩后输出质量 0~ 100
            .selectionMode(PictureConfig.SINGLE) // 单选or多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
            .maxSelectNum(1) // 最大图片选择数量 int
            .minimumCompressSize(2) // 小于 2kb 的图片不压缩
            .isPreviewImage(false) // 是否预览图片 true or false
            .videoMaxSecond(10) // 显示多少秒以内的视频or音频也可适用 int
            .recordVideoSecond(15) // 录制视频秒数 int
            .imageEngine(ImageEngine.create()) // 外部传入图片加载引擎，必传项 图片加载引擎
            .forResult(requestCode)
    }

    private fun setAcceptType(acceptType: String) {
        this.acceptType = acceptType
    }

    private fun setFileCallback(fileCallback: ValueCallback<Array<Uri?>?>?) {
        this.fileCallback = fileCallback
    }

    /**
     * 隐藏状态栏
     */
    private fun hideStatusBarView() {
        chat_page_status_bar_view.visibility = View.GONE
    }

    /**
     * 请求打开相册
     */
    private fun openGalleryRequest() {
        openPictureSelector(10011)
    }

    /**
     * 请求权限
     */
    private fun launchPermissionRequest() {
        // All three permissions are requested together; onPermissionResult opens the gallery only
        // when every one is granted.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    /**
     * 加载链接
     */
    private fun loadChatUrl(webUrl: String) {
        // An empty URL loads nothing and leaves the current page as it is.
        if (TextUtils.isEmpty(webUrl)) {
            return
        }
        if (TextUtils.isEmpty(AppData.instanceLazy.nickname)) {
            // Parameters are appended with "&", so the service URL is expected to already contain
            // a query: "u?x=1" with phone "138" loads "u?x=1&phone=138".
            webview.loadUrl(webUrl + "&phone=" + phone)
        } else {
            // Records the iccid used here so that onHiddenChanged can detect a change of nickname.
            iccid = AppData.instanceLazy.nickname
            webview
                .loadUrl(webUrl + "&phone=" + phone + "&iccid=" + iccid)
        }
    }
}
