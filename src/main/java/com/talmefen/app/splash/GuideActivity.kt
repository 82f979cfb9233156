/*
 * Shows a full-screen guide pager with no title bar and leads the user on to login. The pager uses
 * an adapter that is built lazily around the slogan text, and a page indicator is tied to the
 * pager. When the adapter reports a click, the handler sets up push and crash reporting only if
 * consent was not yet stored. It then stores consent, opens LoginActivity and closes this screen.
 */
package com.talmefen.app.splash

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityGuideBinding
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.push.UmengManager
import com.talmefen.app.splash.adapter.GuideAdapter
import com.talmefen.app.splash.viewmodel.GuideViewModel
import com.talmefen.app.widget.MyViewPagerIndicator
import app.crashreport.CrashInitializer
import navigation.ActivityNavigator
import titlebar.TitleBarConfig
import utils.AppPreferences

class GuideActivity : MviBaseActivity<GuideViewModel, ActivityGuideBinding>() {

    /**
     * The adapter is built on first use in initParams, once getString can reach the resources.
     */
    private val guideAdapter: GuideAdapter by lazy {
        GuideAdapter(getString(com.talmefen.app.R.string.app_slogan))
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_guide
    }

    override fun getTitleBar(): TitleBarConfig? {
        return null
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initParams(bundle: Bundle?) {
        //init viewPager.
        val guideViewPager = findViewById<ViewPager2>(R.id.vp_guide)
        guideViewPager.apply {
            adapter = guideAdapter
        }
        //init indicator
        findViewById<MyViewPagerIndicator>(R.id.guide_indicator).apply {
            // The indicator gets a fixed page count of 3, which does not come from the adapter.
            bindViewPager(guideViewPager, 3)
        }


        //click
        guideAdapter.setClickListener(object : GuideAdapter.OnGuideClickListener {
            override fun onClick() {
                //用户首次同意后才初始化推送和崩溃上报
                if (!AppPreferences.isAgreed()) {
                    UmengManager.initPush()
                    CrashInitializer.initCrashReport()
                }
                // This runs after the isAgreed() check, so the check still sees the old stored
                // value. Setting it first would skip the one-time initialisation.
                AppPreferences.setAgreed(true)
                ActivityNavigator.navigate(this@GuideActivity, LoginActivity::class.java)
                // Finishing removes the guide, so Back from login does not come back here.
                finish()
            }

        })



    }
}
