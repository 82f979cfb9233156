/*
 * Base adapter that can show one "reached the end" text footer below the list. The footer is built
 * on first use and then reused. A boolean flag records whether the footer is attached, so
 * addEndView and removeEndView can be called repeatedly in any order, and only a call that changes
 * the state touches the footer.
 */
package com.talmefen.app.base.list

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import utils.DpUtils

/**
 * 底部数据文案
 */
abstract class EndViewBaseAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null,
    var activity: Activity,
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    /**
     * 是否已经添加底部视图的标志位，初始为未添加
     */
    private var endViewAdded = false

    /**
     * The footer is created on the first getEndView call from the activity passed in, so every add
     * and remove acts on this same TextView.
     */
    private val endViewLazy = lazy {
        TextView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtils.dp2px(50)
            )
            textSize = 14f
            text = "已经到底了~"
            setTextColor(Color.parseColor("#999999"))
            gravity = Gravity.CENTER
        }
    }

    /**
     * 获取底部视图实例
     */
    fun getEndView(): View {
        return endViewLazy.value
    }

    /**
     * 添加底部视图
     */
    @Synchronized
    fun addEndView() {
        // Both methods are synchronized on the adapter, so the flag check and the footer change
        // happen together.
        if (endViewAdded) {
            return // 已经添加过，直接返回，避免重复添加
        }
        addFooterView(getEndView())
        endViewAdded = true // 标记为已添加
    }

    /**
     * 删除底部视图
     */
    @Synchronized
    fun removeEndView() {
        if (!endViewAdded) {
            return // 还未添加，无需删除，直接返回
        }
        removeFooterView(getEndView())
        endViewAdded = false // 标记为已删除
    }
}
