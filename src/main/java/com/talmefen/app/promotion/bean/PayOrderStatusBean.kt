package com.talmefen.app.promotion.bean

/**
 * 订单支付后回调查询结果类
 */
data class PayOrderStatusBean(
    val couponAmount: String = "",
    val statusDesc: String = "",
    val statusCode: Int = -1
)
