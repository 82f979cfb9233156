package com.milarix.basemvvm.base.mvi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * MviBaseVmDbFragment 是一个扩展了 MviBaseVmFragment 的抽象类，用于实现基于 ViewModel 和 DataBinding 的 MVI 模式。
 *
 * @param VM 继承自 ViewModel 的视图模型类型。
 * @param DB 继承自 ViewDataBinding 的数据绑定类型。
 */
abstract class MviBaseVmDbFragment<VM : ViewModel, DB : ViewDataBinding> : MviBaseVmFragment<VM>() {

    /**
     * 数据绑定的实例。
     */
    lateinit var mDatabind: DB

    val dataBinding: DB get() = mDatabind

    val binding: DB get() = mDatabind

    /**
     * 创建 Fragment 的视图层次结构，并使用 DataBindingUtil 进行数据绑定。
     *
     * @param inflater 用于填充布局的 LayoutInflater。
     * @param container Fragment 的父容器。
     * @param savedInstanceState 保存的实例状态。
     * @return 返回布局的根视图。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用 DataBindingUtil 将布局绑定到 mDatabind 变量。
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // 设置生命周期拥有者为 Fragment 的视图生命周期。
        mDatabind.lifecycleOwner = viewLifecycleOwner
        // 返回 mDatabind 的根视图。
        return mDatabind.root
    }
}
