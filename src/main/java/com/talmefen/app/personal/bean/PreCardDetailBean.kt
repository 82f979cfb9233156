/*
 * Carries a card's balance, frozen principal, next thaw timing and coupon statuses; residuePeriod
 * and couponStatusList have no defaults, so callers must pass them.
 */
package com.talmefen.app.personal.bean

data class PreCardDetailBean(
    var availableBalance: String? = "",
    var couponStatusList: List<CouponStatusBean>?,
    var freezePrincipal: String? = "",
    var iccId: String? = "",
    var nextPeriodThawPrincipal: String? = "",
    var nextPeriodThawPrincipalTime: String? = "",
    var residuePeriod: Int?,
    var systemAutoOrderNextPackageTime: String? = ""
)
