/*
 * One balance change with an integer amount; being Serializable, it can travel in Intent extras.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class BalanceRecordBean(
    var changeMoney: Int,
    var changeName: String,
    var changeTime: String,
    var mobile: String
):Serializable
