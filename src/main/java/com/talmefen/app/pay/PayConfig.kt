/*
 * Turns the server's pay-configuration list into the WeChat and Alipay options shown to the user,
 * querying PayRepository with "1" for balance/recharge ways or "2" for package ways. Codes "1" and
 * "2" map to WX and ALI, other codes are logged and skipped, and a failed request or null data
 * yields an empty list instead of an error.
 */
package com.talmefen.app.pay

import android.util.Log
import com.talmefen.app.pay.bean.PayWay
import result.ApiResult

/**
 * 支付配置管理工具类
 * 负责获取支付配置，并转换成应用内部使用的支付方式列表
 */
object PayConfig {

    private val payRepository = PayRepository()

    suspend fun getPayWays(): List<PayWayShow>{
        val data = ArrayList<PayWayShow>()
        // The result keeps the server's order, and a repeated code adds the same option twice,
        // since the list is a plain ArrayList.
        val res = payRepository.getPayConfig("1")
        return when(res){
            is ApiResult.Success -> {
                res.data?.forEach {
                    when(it.code){
                        "1" -> data.add(PayWayShow.WX)
                        "2" -> data.add(PayWayShow.ALI)
                        else ->{
                            Log.e("PayConfig","in getBalancePayConfig pay way code = ${it.code}")
                        }
                    }
                }
                data
            }
            is ApiResult.Failure -> {
                data
            }
        }
    }

    suspend fun getPackagePayWays(): List<PayWayShow>{
        val data = ArrayList<PayWayShow>()
        val res = payRepository.getPayConfig("2")
        return when(res){
            is ApiResult.Success -> {
                res.data?.forEach {
                    when(it.code){
                        "1" -> data.add(PayWayShow.WX)
                        "2" -> data.add(PayWayShow.ALI)
                        else ->{
                            Log.e("PayConfig","in getFlowPayConfig pay way code = ${it.code}")
                        }
                    }
                }
                data
            }
            is ApiResult.Failure -> {
                data
            }
        }
    }

    // Other names callers use: balance / recharge ways ("1") and package ways ("2").
    suspend fun loadPayWays() = getPayWays()
    /**
     * These names delegate directly, so a change to getPayWays or getPackagePayWays reaches every
     * caller name.
     */
    suspend fun getPayWayShowList() = getPayWays()
    suspend fun getPrechargePayWays() = getPayWays()
    suspend fun payWays() = getPackagePayWays()
}
