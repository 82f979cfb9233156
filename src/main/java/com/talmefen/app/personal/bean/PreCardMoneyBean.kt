/*
 * Read-only card money summary whose amounts are strings defaulting to "0".
 */
package com.talmefen.app.personal.bean

data class PreCardMoneyBean(
    val balance: String = "0",
    val couponAmount: String = "0",
    val iccid: String = ""
)
