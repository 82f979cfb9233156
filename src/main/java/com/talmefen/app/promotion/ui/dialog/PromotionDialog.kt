/*
 * Shows a centered promotion image dialog whose close button can be hidden. initView binds both
 * image views and routes their clicks to onClick: the image runs the callback stored by
 * setOnItemClick, and the close button dismisses the dialog. showPromotion loads the image and
 * must run after initView, because it force-unwraps promotionImage.
 */
package com.talmefen.app.promotion.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import image.ImageLoader

class PromotionDialog(private val act: Activity): BaseDialog(act),
    View.OnClickListener {
    private var promotionImage: ImageView? = null
    private var closeButton: ImageView? = null
    /**
     * Defaults to a no-op, so an image click before setOnItemClick does nothing.
     */
    private var onImageClick : (()->Unit) = {}

    override fun initView() {
        promotionImage = findViewById(R.id.promotion_img)
        closeButton = findViewById(R.id.iv_close)

        promotionImage?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_promotion
    }

    override fun getDialogType(): Int {
        return BaseDialog.DIALOG_CENTER
    }

    fun showPromotion(url: String, hideClose: Boolean) {
        ImageLoader.load(act, url, promotionImage!!, R.mipmap.load_empty)
        if (hideClose) {
            closeButton?.visibility = View.GONE
        } else {
            closeButton?.visibility = View.VISIBLE
        }
    }

    fun setOnItemClick(listener: (() -> Unit)) {
        onImageClick = listener
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.promotion_img -> {
                onImageClick()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
