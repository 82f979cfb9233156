/*
 * Shows a pull-to-refresh, paged list of CouponBean rows. The activity hands the list base class
 * its layout, the RecyclerView, the SmartRefreshLayout, the title bar and a TestAdapter. TestVm
 * supplies the pages.
 */
package com.talmefen.app.test

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityTestBinding
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.widget.topbar.TopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import titlebar.TitleBarConfig

class TestActivity :  BaseListActivity<TestVm, ActivityTestBinding, CouponBean, BaseViewHolder>(){

    override fun getLayoutId()= com.talmefen.app.R.layout.activity_test

    /**
     * The `!!` throws a NullPointerException at setup if the layout has no view with this id; the
     * same holds for the refresh layout below.
     */
    override fun createRecyclerView(): RecyclerView = findViewById<RecyclerView>(R.id.rv)!!

    override fun createRefreshLayout(): SmartRefreshLayout =
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!

    override fun createAdapter(): EndViewBaseAdapter<CouponBean, BaseViewHolder> =
        TestAdapter(this)

    // Looked up on each access, so it is only read once the layout is set
    override val titleBarConfig: TitleBarConfig?
        get() = findViewById<TopBar>(R.id.top_bar)

    /**
     * Nothing is configured on the adapter here, so its clickAction keeps the empty lambda that
     * TestAdapter starts with.
     */
    override fun bindAdapter(adapter: EndViewBaseAdapter<CouponBean, BaseViewHolder>) {

    }
}
