/*
 * Base for data-binding fragments that adds a shared loading dialog, hides the keyboard on pause
 * and clears a view cache when the view is destroyed. The framework's showLoading and
 * dismissLoading hooks both go to one lazily built LoadingDialog. The remaining framework hooks
 * are left empty for subclasses to override.
 */
package com.talmefen.app.base.ui

import android.view.View

import androidx.databinding.ViewDataBinding

import com.talmefen.app.base.event.AppViewModel
import com.talmefen.app.base.event.EventViewModel
import com.talmefen.app.base.ext.hideKeyboard
import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.BaseApplication
import com.milarix.basemvvm.base.fragment.BaseVmDbFragment
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

import java.util.Objects

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Map from an Int key to a View. It is emptied in onDestroyView so that no view from a
     * destroyed hierarchy stays referenced here.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The dialog is built on first use against the host activity. isLoadingCancelable() is read
     * only at that moment, so later changes to its result have no effect.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog(getHostActivity()).cancelable(isLoadingCancelable())
    }

    /**
     * 是否允许取消Loading
     */
    open fun isLoadingCancelable(): Boolean {
        return false
    }

    /**
     * 获取App全局的ViewModel
     */
    private val shareViewModel: AppViewModel by lazy {
        requireActivity().application.run {
            Objects.requireNonNull(
                this as? BaseApplication,
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
            (this as BaseApplication).getAppViewModelProvider()[AppViewModel::class.java]
        }
    }

    private val eventViewModel: EventViewModel by lazy {
        requireActivity().application.run {
            Objects.requireNonNull(
                this as? BaseApplication,
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            )
            (this as BaseApplication).getAppViewModelProvider()[EventViewModel::class.java]
        }
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open once the fragment is no longer
        // in front.
        hideKeyboard(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 关闭加载框
     */
    override fun dismissLoading() {
        // dismissDialog is called whether or not the dialog is showing; the MVI base classes check
        // the dialog's state first.
        getLoadingDialog().dismissDialog()
    }

    override fun initData() {
    }

    override fun showLoading(message: String) {
        getLoadingDialog().showDialog()
    }

    override fun createObserver() {
    }

    /**
     * This is open so that subclasses holding further cached state can clear it as well.
     */
    open fun clearViewCache() = viewCache.clear()

    fun getLoadingDialog(): LoadingDialog {
        return mLoadingDialog
    }
}
