package com.milarix.basemvvm.base.mvi.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clazz.getVmClazz
import com.milarix.basemvvm.network.manager.NetworkStateManager
import networkstate.NetworkState
import statusbar.StatusBarUtil

/**
 * MviBaseVmActivity 是一个扩展了 AppCompatActivity 的抽象类，用于提供基础的 MVI (Model-View-Intent) 模式架构。
 *
 * @param VM 继承自 ViewModel 的视图模型类型。
 */
abstract class MviBaseVmActivity<VM : ViewModel> : AppCompatActivity() {

    /**
     * 视图模型的实例。
     */
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    /**
     * 标识是否使用数据绑定模式。
     */
    var dataBindingMode: Boolean = false

    /**
     * 设置状态栏颜色。
     */
    open fun setStatusBarColor() {
        // Black is the default colour; subclasses override setStatusBarColor to change it, and it
        // runs before the content view is set.
        StatusBarUtil.setColor(this, Color.BLACK)
    }

    /**
     * Activity 创建时调用。
     *
     * @param savedInstanceState 保存的实例状态。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view and mViewModel are set up only after super.onCreate, so subclasses must
        // not touch mViewModel or views before initialize runs.
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色
        setStatusBarColor()
        if (isFullScreen()) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Subclasses that set dataBindingMode before calling super.onCreate get bindContentView
        // instead of setContentView, so layoutId() is inflated exactly once either way.
        if (!dataBindingMode) {
            // 如果不使用数据绑定模式，设置内容视图为布局资源 ID 对应的视图。
            setContentView(layoutId())
        } else {
            // 如果使用数据绑定模式，则绑定内容视图。
            bindContentView()
        }
        // 初始化
        initialize(savedInstanceState)
    }

    /**
     * 初始化 Activity。
     *
     * @param savedInstanceState 保存的实例状态。
     */
    fun initialize(savedInstanceState: Bundle?) {
        // 创建视图模型。
        mViewModel = createViewModel()
        // 初始化扩展参数。
        initParams(savedInstanceState)
        createObserver()
        observeData()
        initObserver()
        // 初始化页面。
        initData()
        // 初始化视图。
        initView()
        initView(savedInstanceState)
        loadData()
        // 监听网络状态变化
        NetworkStateManager.instance.networkState.observe(this, ::onNetStateChanged)
    }

    /**
     * 当网络状态变化时调用。
     *
     * @param netState 当前的网络状态。
     */
    open fun onNetStateChanged(netState: NetworkState) {}

    /**
     * 返回 Activity 的布局资源 ID。
     *
     * @return 布局资源 ID。
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 使用 DataBinding 时重写该方法实现初始化 ViewDataBinding。
     */
    open fun bindContentView() {}

    /**
     * 初始化扩展参数。
     */
    abstract fun initParams(savedInstanceState: Bundle?)

    /**
     * 初始化页面。
     */
    abstract fun initData()

    /**
     * 初始化视图。
     */
    abstract fun initView()

    /** Set-up hooks under the names subclasses use; all run from initialize. */
    open fun initView(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    open fun observeData() {}

    open fun initObserver() {}

    open fun loadData() {}

    open fun isFullScreen(): Boolean = false

    /**
     * 创建视图模型实例。
     *
     * @return 视图模型实例。
     */
    fun createViewModel(): VM {
        // The ViewModel class is taken from this activity's type argument, so the instance is
        // scoped to the activity and survives configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }
}
