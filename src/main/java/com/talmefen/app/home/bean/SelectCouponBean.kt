/*
 * Holds one coupon row for selection, with a mutable selected flag.
 */
package com.talmefen.app.home.bean

data class SelectCouponBean(
    var couponAmount: String?,
    var couponId: String?,
    var couponName: String?,
    var couponValidity: String?,
    var selectItem : Boolean = false
)
