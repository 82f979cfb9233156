/*
 * A bottom-bar item view that inflates its layout into itself, then sets its icon and label from
 * the iconReference and contentTv attributes. The init block runs initViews during construction,
 * so iconIv and contentTv are assigned before any accessor or setSelectState call can reach them.
 * Selection only changes the label colour.
 */
package com.talmefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.R.styleable

// 自定义View，表示主页底部栏的一个项目。
class HomeBottomBarItemCustomView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    lateinit var iconIv: ImageView
    lateinit var contentTv: TextView

    // 初始化自定义View的状态和属性。
    init {
        initViews(context, attrs)
    }

    // 解析自定义View的属性，初始化View的图标和文本。
    fun initViews(context: Context, attrs: AttributeSet) {
        // 使用LayoutInflater加载XML布局。
        LayoutInflater.from(context).inflate(R.layout.custom_view_home_bottom_bar, this, true)
        // 初始化图标ImageView和文本内容TextView。
        iconIv = findViewById(R.id.home_bottom_bar_item_icon_iv)
        // These lookups succeed because the layout above was inflated with attachToRoot true,
        // making its views children of this item.
        contentTv = findViewById(R.id.home_bottom_bar_item_content_tv)

        // 解析并设置图标和文本。
        context.obtainStyledAttributes(attrs, styleable.HomeBottomBarItemCustomView).apply {
            // 获取图标和文本内容的属性值。
            iconIv.setImageResource(getResourceId(styleable.HomeBottomBarItemCustomView_iconReference, R.drawable.ic_launcher_background))
            // Without a contentTv attribute the label keeps the text from the inflated layout; a
            // missing icon attribute falls back to ic_launcher_background.
            val content = getString(
                styleable.HomeBottomBarItemCustomView_contentTv
            )
            if (content != null) {
                contentTv.text = content
            }

            // 回收TypedArray，释放资源。
            recycle()
        }
    }

    // 返回图标ImageView。
    val imageView: ImageView get() {
        return iconIv
    }

    // 返回文本内容TextView。
    fun getTextView(): TextView {
        return contentTv
    }

    /**
     * Only the label colour switches between app_color and home_bottom_bar_default; the icon is
     * left unchanged.
     */
    fun setSelectState(isSelect: Boolean) {
        if (isSelect) {
            contentTv.setTextColor(resources.getColor(R.color.app_color))
        } else {
            contentTv.setTextColor(resources.getColor(R.color.home_bottom_bar_default))
        }

    }
}
