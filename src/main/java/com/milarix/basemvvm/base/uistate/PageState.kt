/*
 * Lists page display states; each constant is a single shared instance, so its errorInfo is shared
 * by every user.
 */
package com.milarix.basemvvm.base.uistate

import errors.ErrorInfo

/**
 * 枚举类，表示页面的不同状态。
 */
enum class PageState {
    LOADING,   // 加载中状态
    SUCCESS,   // 成功状态
    ERROR,     // 错误状态
    EMPTY;      // 空内容状态

    /**
     * Renaming the JVM setter avoids a signature clash with setErrorInfo below.
     */
    @set:JvmName("errorInfoValue")
    var errorInfo: ErrorInfo = ErrorInfo("-1", "init error info")

    fun setErrorInfo(errorInfo: ErrorInfo) {
        this.errorInfo = errorInfo
    }
}
