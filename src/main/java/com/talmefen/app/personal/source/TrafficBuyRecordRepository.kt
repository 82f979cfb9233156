/*
 * Exposes three suspend calls for a card's purchase orders: listing them by ICCID, closing one,
 * and paying one again by order number. Each runs the matching service call inside the inherited
 * net block, whose ApiResult is returned unchanged.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderListModel
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

class TrafficBuyRecordRepository : BaseRepository() {

    suspend fun getOrderList(iccid: String): ApiResult<List<OrderListModel>> {
        return net {
            HttpRequestManger.service().queryOrdersByIccid(iccid)
        }
    }

    suspend fun closeOrder(orderNo: String): ApiResult<Any> {
        return net {
            HttpRequestManger.service().closeOrder(orderNo)
        }
    }

    suspend fun payAgain(orderNo: String): ApiResult<PayInfoBean> {
        return net {
            HttpRequestManger.service().payAgain(orderNo)
        }
    }
}
