/*
 * Shows an image-and-text message dialog whose image, content, button text and confirm action all
 * come from configure. The show method fills the views each time it runs, so configure must be
 * called before show for its values to appear. Confirm runs the action and then dismisses; cancel
 * only dismisses.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 功能描述: 图文消息弹窗
 **/
class ImageTextDialog(activity: Activity) : BaseDialog(activity) {
    /*
    * 配置数据
    * */
    @DrawableRes private var imageRes: Int = -1

    private var contentText: String = ""
    private var sureText: String = ""

    /*
    * 确认事件
    * */
    private var clickSureListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_image_text

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<RelativeLayout>(id.rl_follow).setOnClickListener {
            clickSureListener()
            dismiss()
        }
    }

    /**
     * Null texts become empty strings, so show never writes null into the text views.
     */
    fun configure(
            @DrawableRes imageRes: Int,
            contentText: String?,
            sureText: String?,
            clickSureListener: () -> Unit
    ) {
        this.imageRes = imageRes
        this.contentText = contentText ?: ""
        this.sureText = sureText ?: ""
        this.clickSureListener = clickSureListener
    }

    /**
     * The views are filled after super.show(). An imageRes of -1 means no image is set, so the
     * layout's own image stays unchanged.
     */
    override fun show() {
        super.show()
        findViewById<TextView>(id.tv_content)?.text = contentText
        findViewById<TextView>(id.tv_sure)?.text = sureText
        findViewById<AppCompatImageView>(id.img)?.let {
            if (imageRes != -1) {
                it.setImageResource(imageRes)
            }
        }
    }
}
