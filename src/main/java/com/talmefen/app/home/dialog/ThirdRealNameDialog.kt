package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.ImageView
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog

/**
 * This type reports dialog type 1.
 */
class ThirdRealNameDialog(activity: Activity) : BaseDialog(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_third_realname

    override fun getDialogType(): Int = 1

    override fun initView() {
        findViewById<ImageView>(id.third_image).setImageResource(R.mipmap.load_empty)
        // The empty listener keeps taps on the image from reaching views underneath.
        findViewById<ImageView>(id.third_image).setOnClickListener {
            // Clicks on the image are consumed without any action.
        }
    }
}
