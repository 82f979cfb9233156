/*
 * Shows a purchase success screen whose three texts are filled from the shared AppData singleton.
 * On setup it posts "refresh" to the bus channel "home", and on destroy it clears some of the
 * AppData fields.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.widget.TextView
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityBuyOrderpackageSuccessBinding
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

class BuyOrderPackageSuccessActivity :
    MviBaseActivity<EmptyViewModel, ActivityBuyOrderpackageSuccessBinding>() {

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_buy_orderpackage_success

    override val titleBarConfig: TitleBarConfig
        get() = findViewById<TopBar>(R.id.top_bar)

    private var orderInfo: String = ""

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        dataBinding.setClick(FinishListener())
        findViewById<TextView>(R.id.package_money).setText(AppData.getInstance().city)
        findViewById<TextView>(R.id.package_name).setText(AppData.getInstance().province)
        findViewById<TextView>(R.id.package_time).setText(AppData.getInstance().idCard)
        // Sent on every initParams, so observers of the "home" channel get a refresh request each
        // time this screen is set up.
        LiveDataBus.getDefault().rawChannel("home").setValue("refresh")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears these four shared AppData fields; idCard and the other fields keep their values.
        AppData.getInstance().bankCode = ""
        AppData.getInstance().city = ""
        AppData.getInstance().province = ""
        AppData.getInstance().address = ""
    }

    /**
     * Bound to the layout through setClick; close ends the activity.
     */
    inner class FinishListener {
        fun close() {
            finish()
        }
    }
}
