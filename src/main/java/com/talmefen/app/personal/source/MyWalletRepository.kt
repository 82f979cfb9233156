/*
 * Groups the wallet's network calls: the recharge amount list, a prepaid card's balance, a user
 * account lookup and a balance top-up, each run through the base class's net helper.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.personal.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class MyWalletRepository : BaseRepository() {

    /**
     * 获取充值金额列表
     */
    suspend fun getMoneyList() =
        net {
            HttpRequestManger.getApiServiceLazy().listGeneralRechargeMoney()
        }

    /**
     * 查询预付费卡余额
     */
    suspend fun getPreCardMoney(iccid: String) =
        net {
            HttpRequestManger.getApiServiceLazy().queryCardBalance(iccid)
        }

    /**
     * 查询用户账户
     */
    suspend fun getUserInfo(mobile: String) =
        net {
            HttpRequestManger.getApiServiceLazy().queryUserAccount(mobile)
        }

    /**
     * 余额充值
     */
    suspend fun recharge(money: Int, payType: String): ApiResult<PayInfoBean> {
        // Only money and payType come from the caller; every other field is a fixed value sent
        // with each top-up.
        val body = JsonObject().apply {
            addProperty("money", money)
            addProperty("payType", payType)
            addProperty("userBalanceType", "0")
            addProperty("orderSource", "示例科技")
            addProperty("orderPayType", "1")
            addProperty("alipay", true)
        }
        // The serialised JSON becomes an application/json request body for the recharge endpoint,
        // and the result carries PayInfoBean pay details.
        val requestFile = RequestBody.create(MediaType.parse("application/json"), body.toString())
        return net {
            HttpRequestManger.getApiServiceLazy().rechargeBalance(requestFile)
        }
    }


}
