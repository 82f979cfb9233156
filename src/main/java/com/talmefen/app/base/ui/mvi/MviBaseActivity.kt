/*
 * Base for MVI data-binding activities that wires up an optional title bar, a loading dialog and
 * the status bar colour. The framework's initParams hook calls initTitleBar, which attaches the
 * back action, right text and right icons to whatever getTitleBar() returns. getLayoutId() feeds
 * the framework's layoutId(). Loading is shown and hidden through one lazily built LoadingDialog,
 * and each call is skipped when the dialog is already in the wanted state or the activity is
 * finishing or destroyed.
 */
package com.talmefen.app.base.ui.mvi

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.mvi.activity.MviBaseVmDbActivity

import titlebar.RightIconItem
import titlebar.RightTextItem
import titlebar.TitleBarConfig

import statusbar.StatusBarUtil

abstract class MviBaseActivity<VM : ViewModel, DB : ViewDataBinding> : MviBaseVmDbActivity<VM, DB>() {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The dialog is created on first use, and isLoadingCancelable() is read once, at that time.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog(this).cancelable(isLoadingCancelable())
    }

    /**
     * 是否允许取消Loading
     */
    open fun isLoadingCancelable(): Boolean {
        return false
    }

    /** 标题栏右侧图标列表 */
    open fun getDecorations(): List<RightIconItem> = listOf()

    override fun initParams(intent: Bundle?) {
        // Title bar setup runs here, so an override of initParams must call super to keep the back
        // button and the right-hand items.
        initTitleBar()
    }

    /**展示加载对话框*/
    fun showLoadingDialog(loadingText: String = "加载中") {

        // If the dialog is already visible, the call is ignored and the dialog keeps its current
        // text.
        if (getLoadingDialog().isDialogShowing())
            return
        // Nothing is shown while the activity is finishing or destroyed.
        if (!this.isFinishing && !this.isDestroyed) {
            getLoadingDialog().setLoadingText(loadingText)
            getLoadingDialog().showDialog()
        }
    }

    fun showLoading(loadingText: String = "加载中") = showLoadingDialog(loadingText)

    open fun getTitleBarStyle(): RightTextItem? = null

    /** The screen's title bar; subclasses override this or titleBarConfig. */
    open fun getTitleBar(): TitleBarConfig? = titleBarConfig

    /**
     * The default of null leaves initTitleBar with nothing to configure.
     */
    open val titleBarConfig: TitleBarConfig? get() = null

    /** Layout of the screen; subclasses override this or layoutId(). */
    open fun getLayoutId(): Int = 0

    /**
     * When neither getLayoutId nor layoutId is overridden, 0 is passed to the framework as the
     * layout.
     */
    override fun layoutId(): Int = getLayoutId()

    open fun isImmersiveStatusBar(): Boolean {
        return false
    }

    override fun setStatusBarColor() {
        // Immersive screens get a transparent status bar in light mode. All other screens get the
        // app colour.
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
        } else {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.talmefen.app.R.color.app_color))
        }
    }

    override fun initView() {}

    override fun initData() {}
    fun dismissLoadingDialog() {
        if (!getLoadingDialog().isDialogShowing())
            return
        if (!this.isFinishing && !this.isDestroyed) {
            getLoadingDialog().dismissDialog()
        }
    }

    fun initTitleBar() {
        val titleBar = getTitleBar()
        if (titleBar != null) {
            // The back button calls closeActivity(), so overriding that method changes what back
            // does on every screen that uses this title bar.
            titleBar.setBackBtnListener {
                closeActivity()
            }
            // A null from getTitleBarStyle and an empty list from getDecorations are passed on
            // unchanged.
            titleBar.setRightText(getTitleBarStyle())
            titleBar.setRightIcons(getDecorations())
        }
    }

    open fun closeActivity() {
        finish()
    }

    fun getLoadingDialog(): LoadingDialog {
        return mLoadingDialog
    }
}
