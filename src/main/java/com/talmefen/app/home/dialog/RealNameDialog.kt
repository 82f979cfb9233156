/*
 * Shows the real-name verification prompt with an image, content text, two button labels and an
 * optional more-info line, all taken from constructor parameters when initView runs. Cancel
 * dismisses the dialog, while the go area only calls the listener from setSelectListener and
 * leaves the dialog open.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 功能描述: 实名弹窗
 **/
class RealNameDialog(
        activity: AppCompatActivity,
        @DrawableRes var imageRes: Int? = R.mipmap.pic_dialog_real_name,
        var contentText: String? = "实名后即可享受高速上网体验！",
        var sureText: String? = "去认证",
        var cancelText: String? = "取消",
        var moreInfoVisible: Boolean? = true
) : BaseDialog(activity) {

    private var activity: Activity = activity

    /*
    * 前往实名监听
    * */
    private var selectListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_real_name

    override fun getDialogType(): Int = 2

    override fun initView() {
        // A null imageRes keeps whatever image the layout declares.
        imageRes?.let { findViewById<ImageView>(id.img).setImageResource(it) }
        findViewById<TextView>(id.content_text).text = contentText
        findViewById<TextView>(id.tv_sure).text = sureText
        findViewById<TextView>(id.tv_cancel).text = cancelText
        // Only an explicit true shows the more-info line. Both false and null hide it with GONE,
        // so it takes no space.
        if (moreInfoVisible == true) {
            findViewById<TextView>(id.more_info).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(id.more_info).visibility = View.GONE
        }
        findViewById<TextView>(id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<RelativeLayout>(id.rl_go).setOnClickListener {
            selectListener()
        }
    }

    fun setSelectListener(item: () -> Unit) {
        selectListener = item
    }
}
