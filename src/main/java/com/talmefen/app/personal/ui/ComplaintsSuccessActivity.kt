/*
 * Result page shown after a complaint or suggestion is submitted. It uses EmptyViewModel and has a
 * single handler that returns to home through ActivityRouter.backToHome.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityComplaintsSuccessBinding
import com.talmefen.app.widget.topbar.TopBar
import router.ActivityRouter
import titlebar.TitleBarConfig

/**
 * 投诉建议提交成功 结果页
 */
class ComplaintsSuccessActivity :
    MviBaseActivity<EmptyViewModel, ActivityComplaintsSuccessBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.handler = HomeClickHandler()
    }

    override fun getTitleBar(): TitleBarConfig {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_complaints_success
    }

    /**
     * Bound through dataBinding.handler in initView, so the layout's home button calls
     * onHomeClick.
     */
    inner class HomeClickHandler {
        fun onHomeClick() {
            ActivityRouter.backToHome(this@ComplaintsSuccessActivity)
        }
    }
}
