/*
 * Shows a notice dialog whose body is HTML rendered in a Tencent X5 WebView. The initView method
 * loads the content and wires the close button, which reports "close" to the listener before
 * dismissing. The updateContent method lets the notice be replaced while the dialog is open.
 */
package com.talmefen.app.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog
import com.tencent.smtt.sdk.WebView

/**
 * 功能描述: 公告弹窗
 **/
class NotifyDialog(
        private var activity: AppCompatActivity,
        private var title: String? = "温馨提示",
        var content: String = ""
) : BaseDialog(activity) {

    private var closeListener: (String) -> Unit = {}

    private var imageParser = URLImageParser(activity)

    override fun getLayoutId(): Int = R.layout.dialog_notify

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.title_tips).text = title
        // With a null base URL, relative paths in the HTML are not resolved against any site.
        findViewById<WebView>(id.content_tips).loadDataWithBaseURL(
            null,
            content,
            "text/html",
            "utf-8",
            null
        )
        findViewById<WebView>(id.content_tips).webViewClient =
            NotifyWebViewClient()
        findViewById<TextView>(id.tv_dismiss).setOnClickListener {
            closeListener("close")
            dismiss()
        }
    }

    /**
     * This Html.ImageGetter returns the current placeholder at once and starts a Glide bitmap
     * load. When a load finishes, the placeholder is replaced with that bitmap, bounded to its own
     * width and height. A call therefore returns the drawable from an earlier finished load, or an
     * empty BitmapDrawable if none has finished.
     */
    class URLImageParser(val c: Context) : Html.ImageGetter {
        var placeholder = BitmapDrawable()
        override fun getDrawable(source: String): Drawable {
            Glide.with(c).asBitmap().load(source).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    placeholder = BitmapDrawable(resource)
                    placeholder.setBounds(0, 0, resource.width, resource.height)
                }
            })
            return placeholder
        }
    }

    /*
    * 更新公告内容
    * */
    fun updateContent(content: String) {
        this.content = content
        // Scrolls to the top before the new HTML is loaded.
        findViewById<WebView>(id.content_tips).pageUp(true)
        findViewById<WebView>(id.content_tips).loadDataWithBaseURL(
            null, this.content,  "text/html", "utf-8", null)
    }

    /*
    * 关闭公告监听
    * */
    fun setCloseListener(item: (String) -> Unit) {
        closeListener = item
    }
}
