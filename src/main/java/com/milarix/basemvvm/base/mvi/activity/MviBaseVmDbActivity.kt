package com.milarix.basemvvm.base.mvi.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * MviBaseVmDbActivity 是一个扩展了 MviBaseVmActivity 的抽象类，用于实现基于 ViewModel 和 DataBinding 的 MVI 模式。
 *
 * @param VM 继承自 ViewModel 的视图模型类型。
 * @param DB 继承自 ViewDataBinding 的数据绑定类型。
 */
abstract class MviBaseVmDbActivity<VM : ViewModel, DB : ViewDataBinding> : MviBaseVmActivity<VM>() {

    /**
     * 数据绑定的实例。
     */
    lateinit var mDatabind: DB

    val dataBinding: DB get() = mDatabind

    val binding: DB get() = mDatabind

    /**
     * 在启动时调用，用于配置 Activity 的行为。
     *
     * @param savedInstanceState 保存的实例状态。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 标识使用数据绑定模式
        dataBindingMode = true
        // The flag must be set before super.onCreate, because the parent reads it there to choose
        // between setContentView and bindContentView.
        super.onCreate(savedInstanceState)
    }

    /**
     * 绑定内容视图，使用 DataBindingUtil 将布局与数据绑定关联起来。
     */
    override fun bindContentView() {
        // 使用 DataBindingUtil 将布局绑定到 mDatabind 变量。
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // 设置生命周期拥有者为 Activity 本身。
        mDatabind.lifecycleOwner = this
    }
}
