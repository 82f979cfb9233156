/*
 * Carries an iccid's amount, effectType, start and end times, and supportBalancePay; all fields
 * are non-null, and the class is Serializable.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

data class EffectTimeBean(
    var amount: Int,
    var effectType: String,
    var endTime: String,
    var iccid: String,
    var startTime: String,
    var supportBalancePay: Boolean
) : Serializable
