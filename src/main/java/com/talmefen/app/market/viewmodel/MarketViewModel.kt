/*
 * Declares an empty view model for the market screen that inherits all behaviour from
 * BaseViewModel.
 */
package com.talmefen.app.market.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class MarketViewModel : BaseViewModel() {


}
