/*
 * Value holder for one pay way, as returned by listPayWays, with both code and desc nullable.
 */
package com.talmefen.app.pay.bean

data class PayWay(
    val code: String?,
    val desc: String?
)
