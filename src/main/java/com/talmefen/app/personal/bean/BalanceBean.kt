/*
 * Holds three balance amounts as strings, each defaulting to "0" if not passed.
 */
package com.talmefen.app.personal.bean

data class BalanceBean(
    val balance: String = "0",
    val preCardMoney: String = "0",
    val preCardCouponMoney: String = "0",
)
