/*
 * Holds three mutable Boolean flags, compared by value as a data class.
 */
package com.talmefen.app.home.bean

data class BuyButton(
    var showBase: Boolean,
    var showAdd: Boolean,
    var showNext: Boolean
)
