/*
 * Wraps three card API calls as suspend functions. Each one gets the API service from
 * HttpRequestManger.getApiServiceLazy(), makes a single call inside the inherited net block and
 * returns that block's ApiResult. The two lookups pass the ICCID straight to the service. The card
 * replacement first builds a JSON request body.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.personal.bean.PreCardDetailBean
import com.milarix.basemvvm.base.repository.BaseRepository
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class CardRepository : BaseRepository() {

    /**
     * 获取预售卡
     */
    suspend fun getPreCardDetail(iccid: String): ApiResult<PreCardDetailBean> =
        net {
            HttpRequestManger.getApiServiceLazy().getPreChargeDetail(iccid)
        }

    /**
     * iccid查询卡
     */
    suspend fun queryCardDetail(iccid: String): ApiResult<CardListBean> =
        net {
            HttpRequestManger.getApiServiceLazy().getCardDetails(iccid)
        }

    /**
     * 卡更换
     */
    suspend fun replaceCard(mobile: String, newIccid: String, oldIccid: String): ApiResult<Any> {
        // The body carries three keys (mobile, newIccid, oldIccid), and the values are put in
        // unchanged.
        val jsonBuilder = JsonBodyBuilder().apply {
            put("mobile", mobile)
            put("newIccid", newIccid)
            put("oldIccid", oldIccid)
        }

        // The JSON text is sent with the "application/json" media type.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonBuilder.toString())

        return net { HttpRequestManger.getApiServiceLazy().exchangeFlow(requestBody) }
    }
}
