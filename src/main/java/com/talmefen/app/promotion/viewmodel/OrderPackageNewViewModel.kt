/*
 * Declares an empty view model with only BaseViewModel's behaviour.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class OrderPackageNewViewModel : BaseViewModel() {
}
