/*
 * Supplies promotion entries to the shared list base class, which calls getListData. That call
 * asks PromotionListRepository for the list using the nickname held in AppData.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.source.PromotionListRepository
import com.talmefen.app.promotion.bean.PromotionListBean
import result.ApiResult

class PromotionListViewModel : SimpleBaseListViewModel<PromotionListBean>() {
    val promotionRepository = PromotionListRepository()

    override suspend fun getListData(): ApiResult<List<PromotionListBean>> {
        // The nickname is read again on every load, so later loads pick up its current value.
        return promotionRepository.getList(AppData.instanceLazy.nickname)
    }
}
