/*
 * Fetches one page of prepaid-card coupons for a card and status by posting a JSON body to the
 * coupon list endpoint and returning the base class's ApiResult.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.personal.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.PreCardCouponListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class CouponListRepository : BaseRepository() {

    val pageSize = 10

    suspend fun getList(currentPage: Int, iccid: String, status: String): ApiResult<PreCardCouponListBean> {
        // The body nests iccid and status under model, with current and size at top level; for
        // example, page 2 sends current=2 and size=10.
        val body = JsonObject().apply {
            addProperty("current", currentPage)
            add("model", JsonObject().apply { addProperty("iccid", iccid); addProperty("status", status) })
            addProperty("size", pageSize)
        }
        val requestFile = RequestBody.create(MediaType.parse("application/json"), body.toString())
        return net {
            HttpRequestManger.getApiServiceLazy().getPreChargeCouponList(requestFile)
        }
    }
}
