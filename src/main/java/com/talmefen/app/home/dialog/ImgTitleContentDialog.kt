/*
 * Shows a dialog with an icon, a title, content and two buttons, each defaulting through a
 * constructor parameter; the default content is read from the passed activity's string resources.
 * The initView method copies the current property values into the views, so later changes to the
 * properties are not shown by it. Cancel dismisses the dialog, while the go area runs the select
 * listener without dismissing.
 */
package com.talmefen.app.home.dialog

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * 功能描述: 带图标 content的弹窗
 **/
class ImgTitleContentDialog(
        private var activity: AppCompatActivity,
        var title: String? = "绑卡成功！",
        @DrawableRes var imageRes: Int? = R.mipmap.pic_dialog_real_name,
        var content: String? = activity.resources.getString(R.string.bind_card_success_content),
        var sureText: String? = "选购套餐",
        var cancelText: String? = "取消"
) : BaseDialog(activity) {

    private var selectListener: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_img_title_content_layout

    override fun getDialogType(): Int = 2

    override fun initView() {
        // A null imageRes skips setImageResource, keeping whatever image the layout declares.
        imageRes?.let { findViewById<ImageView>(id.img).setImageResource(it) }
        findViewById<TextView>(id.title_text).text = title
        findViewById<TextView>(id.content_text).text = content
        findViewById<TextView>(id.tv_sure).text = sureText
        findViewById<TextView>(id.tv_cancel).text = cancelText
        findViewById<TextView>(id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<RelativeLayout>(id.rl_go).setOnClickListener { selectListener() }
    }

    fun setSelectListener(item: () -> Unit) {
        selectListener = item
    }
}
