/*
 * Shows the outcome of a package change, that is, the old and new package names and the effect
 * time, all taken from the ChangePackageResultBean passed under the "result" extra. The only
 * action is the back handler, which closes the screen.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangePackageSuccessBinding
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.personal.viewmodel.ChangePackageSuccessViewModel
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

/**
 * 更改套餐结果
 */
class ChangePackageSuccessActivity :
    MviBaseActivity<ChangePackageSuccessViewModel, ActivityChangePackageSuccessBinding>()  {
    private var resultBean: ChangePackageResultBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.handler = SuccessClickHandler()
        // The cast is non-nullable, so this throws if the starting intent carries no "result"
        // extra; later reads use ?. only because the field is declared nullable.
        resultBean = intent.getSerializableExtra("result") as ChangePackageResultBean
        findViewById<TextView>(R.id.package_old).text = resultBean?.oldPackageName
        findViewById<TextView>(R.id.package_new).text = resultBean?.newPackageName
        findViewById<TextView>(R.id.package_time).text = resultBean?.effectTime
    }


    override fun getTitleBar(): TitleBarConfig {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_change_package_success
    }

    /**
     * Bound to the layout through dataBinding.handler, and it only finishes this activity.
     */
    inner class SuccessClickHandler {
        fun onBackClick() {
            finish()
        }
    }
}
