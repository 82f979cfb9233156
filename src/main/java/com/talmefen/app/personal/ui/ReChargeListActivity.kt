/*
 * Supplies the parts BaseListActivity asks for to show a list of BalanceRecordNewBean rows. The
 * top bar, RecyclerView and SmartRefreshLayout are found by id in activity_recharge_list,
 * RechargeListAdapter builds the rows, and the type arguments tie the screen to
 * ReChargeListViewModel.
 */
package com.talmefen.app.personal.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.BaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.databinding.ActivityRechargeListBinding
import com.talmefen.app.personal.adapter.RechargeListAdapter
import com.talmefen.app.personal.bean.BalanceRecordNewBean
import com.talmefen.app.personal.viewmodel.ReChargeListViewModel
import com.talmefen.app.widget.topbar.TopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import titlebar.TitleBarConfig

// 充值记录列表页
class ReChargeListActivity :
    BaseListActivity<ReChargeListViewModel, ActivityRechargeListBinding, BalanceRecordNewBean, BaseViewHolder>() {

    /**
     * The layout comes from the com.csydly.app R class, while view ids below come from
     * com.talmefen.app.R, so both must define matching resources.
     */
    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_recharge_list

    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar>(R.id.top_bar)

    /**
     * These lookups need the layout from getLayoutId to be the content view already. If the rv id
     * is missing, findViewById returns null, which fails at this non-null return type.
     */
    override fun createRecyclerView(): RecyclerView = findViewById<RecyclerView>(R.id.rv)

    override fun createAdapter(): EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder> {
        return RechargeListAdapter(this)
    }

    override fun bindAdapter(adapter: EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder>) {
    }

    override fun createRefreshLayout(): SmartRefreshLayout =
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
}
