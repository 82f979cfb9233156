/*
 * Holds an auto-renew time and two tip flags; omitted flags default to false.
 */
package com.talmefen.app.home.bean

data class PreCardTipsBean(
    var autoRenewTime: String? = "",
    var prechargeCardBalanceTipsFlag: Boolean? = false,
    var prechargeCardTipsFlag: Boolean? = false
)
