/*
 * Order and payment requests are wrapped as suspend functions that each return an ApiResult
 * through the inherited net wrapper. Three of them build a JSON object field by field with
 * JsonBodyBuilder, turn it into an application/json RequestBody and send it. The others pass an
 * order number or a body built by the caller straight to the lazily obtained API service. Both
 * order-building methods call createPackageOrder, and the second only adds renewal, coupon and
 * card-type fields. The class declares no fields of its own, so the calls need no set order.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.milarix.basemvvm.base.repository.BaseRepository
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class OrderRepository:BaseRepository() {

    //查询详情
    suspend fun queryOrderPayInfo(
        agentPackageId:String,
        effectType: String,
        iccid: String,
        packageId: String
    ): ApiResult<PreCardPackageDetailBean> {
        val params = JsonBodyBuilder()
        params.put("agentPackageId",agentPackageId)
        params.put("effectType", effectType)
        params.put("iccid", iccid)
        params.put("packageId", packageId)
        // The request body is the builder's toString text, so the JSON sent is whatever the
        // builder serializes from the four values put above.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString())
        return net {
            HttpRequestManger.getApiServiceLazy().getOrderPackageInfo(requestBody)
        }
    }

    //构建订单
    suspend fun orderPackage(effectType: String, iccid: String, packageId: String, payType: String): ApiResult<PayInfoBean> {
        val params = JsonBodyBuilder()
        params.put("effectType", effectType)
        params.put("payType", payType)
        params.put("iccid", iccid)
        params.put("packageId", packageId)
        // These two fields are fixed: alipay is always true and orderSource is always the same
        // label, whatever payType the caller passes.
        params.put("alipay", true)
        params.put("orderSource", "示例网络")
        val requestFile = RequestBody.create(MediaType.parse("application/json"), params.toString())
        return net {
            HttpRequestManger.getApiServiceLazy().createPackageOrder(requestFile)
        }
    }

    //构建订单(含自动续费与优惠券)
    suspend fun preCardPackagePay(
        autoRenewal:Boolean,
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String, // 优惠卡券id
        participateCardType: String
    ): ApiResult<PayInfoBean> {
        val params = JsonBodyBuilder()
        params.put("autoRenewal",autoRenewal)
        params.put("effectType", effectType)
        params.put("payType", payType)
        params.put("iccid", iccid)
        params.put("packageId", packageId)
        // couponId is sent exactly as given, so the caller decides how a request without a coupon
        // is represented.
        params.put("couponId", couponId)
        params.put("participateCardType", participateCardType)
        params.put("alipay", true)
        params.put("orderSource", "示例网络")
        val requestFile = RequestBody.create(MediaType.parse("application/json"), params.toString())
        // This is the same endpoint as orderPackage, and both return a PayInfoBean.
        return net {
            HttpRequestManger.getApiServiceLazy().createPackageOrder(requestFile)
        }
    }

    //再次支付
    suspend fun payOrderAgain(orderNo:String) = net {
        // The return type is inferred from the service method, so changing that method changes
        // this signature too.
        HttpRequestManger.getApiServiceLazy().payAgain(
            orderNo
        )
    }

    //查询支付状态
    suspend fun queryOrderPayStatus(orderNo:String) = net {
        HttpRequestManger.getApiServiceLazy().queryOrderPayStatus(
            orderNo
        )
    }

    //查询套餐信息
    suspend fun queryPackageInfo(body: RequestBody) = net {
        // The body is forwarded unchanged, so the caller must build its JSON and content type.
        HttpRequestManger.getApiServiceLazy().getPackageInfo(body)
    }

    //充值
    suspend fun queryBalance(body: RequestBody) = net {
        // This posts the caller's body to createBalanceOrder, so it creates a recharge order
        // rather than only reading a balance.
        HttpRequestManger.getApiServiceLazy().createBalanceOrder(body)
    }

    //查询余额充值订单支付状态
    suspend fun queryBalanceOrderPayStatus(orderNo:String) = net {
        HttpRequestManger.getApiServiceLazy().queryBalanceOrderPayStatus(
            orderNo
        )
    }

    //关闭订单
    suspend fun closeOrder(orderNo:String) = net {
        HttpRequestManger.getApiServiceLazy().closeOrder(
            orderNo
        )
    }
}
