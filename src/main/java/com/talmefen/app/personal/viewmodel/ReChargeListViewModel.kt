/*
 * Supplies the recharge record list by handing each requested page number to
 * RechargeListRepository, while BaseListViewModel supplies the surrounding list handling.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.personal.bean.BalanceRecordNewBean
import com.talmefen.app.personal.source.RechargeListRepository
import model.ListPage as PageData
import result.ApiResult

class ReChargeListViewModel : BaseListViewModel<BalanceRecordNewBean>() {

    private val repository = RechargeListRepository()

    override suspend fun fetchList(page: Int): ApiResult<PageData<BalanceRecordNewBean>> {
        return repository.getData(page)
    }
}
