package com.milarix.basemvvm.base.fragment

import androidx.databinding.ViewDataBinding
import com.milarix.basemvvm.base.mvi.fragment.MviBaseVmDbFragment
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**
 * Data-binding fragment base of BaseFragment: the MVI fragment base plus the loading hooks.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : MviBaseVmDbFragment<VM, DB>() {

    /**
     * This default message is the one showLoadingDialog shows; subclasses choose how loading
     * looks.
     */
    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * Always shows the default message.
     */
    fun showLoadingDialog() = showLoading()

    fun dismissLoadingDialog() = dismissLoading()
}
