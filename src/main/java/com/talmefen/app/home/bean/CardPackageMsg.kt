/*
 * Holds one card's package record, with three flow counts, effective and expire times, and status
 * strings. Among its strings only iccid is non-null, and Serializable lets an instance be written
 * out and read back whole.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

data class CardPackageMsg(
    var cmeFlowCount: Int,
    var cmeFlowSurplus: Int,
    var cmeFlowUsed: Int,
    var effectiveTime: String?,
    var expireTime: String?,
    var iccid: String,
    var packageName: String?,
    var packageTypeName: String?,
    var packageTypeId: Int,
    var packageUseStatus: String?,
    var userStatus: String?
) : Serializable
