/*
 * BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class RechargeExplainViewModel : BaseViewModel() {
}
