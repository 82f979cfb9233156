/*
 * Shows a refreshable list of CouponBean items backed by TestVm and TestAdapter, under a top bar
 * and a time-picker trigger. The base list class asks for the adapter, RecyclerView and
 * SmartRefreshLayout, and the views are looked up through getCachedView so each id is resolved
 * once. initParams adds a top item decoration to the list and makes the pick_time_container open a
 * time picker. The picker's result is only logged.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityTestBinding
import com.talmefen.app.decoration.DefaultTopItemDecoration
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.test.TestAdapter
import com.talmefen.app.test.TestVm
import com.talmefen.app.widget.topbar.TopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jaaksi.pickerview.picker.TimePicker

class FlowBuyRecordActivity :
    BaseListActivity<TestVm, ActivityTestBinding, CouponBean, BaseViewHolder>() {
    /**
     * Maps view ids to found views; createRecyclerView and initParams therefore get the same
     * RecyclerView instance for R.id.rv.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Log tag used by the time picker callback.
     */
    private val tag = "FlowBuyRecordActivity"


    override fun createAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> {
        val adapter = TestAdapter(this)
        return adapter
    }

    override fun createRecyclerView(): RecyclerView {
        return getCachedView(R.id.rv) as RecyclerView
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return getCachedView(R.id.smart_refresh_layout) as SmartRefreshLayout
    }

    override fun bindAdapter(adapter: EndViewBaseAdapter<CouponBean, BaseViewHolder>) {

    }

    override fun getTitleBar(): TopBar {
        return getCachedView(R.id.top_bar) as TopBar
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_flow_buy_record
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        val rv: RecyclerView = getCachedView(R.id.rv) as RecyclerView
        rv.addItemDecoration(DefaultTopItemDecoration())

        (getCachedView(R.id.pick_time_container) as LinearLayout).setOnClickListener {
            // A new picker is built and shown on every tap, and the chosen date is only written to
            // the error log under tag.
            TimePicker.Builder(
                this,
                3
            ) { picker, date ->
                Log.e(tag, "date is $date")
            }.create()
                .show()
        }
    }

    // 查找 View 并缓存，找不到时返回 null
    fun getCachedView(resId: Int): View? {
        // getOrPut caches only views that are found, and a missing id returns null through the
        // non-local return, leaving the map unchanged.
        return viewCache.getOrPut(resId) {
            findViewById(resId) ?: return null
        }
    }

}
