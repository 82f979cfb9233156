/*
 * Holds balance records, a loosely typed result and paging fields (size 10, starting index 1) as
 * observable state, but no method here loads or changes them.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.personal.bean.BalanceRecordBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class RechargeSuccessViewModel : BaseViewModel() {

    var balanceRecords = MutableLiveData<List<BalanceRecordBean>>()
    var resultData = MutableLiveData<Any>()
    var pageSize = 10
    var pageIndex = 1
}
