/*
 * Fetches recharge amount options and the prepaid-card balances for an ICCID, and submits a
 * balance recharge order. Each call goes through the lazily obtained API service inside the
 * inherited net block, which yields an ApiResult.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.MoneyListBean
import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.milarix.basemvvm.base.repository.BaseRepository
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class PreCardRechargeRepository : BaseRepository() {

    suspend fun getMoneyList(): ApiResult<List<MoneyListBean>> = net {
        HttpRequestManger.getApiServiceLazy().listCardRechargeMoney()
    }

    /**
     * The ICCID is passed through unchanged, with no validation here.
     */
    suspend fun getPreCardMoneyByIccid(iccid: String): ApiResult<List<PreCardBalanceBean>> {
        return net {
            HttpRequestManger.getApiServiceLazy().listPreChargeCards(iccid = iccid)
        }
    }

    suspend fun recharge(money: Int, payType: String, iccid: String): ApiResult<PayInfoBean> {
        // Fixed order fields go with the caller's values; money is sent as a JSON number and
        // alipay as a boolean.
        val jsonObjectBuilder = JsonBodyBuilder().apply {
            put("payType", payType)
            put("iccid", iccid)
            put("orderPayType", "1")
            put("userBalanceType", "1")
            put("orderSource", "示例网络")
            put("money", money)
            put("alipay", true)
        }
        // The suppression at the top of the file permits this deprecated RequestBody.create
        // overload, which sends the builder's string as application/json.
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObjectBuilder.toString(),
        )
        return net {
            HttpRequestManger.getApiServiceLazy()
                .rechargeBalance(
                    requestFile,
                )
        }
    }

}
