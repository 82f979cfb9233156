/*
 * Shows recharge explanation text, taken from the "noticeText" intent extra, in a single text
 * view, with the layout's top bar as the title bar.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityRechargeExplainBinding
import com.talmefen.app.promotion.viewmodel.RechargeExplainViewModel
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

/**
 * 活动充值说明页面
 */
class RechargeExplainActivity :
    MviBaseActivity<RechargeExplainViewModel, ActivityRechargeExplainBinding>() {

    private val viewCache = mutableMapOf<Int, View?>()
    private var noticeText: String = "" //充值说明

    /**
     * Stores each found view by id so repeat lookups skip findViewById; lookups that return null
     * are not cached.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun getLayoutId() = com.talmefen.app.R.layout.activity_recharge_explain

    override fun getTitleBar(): TitleBarConfig = findCachedView(R.id.top_bar) as TopBar

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing extra yields an empty string, so the text view is set to empty rather than
        // keeping its layout text.
        noticeText = intent.getStringExtra("noticeText") ?: ""
        (findCachedView(R.id.tv_explain) as TextView).text =  noticeText
    }
}
