/*
 * Builds a paged JSON query for coupons and posts it through the API service's
 * getPreChargeDetailCoupon. The call goes through BaseRepository's net wrapper, which produces the
 * ApiResult.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.test

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class TestRepository:BaseRepository() {
    /**
     * A fixed page size, sent as "size" in every request.
     */
    val pageSize = 4
    suspend fun getData(iccid: String?, status: String?, page: Int): ApiResult<Any> {
        val requestJson = JsonObject()
        val model = JsonObject()
        // A null iccid or status is stored as a JSON null. The body ends up shaped like
        // {"current":page,"model":{"iccid":…,"status":…},"size":4}.
        model.addProperty("iccid", iccid)
        model.addProperty("status", status)
        requestJson.addProperty("current", page)
        requestJson.add("model", model)
        requestJson.addProperty("size", pageSize)
        // The file-level DEPRECATION_ERROR suppression is what lets this deprecated OkHttp
        // overload compile.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson.toString())
        return net { HttpRequestManger.getApiServiceLazy().getPreChargeDetailCoupon(requestBody) }
    }
}
