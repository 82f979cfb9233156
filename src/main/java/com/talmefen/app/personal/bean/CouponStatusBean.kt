/*
 * Pairs a coupon status code with its display name; both may be null.
 */
package com.talmefen.app.personal.bean

data class CouponStatusBean(
    var couponStatusCode:String?,
    var couponStatusName:String?
)
