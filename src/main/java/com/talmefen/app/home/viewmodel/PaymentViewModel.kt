/*
 * An empty view model whose behavior comes entirely from BaseViewModel.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class PaymentViewModel : BaseViewModel() {

}
