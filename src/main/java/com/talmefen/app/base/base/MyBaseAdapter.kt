package com.talmefen.app.base.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import module.AdapterModule

/**
 *  描述   :适配器基类
 */
abstract class MyBaseAdapter<T, VH : BaseViewHolder>(
    @LayoutRes val layoutResId: Int,
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VH>(
    layoutResId, data
), AdapterModule
