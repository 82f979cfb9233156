/*
 * Holds a card package's amounts, dates and vouchers, all nullable.
 */
package com.talmefen.app.home.bean

/**
 * Every field has a default, so it builds with no arguments; the voucher list starts empty, not
 * null.
 */
data class PreCardPackageDetailBean(
    var amount: String? = "",
    var balance: String? = "",
    var couponCount: String? = "", // 优惠券
    var effectType: String? = "",
    var endTime: String? = "",
    var iccid: String? = "",
    var packagePrice: String? = "",
    var prechargeAmountList: List<VoucherBean>? = arrayListOf(),
    var startTime: String? = "",
    var packageTypeStr: String? = "",
    var supportBalancePay: Boolean? = false // 是否支持余额支付
)
