/*
 * Data class pairing a coupon ID list with a total amount and a selected flag.
 */
package com.talmefen.app.promotion.bean

data class CouponRuleV3VO(
    var couponIdList: List<String>? = listOf(),
    var couponTotalAmount: String? = "",
    var selected: Boolean? = false
)
