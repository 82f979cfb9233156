/*
 * Data holder pairing a config type with a pay amount and a checked flag.
 */
package com.talmefen.app.personal.bean

/**
 * Entries start unchecked unless checked is passed explicitly.
 */
data class MoneyListBean(var configType: String, var payAmount: Double, var checked: Boolean = false)
