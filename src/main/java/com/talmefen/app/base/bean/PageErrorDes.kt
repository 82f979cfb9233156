/*
 * Immutable pair of an error code and its message, both non-null strings.
 */
package com.talmefen.app.base.bean

data class PageErrorDes(
    val errorCode: String,
    val errorMsg: String
)
