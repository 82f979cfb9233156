/*
 * Groups nullable mutable lists of CouponRuleV3VO and UsableCouponListV3VO entries, both
 * defaulting to empty lists.
 */
package com.talmefen.app.promotion.bean

data class CouponUsableListBean(
    var couponRuleV3VOList: MutableList<CouponRuleV3VO>? = mutableListOf(),
    var usableCouponListV3VOList: MutableList<UsableCouponListV3VO>? = mutableListOf()
)
