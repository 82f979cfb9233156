/*
 * Fetches the list of pay ways for a given type through the shared API service, with net wrapping
 * the suspend call into an ApiResult.
 */
package com.talmefen.app.pay

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.pay.bean.PayWay
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

class PayRepository : BaseRepository() {
    suspend fun getPayConfig(type: String): ApiResult<List<PayWay>> {
        return net {
            HttpRequestManger.getApiServiceLazy().listPayWays(type)
        }
    }
}
