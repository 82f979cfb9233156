package com.milarix.basemvvm.base.mvi.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clazz.getVmClazz

/**
 * Fragment base of the MVI screens: creates the view model from the type argument, runs the set-up
 * hooks once the view exists (initView, observers, initData) and the load hooks when the fragment
 * is first shown (lazyLoadData / onLazyLoad / loadInitialData / onInitData) and each time it is shown
 * (onVisible / refreshOnShow / loadOnShow). Subclasses spell some members differently; the aliases
 * below (getLayoutId, viewModel, hostActivity, ...) are those spellings.
 */
abstract class MviBaseVmFragment<VM : ViewModel> : Fragment() {

    /**
     * Set in onCreate; touching it earlier throws.
     */
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    /** The host activity, set when the fragment is attached. */
    lateinit var mActivity: AppCompatActivity

    @get:JvmName("hostActivityValue")
    val hostActivity: AppCompatActivity get() = mActivity

    /**
     * True until the first onShown after a view is created.
     */
    private var firstShow = true

    /** Layout of the fragment; subclasses override this or getLayoutId(). */
    @LayoutRes
    open fun layoutId(): Int = getLayoutId()

    @LayoutRes
    open fun getLayoutId(): Int = 0

    fun getHostActivity(): AppCompatActivity = mActivity

    fun hostActivity(): AppCompatActivity = mActivity

    fun requireHostActivity(): AppCompatActivity = mActivity

    /**
     * Scoped to this fragment; the class comes from getVmClazz, so the first type argument must be
     * the view model.
     */
    open fun createViewModel(): VM = ViewModelProvider(this).get(getVmClazz(this))

    abstract fun initData()

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun createObserver()

    open fun observeData() {}

    open fun observeViewModel() {}

    /** First time the fragment is shown. */
    open fun lazyLoadData() {}

    open fun onLazyLoad() {}

    open fun loadInitialData() {}

    open fun onInitData() {}

    /** Every time the fragment is shown. */
    open fun onVisible() {}

    open fun refreshOnShow() {}

    open fun loadOnShow() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
    }

    /**
     * layoutId() must name a real layout; the default 0 makes the inflate fail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rearmed with each new view, so the first-show loads run again after the view is
        // recreated.
        firstShow = true
        initView(savedInstanceState)
        initView()
        createObserver()
        observeData()
        observeViewModel()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip this; onHiddenChanged handles them once they are shown.
        if (!isHidden) onShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when resumed, so a fragment unhidden while paused waits for onResume and onShown
        // runs once per showing.
        if (!hidden && isResumed) onShown()
    }

    /**
     * The first-show hooks run before the every-show hooks on the same showing.
     */
    private fun onShown() {
        if (firstShow) {
            firstShow = false
            lazyLoadData()
            onLazyLoad()
            loadInitialData()
            onInitData()
        }
        onVisible()
        refreshOnShow()
        loadOnShow()
    }
}
