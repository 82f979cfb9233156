/*
 * Sends a host activity down one real-name path chosen from a CardInfoBean. Depending on the case,
 * it opens RealNameAuthActivity, launches a WeChat mini program, shows a dialog that copies
 * AppData's nickname before opening HtmlActivity, or shows a scan dialog with an image URL.
 * handleRealNameStatus is the only public entry. The url field is shared state: the authWay 2
 * branch sets it before the copy dialog appears, and the dialog's follow action reads it later.
 * When finishAfterAction is true, the host is finished after starting the auth activity, the web
 * page or the mini program.
 */
package com.talmefen.app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import app.toast.CustomToast

import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.dialog.GoWechatDialog
import com.talmefen.app.home.dialog.GoWxMiniProgramDialog
import com.talmefen.app.home.dialog.RealNameWeChatScanDialog
import com.talmefen.app.home.ui.RealNameAuthActivity
import com.talmefen.app.webview.HtmlActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import utils.ColorUtils

class RealNameManager(
    private val activity: AppCompatActivity,
    private val finishAfterAction: Boolean = false
) {

    private val TAG = "RealNameManager"
    private var url = ""
    private val miniProgramDialog by lazy {
        GoWxMiniProgramDialog(activity)
    }
    private val copyCardNumDialog by lazy {
        GoWechatDialog(
            activity
        )
    }
    /**
     * Only this dialog is actually deferred, because init touches the other two and so builds them
     * at construction.
     */
    private val wechatScanDialog by lazy {
        RealNameWeChatScanDialog(
            activity
        )
    }

    init {
        // The follow action copies the nickname as plain text labelled iccid, then opens the
        // stored url, which is still empty if the authWay 2 branch never set it.
        copyCardNumDialog.setFollowAction {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clip = ClipData.newPlainText(
                "iccid",
                AppData.getInstance().nickname
            )
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clip)
            openWebUrl(url)
            copyCardNumDialog.dismiss()
        }

        miniProgramDialog.setOnConfirm {
            miniProgramDialog.dismiss()
            launchMiniProgram()
        }
    }

    private fun openWebUrl(url: String) {
        val bundle = Bundle()
        bundle.apply {
            putString("web_url", url)
        }
        startActivityWithBundle(bundle, HtmlActivity::class.java)
        if (finishAfterAction) {
            activity.finish()
        }
    }

    private fun launchMiniProgram() {
        val api = WXAPIFactory.createWXAPI(
            activity,
            "",
            false
        )
        val req = WXLaunchMiniProgram.Req()

        req.userName = "YOUR_MINI_PROGRAM_ID"
        val iccid = AppData.getInstance().nickname
        // The nickname becomes the iccid query value, so nickname 8986 gives
        // pages/login/index?iccid=8986.
        req.path =
            "pages/login/index?iccid=$iccid"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
        if (finishAfterAction) {
            activity.finish()
        }
    }

    /**
     * Exceptions from startActivity are logged and swallowed, so openWebUrl still goes on to
     * finish the host.
     */
    private fun startActivityWithBundle(bundle: Bundle, cls: Class<*>) {
        try {
            val intent = Intent()
            intent.putExtras(bundle)
            intent.setClass(activity, cls)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Log.e(
                TAG,
                e.message ?: "unknown error"
            )
        }
    }

    /**
     * Unlike startActivityWithBundle, this lets failures propagate to handleRealNameStatus.
     */
    private fun startActivity(cls: Class<*>) {
        val intent = Intent()
        intent.setClass(activity, cls)
        activity.startActivity(intent)
    }

    fun handleRealNameStatus(
        cardMessageBean: CardInfoBean,
        showConfirmDialog: Boolean
    ) {
        // Tag 0 always navigates. Tag 1 acts only when the status is "1" or "3". Any other
        // combination does nothing.
        if (cardMessageBean.realNameTag == 0) {
            startActivity(RealNameAuthActivity::class.java)
            if (finishAfterAction) {
                activity.finish()
            }
        } else if (cardMessageBean.realNameTag == 1 && (cardMessageBean.realNameStatus == "1" || cardMessageBean.realNameStatus == "3")) {
            val operatorAuthWay = cardMessageBean.operatorAuthWay
            // A missing auth way shows a toast from a string resource instead of navigating.
            if (operatorAuthWay == null) {
                CustomToast(
                    MyApplication.getInstance(),
                    ColorUtils.getString(R.string.app_main_real_name_info_empty)
                ).showIfNotEmpty()
            } else {
                when (operatorAuthWay.authWay) {
                    1 -> {// 小程序认证
                        // With the dialog, the launch waits for the dialog's confirm, which
                        // dismisses it first.
                        if (showConfirmDialog) {
                            miniProgramDialog.show()
                        } else {
                            launchMiniProgram()
                        }
                    }
                    2 -> {// H5认证
                        // A null url keeps the previous value, so the copy dialog may open a URL
                        // left from an earlier call.
                        operatorAuthWay.url?.run {
                            this@RealNameManager.url = this
                        }
                        copyCardNumDialog.show()
                    }
                    3 -> {// App端微信认证
                        // This branch never finishes the host, whatever finishAfterAction is.
                        wechatScanDialog.setImageUrl(operatorAuthWay.url)
                        wechatScanDialog.show()
                    }

                    else -> {
                        // Unknown auth ways are only logged.
                        Log.e(TAG, "error authWay = ${operatorAuthWay.authWay}")
                    }
                }
            }

        }
    }

}
