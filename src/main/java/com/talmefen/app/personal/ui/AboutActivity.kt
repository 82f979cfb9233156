/*
 * Shows the about screen with the app version and the company's contact details. initParams writes
 * the version text. initView asks AboutViewModel for the info. The observer that initData
 * registers writes the phone numbers and address into their text views once the state reports
 * success.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityAboutBinding
import com.talmefen.app.personal.viewmodel.AboutViewModel
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import titlebar.TitleBarConfig
import uistate.AboutUiState
import utils.ColorUtils as ResUtils
import utils.DeviceIdUtils as VersionHelper

class AboutActivity : MviBaseActivity<AboutViewModel, ActivityAboutBinding>() {

    private fun updateCompanyInfo(uiState: AboutUiState) {
        when (uiState.pageState) {
            PageState.SUCCESS -> {
                // A SUCCESS state with no company info returns early and leaves the fields as they
                // were.
                val info = uiState.companyInfo ?: return
                findViewById<TextView>(R.id.tv_company_phone).text = info.officalTel
                findViewById<TextView>(R.id.tv_cooperate_tel).text = info.businessTel
                findViewById<TextView>(R.id.tv_address).text = info.address
            }

            else -> Unit
        }
    }

    override fun getTitleBar(): TitleBarConfig? {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun initData() {
        super.initData()
        // Uses the binding's lifecycle owner, and the !! throws if it has not been set by the time
        // initData runs.
        viewModel.publicInfoState.observe(dataBinding.lifecycleOwner!!) {
            updateCompanyInfo(it)
        }
    }

    override fun initView() {
        super.initView()
        viewModel.getInfo()
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_about
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // The version label string is joined straight to the version name, so any separator must
        // come from the resource itself.
        val versionStr = ResUtils.getString(com.talmefen.app.R.string.version_name) + VersionHelper.getVersionName(this)
        findViewById<TextView>(R.id.version).text = versionStr
    }
}
