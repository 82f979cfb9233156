/*
 * Shows the promotion list through a shared list base class, which receives the title, the row
 * adapter and a cached view lookup from this class. Tapping a row may open one of two promotion
 * pages, depending on the row's status and popup-place strings. The row's id is passed to that
 * page under the "activityId" key.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.promotion.adapter.ActivityListAdapter
import com.talmefen.app.promotion.bean.PromotionListBean
import com.talmefen.app.promotion.viewmodel.PromotionListViewModel
import navigation.ActivityNavigator
import utils.getString

/**
 * 活动中心列表页面
 */
class PromotionListActivity :
    DefaultSimpleBaseListActivity<PromotionListViewModel, PromotionListBean, BaseViewHolder>() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getTitleText() = com.talmefen.app.R.string.act_center.getString()

    override fun createAdapter(): BaseQuickAdapter<PromotionListBean, BaseViewHolder> {
        return ActivityListAdapter().apply {
            setOnItemClickListener { adapter, _, pos ->
                val data = adapter.data[pos] as PromotionListBean
                // Only rows whose activityStatus contains "1" react to taps; the test is substring
                // containment, so a value such as "10" also passes.
                if (data.activityStatus.contains("1")) {
                    // The check for "1" runs before the check for "2", so a popupImagesPlace
                    // containing both opens SalePromotionOneActivity; a value containing neither
                    // does nothing.
                    if (data.popupImagesPlace.contains("1")) {
                        //启动活动页面并传递参数活动id
                        val bundle = Bundle()
                        bundle.putString("activityId", data.id)
                        ActivityNavigator.navigate(
                            this@PromotionListActivity,
                            bundle,
                            SalePromotionOneActivity()::class.java
                        )
                    } else if (data.popupImagesPlace.contains("2")) {
                        //启动活动页面并传递参数活动id
                        val bundle = Bundle()
                        bundle.putString("activityId", data.id)
                        ActivityNavigator.navigate(
                            this@PromotionListActivity,
                            bundle,
                            CommonPromotionActivity()::class.java
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks each id up once with findViewById and keeps the result; a null result is not stored,
     * so later calls try the lookup again.
     */
    override fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
