/*
 * Base for MVI data-binding fragments that provides a lazily built loading dialog, hides the
 * keyboard on pause and clears a view cache along with the view. showLoadingDialog and
 * dismissLoadingDialog act only when the dialog's state would change and the host activity is
 * neither finishing nor destroyed.
 */
package com.talmefen.app.base.ui.mvi

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.talmefen.app.base.ext.hideKeyboard
import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.mvi.fragment.MviBaseVmDbFragment

abstract class MviBaseFragment<VM : ViewModel, DB : ViewDataBinding> : MviBaseVmDbFragment<VM, DB>() {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    private val mLoadingDialog by lazy {
        // The dialog is built from getHostActivity() on first use, and its cancelability is fixed
        // at that point.
        LoadingDialog(getHostActivity()).cancelable(isLoadingCancelable())
    }

    /**
     * 是否允许取消Loading
     */
    open fun isLoadingCancelable(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(activity)
    }

    /**展示加载对话框*/
    fun showLoadingDialog() {

        if (getLoadingDialog().isDialogShowing())
            return
        // Unlike the activity version, no text is set here, so the dialog shows whatever text it
        // already has.
        if (!getHostActivity().isFinishing && !getHostActivity().isDestroyed) {
            getLoadingDialog().showDialog()
        }
    }

    fun dismissLoadingDialog() {
        if (!getLoadingDialog().isDialogShowing())
            return
        if (!getHostActivity().isFinishing && !getHostActivity().isDestroyed) {
            getLoadingDialog().dismissDialog()
        }
    }

    fun getLoadingDialog(): LoadingDialog {
        return mLoadingDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after super so that cached views of the destroyed hierarchy are
        // released.
        clearViewCache()
    }

    open fun clearViewCache() = viewCache.clear()

    override fun initData() {
    }

    override fun initView() {
    }

    override fun createObserver() {
    }
}
