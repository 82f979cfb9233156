/*
 * Shows a list of coupons filtered by a status string that the caller passes in. newInstance
 * stores the status in the arguments Bundle, initView reads it back, and onViewReady hands it to
 * the view model through updateKeyword. The adapter's child-click handler opens
 * OrderPackageNewActivity from the tv_use control, but only for coupons whose status qualifies.
 * The base list class gets its RecyclerView and SmartRefreshLayout through getCachedView, which
 * fills a per-view cache that onDestroyView empties.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListFragment
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.FragmentCouponListBinding
import com.talmefen.app.home.viewmodel.CouponListViewModel
import com.talmefen.app.personal.adapter.PreCardDetailCouponListAdapter
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import navigation.ActivityNavigator
import utils.ColorUtils

/**
 * 优惠券列表
 */
class CouponListFragment :
    BaseListFragment<CouponListViewModel, FragmentCouponListBinding, CouponBean, BaseViewHolder>() {

    /**
     * Holds the filter value from the arguments; a missing or null entry becomes "" through
     * orEmpty.
     */
    private var status: String = ""

    /**
     * Maps a view id to the view found in the current fragment view; it has to be emptied when the
     * view is destroyed, or a later lookup would return a view from the old hierarchy.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // 伴生对象，用于创建 Fragment 实例
    companion object {
        // A null status is stored as is, and initView later turns it into an empty string.
        fun newInstance(status: String?): CouponListFragment {
            val fragment = CouponListFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 从 arguments 中获取参数值
        status = arguments?.getString("status").orEmpty()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        viewModel.updateKeyword(status) // 在使用前确保 status 已初始化
    }

    override fun getBackgroundColor(): Int {
        return ColorUtils.getColor(com.talmefen.app.R.color.white)
    }

    override fun createAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        return PreCardDetailCouponListAdapter(getHostActivity()).apply {
            // Clicks are filtered by view id, so only tv_use reacts, and position indexes the
            // adapter's current data list.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == com.talmefen.app.R.id.tv_use) {
                    val couponBean = adapter.data[position] as CouponBean
                    // This is a substring test, not equality: a status of "1" or "10" opens the
                    // order page, while "2" or null (made "" by orEmpty) does nothing.
                    if (couponBean.status.orEmpty().contains("1")){
                        ActivityNavigator.startActivity(getHostActivity(),OrderPackageNewActivity::class.java)
                    }
                }
            }
        }

    }


    override fun createRecyclerView(): RecyclerView =
        getCachedView(R.id.rv) as RecyclerView

    override fun createRefreshLayout(): SmartRefreshLayout =
        getCachedView(R.id.smart_refresh_layout) as SmartRefreshLayout


    // 提供缓存的View方法
    fun getCachedView(resId: Int): View? {
        // getOrPut stores a value only when its block completes; if there is no view yet or the id
        // is not found, the non-local return exits with null and nothing is cached, so a later
        // call searches again.
        return viewCache.getOrPut(resId) {
            view?.findViewById(resId) ?: return null
        }
    }

    // 获取布局ID
    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.fragment_coupon_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理缓存
        clearViewCache()
    }

    // 清理缓存
    override fun clearViewCache() {
        viewCache.clear()
    }
}
