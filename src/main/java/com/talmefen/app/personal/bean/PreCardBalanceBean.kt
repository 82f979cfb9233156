/*
 * Holds a card's prepaid balance text plus two nullable flags that default to false.
 */
package com.talmefen.app.personal.bean

data class PreCardBalanceBean(
    var changePackage: Boolean? = false,
    var iccId: String? = "",
    var preCardBalance: String? = "",
    var precharge: Boolean? = false
)
