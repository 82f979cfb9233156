/*
 * Lets the user bind a card by typing or scanning an ICCID and entering an SMS code. A scan runs
 * from ClickHandler.onScanClick through a camera permission request, then a CaptureActivity
 * launch, and ends in onScanResult, which fills iccid_input. Sending an SMS starts a 60-second
 * CountDownTimer, and viewModel.agreementFlag blocks repeat sends while it runs. Confirm passes
 * the ICCID, AppData.mobile and the code to checkBind. Results come back through activityLiveData,
 * which can open a promotion screen, and through EventBus channels that show a dialog or finish
 * the host activity. Both result launchers are fields, because registerForActivityResult must be
 * called before the fragment is started.
 */
package com.talmefen.app.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import bus.EventBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentInputIccidBinding
import com.talmefen.app.home.dialog.ImgTitleContentDialog
import com.talmefen.app.home.viewmodel.InputIccidViewModel
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import navigation.ActivityNavigator
import utils.DeviceIdUtils
import com.vyiot.libzxing.activity.CaptureActivity

@SuppressLint("NonConstantResourceId")
class InputIccidFragment : BaseFragment<InputIccidViewModel, FragmentInputIccidBinding>() {

    companion object {
        fun create(): InputIccidFragment {
            return InputIccidFragment()
        }

        /**
         * 检查是否需要弹出活动框
         */
        private fun InputIccidFragment.handlePopup(bean: ActivityBean?) {
            //销毁dialog
            dismissLoadingDialog()
            // A null bean only dismisses the loading dialog.
            bean?.let {
                //检查是否有弹窗

                it.popupImagesPlace?.let { place ->
                    if (place.contains("1")) {
                        // Navigation happens only when popupImagesPlace contains "1". The bundle
                        // carries the activity id and mustAttend, which is false when mustAttend
                        // is null.
                        val bundle = Bundle()
                        bundle.putString("activityId", it.cardActivityId)
                        bundle.putBoolean("must", it.mustAttend ?: false)
                        //加入浏览历史

                        it.cardActivityId?.let { activityId -> AppData.instance.historyKeys.add(activityId) }
                        // The activity id is added to AppData.historyKeys before navigating, when
                        // it is non-null.
                        ActivityNavigator.navigate(
                            this.mActivity,
                            bundle,
                            SalePromotionOneActivity().javaClass
                        )
                    }
                }


            }

        }


        private fun InputIccidFragment.onBindCardSuccess(tag: String?) {
            // Only the exact tag "success" closes the loading dialog and shows the dialog.
            if (tag == "success") {
                dismissLoadingDialog()
                imgTitleContentDialog.show()
            }
        }


        private fun InputIccidFragment.onMustJoin(bean: Any?) {
            // The payload is compared with Boolean true, so only a Boolean true payload finishes
            // the host activity; a String such as "true" does not.
            if (bean == true) {
                mActivity.finish()
            }
        }


        /**
         * 相机权限结果
         */
        private fun InputIccidFragment.onPermissionResult(isGranted: Boolean) {
            if (isGranted) {
                // The scanner opens only after the camera permission is granted, and its result
                // comes back to onScanResult.
                scanLauncher.launch(Intent(mActivity, CaptureActivity::class.java))
            } else {
                Toast.makeText(
                    mActivity,
                    "没有相机权限，请去系统设置里设置打开相机权限",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * 扫码结果回调
         */
        private fun InputIccidFragment.onScanResult(result: ActivityResult) {
            // Non-OK results are ignored, and so is a missing intent or missing extras.
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return
                val extras = data.extras ?: return
                // Type 1 means the decoded text is in result_string and goes into the ICCID field.
                // getInt returns 0 when the key is absent, so that case gets the generic failure
                // toast.
                when (extras.getInt("result_type")) {
                    1 -> {
                        findView<EditText>(R.id.iccid_input).setText(extras.getString("result_string"))
                    }
                    2 -> {
                        Toast.makeText(this.mActivity, "解析失败", Toast.LENGTH_LONG)
                            .show()
                    }
                    else -> {
                        Toast.makeText(this.mActivity, "解析失败，未知错误", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }

    }


    /**
     * Lazy, so the dialog is created on first use, when mActivity is available.
     */
    private val imgTitleContentDialog: ImgTitleContentDialog by lazy {
        ImgTitleContentDialog(mActivity)
    }


    /**
     * 扫码结果回调
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onScanResult(result)
        }

    /**
     * 相机权限请求启动器
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    override fun initData() {
        super.initData()

        // Relies on the binding's lifecycleOwner already being set; if it is null, the !! throws.
        viewModel.activityLiveData.observe(dataBinding.lifecycleOwner!!) {
            handlePopup(it)
        }

        //绑卡成功
        EventBus.instance.getChannel("bind_card_suceess", String().javaClass).observe(this) {
            // This observer and the mustJoin observer use the fragment itself as lifecycle owner,
            // so they stay active across view recreation until the fragment is destroyed.
            onBindCardSuccess(it)
        }
        //必参推广已完成
        EventBus.instance.getChannel("mustJoin").observe(this) {
            onMustJoin(it)
        }

    }


    inner class ClickHandler {
        fun onScanClick() {
            requestCameraPermission()
        }

        fun onSendSmsClick() {
            // agreementFlag doubles as the "countdown running" guard, so the timer starts and a
            // code is requested only once per 60 seconds. The flag must be non-null.
            if (!viewModel.agreementFlag.get()!!) {
                viewModel.agreementFlag.set(true)
                //开始倒计时
                countDownTimer?.start()
                // The code is requested for AppData.mobile, the same number that onConfirmClick
                // later sends to checkBind.
                viewModel.requestVerificationCode(AppData.instance.mobile)
            }
        }

        fun onConfirmClick() {
            // Nothing happens while the ICCID is empty. The SMS code is trimmed but the ICCID is
            // not, and an empty code is still sent.
            if (findView<EditText>(R.id.iccid_input).text.toString().length > 0) {
                showLoadingDialog()
                viewModel.checkBind(
                    findView<EditText>(R.id.iccid_input).text.toString(),
                    AppData.instance.mobile,
                    findView<EditText>(R.id.sms_code).text.toString().trim()
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_input_iccid
    }


    private var countDownTimer: CountDownTimer? = null


    private fun initCountDown() {
        // 60 seconds in total, with one tick per second.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onFinish() {
                //完成重置一切字段判断是否可以点击
                viewModel.agreementFlag.set(false)
                viewModel.codeField.set("60秒后")
            }

            override fun onTick(millisUntilFinished: Long) {
                // Updates are skipped while the host activity is finishing.
                if (!mActivity.isFinishing) {
                    // The shown count is one second below the remaining time, truncated. For
                    // example, 59000 ms gives 58, shown as "58", and 5000 ms gives 4, padded to
                    // "04". At 999 ms, (−1)/1000 truncates to 0, shown as "00".
                    var content =
                        ((millisUntilFinished - 1000) / 1000).toString()
                    if (content.length < 2) {
                        content = "0$content"
                    }
                    viewModel.codeField.set("${content}秒后")
                }
            }
        }
    }

    /**
     * 执行摄像头权限检测&请求
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun requestCameraPermission() {
        // Legacy devices at API 23 or lower get a toast asking for manual entry instead of a scan.
        if (DeviceIdUtils.isLegacyDevice() && Build.VERSION.SDK_INT <= 23) {
            Toast.makeText(
                mActivity,
                "该手机版本暂不支持扫码，请您手动输入设备卡号",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The result of this request, granted or not, arrives in onPermissionResult.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // The layout's data-binding expressions reach the click handlers and the view model fields
        // through these two variables.
        dataBinding.clickHandler = ClickHandler()
        dataBinding.viewModel = viewModel

        //初始化计时器
        initCountDown()

        //推广弹窗监听
        imgTitleContentDialog.setSelectListener {
            //前往办理
            EventBus.instance.getChannel("go_navigation_data").value = "1"
            imgTitleContentDialog.dismiss()
        }


        //修改上述文字中的特定文字颜色为红色
        val text = "· 用户一天内最多可尝试三次实名认证，请勿录入虚假信息。"
        // The span bounds come from indexOf on the same constant text, so the red colour covers
        // exactly that four-character phrase.
        val startIndex = text.indexOf("三次实名")
        val endIndex = startIndex + "三次实名".length
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        findView<TextView>(R.id.tv_tips).text = spannable

    }


    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled in onDestroy, not onDestroyView, so it keeps running while the
        // view is recreated; onTick writes only to view model fields, not to views.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }


    private val cachedViews = mutableMapOf<Int, View>()

    /**
     * Same lookup-and-cache scheme as in the other fragments: hits are cached by id, and misses
     * are looked up again on the next call.
     */
    protected fun <T : View?> findView(resId: Int): T {
        var view = cachedViews[resId]
        if (view != null) {
            return view as T
        }
        view = findViewById(resId)
        if (view != null) {
            cachedViews[resId] = view
        }
        return view as T
    }

    protected fun findViewById(resId: Int): View? {
        return if (getView() != null) {
            getView()!!.findViewById<View>(resId)
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied before a new
        // view is created.
        clearViewCache()
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

}
