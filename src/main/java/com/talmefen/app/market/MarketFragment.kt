/*
 * Hosts the market screen as a fragment, tying layout fragment_market to MarketViewModel through
 * BaseFragment's type parameters; its setup and teardown add nothing to the base class.
 */
package com.talmefen.app.market

import android.os.Bundle
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentMarketBinding
import com.talmefen.app.market.viewmodel.MarketViewModel

/**
 * 商城Fragment
 */
class MarketFragment : BaseFragment<MarketViewModel, FragmentMarketBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_market

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
