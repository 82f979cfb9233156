/*
 * Pairs nullable trade info with its nullable trade type.
 */
package com.talmefen.app.personal.bean

data class EchoMap(
    var tradeInfo:String?,
    var tradeType:String?,
)
