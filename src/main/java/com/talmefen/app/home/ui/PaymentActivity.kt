/*
 * Hosts a single PaymentFragment in the payment_fragment container and supplies the layout's
 * top_bar as the title bar.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityPaymentBinding
import kotlinx.android.synthetic.main.activity_payment.*
import titlebar.TitleBarConfig

/**
 * 支付页面，承载PaymentFragment
 */
class PaymentActivity : MviBaseActivity<EmptyViewModel, ActivityPaymentBinding>() {

    override fun getLayoutId(): Int {
        // 返回布局ID，供基类使用
        return R.layout.activity_payment

    }

   inner class TopBarListener {

    }

    /**
     * The fragment is added only when the container holds none, so a recreated activity keeps
     * its restored PaymentFragment.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        dataBinding.clickHandler = TopBarListener()
        val fragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentById(R.id.payment_fragment) == null) {
            // 开启一个Fragment事务
            val transaction = fragmentManager.beginTransaction()
            // 向容器内添加Fragment
            val paymentFragment = PaymentFragment.newInstance("activity")
            transaction.add(R.id.payment_fragment, paymentFragment)
            // commit schedules the transaction, so the fragment is not yet attached when
            // initParams returns.
            transaction.commit()
        }
    }


    override fun getTitleBar(): TitleBarConfig? {
        // The top_bar view from activity_payment is returned directly, so that view must be a
        // TitleBarConfig.
        return top_bar
    }

}
