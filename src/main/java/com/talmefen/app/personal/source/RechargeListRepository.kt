/*
 * Loads balance detail records one page at a time, always asking for pageSize (10) rows of the
 * given page.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository

class RechargeListRepository : BaseRepository() {

    val pageSize = 10

    suspend fun getData(currentPage: Int) =
        net {
            HttpRequestManger.getApiServiceLazy().getBalanceDetailPage(currentPage, pageSize)
        }
}
