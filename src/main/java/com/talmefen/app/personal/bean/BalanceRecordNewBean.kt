/*
 * One balance trade entry in which every field is nullable, and amounts such as tradeMoneyYuan
 * arrive as strings, not numbers.
 */
package com.talmefen.app.personal.bean

data class BalanceRecordNewBean(
    var echoMap: EchoMap?,
    var freezeAmountYuan: String?,
    var iccid: String?,
    var iccidShort: String?,
    var tradeDate: String?,
    var tradeInfo: String?,
    var tradeInfoDesc: String?,
    var tradeMoneyYuan: String?,
    var tradeType: String?,
    var tradeTypeDesc: String?
)
