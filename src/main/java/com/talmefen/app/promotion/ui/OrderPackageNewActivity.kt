/*
 * Shows a NewBindCarPackageFragment, created with the argument "activity", in the order_fragment
 * container of the activity_order_package_new layout, below the top_bar title bar that getTitleBar
 * supplies.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityOrderPackageNewBinding
import com.talmefen.app.promotion.viewmodel.OrderPackageNewViewModel
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

class OrderPackageNewActivity : MviBaseActivity<OrderPackageNewViewModel, ActivityOrderPackageNewBinding>() {
    override fun initView(bundle: Bundle?) {
        // The fragment is added only when the container holds none, so a recreated activity
        // keeps its restored copy.
        super.initView(bundle)
        // 展示 新绑卡页面
        // 开启一个事务
        if (supportFragmentManager.findFragmentById(com.talmefen.app.R.id.order_fragment) == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            // 添加Fragment
            beginTransaction.add(com.talmefen.app.R.id.order_fragment, NewBindCarPackageFragment.newInstance("activity"))
            // 提交事务
            beginTransaction.commit();
        }

    }

    override fun getTitleBar(): TitleBarConfig? = findViewById<TopBar?>(R.id.top_bar)
    override fun getLayoutId() = com.talmefen.app.R.layout.activity_order_package_new
}
