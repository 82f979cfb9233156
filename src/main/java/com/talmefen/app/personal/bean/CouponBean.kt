/*
 * Nullable coupon fields from the server, plus one local selection flag.
 */
package com.talmefen.app.personal.bean

/**
 * Since selectItem defaults to false, callers can leave it out and pass only the server fields.
 */
data class CouponBean(
    var couponAmount: String?,
    var couponName: String?,
    var customerId: String?,
    var effectiveTime: String?,
    var expireTime: String?,
    var iccid: String?,
    var id: String?,
    var status: String?,
    var usedTime: String?,
    //自定义 本地字段
    //是否选中该item
    var selectItem : Boolean = false,
)
