/*
 * Pairs order data with an optional PayInfo.
 */
package com.talmefen.app.home.bean

/**
 * An omitted wechatMiniAppPath becomes empty, and an omitted payUniCode becomes -1.
 */
data class PayInfoBean(
    var orderNo: String,
    var orderReceiveType: String,
    var payEnvironment: Int,
    var payInfo: PayInfo?,
    var wechatMiniAppOriginalId: String?,
    var wechatMiniAppPath: String? = "",
    var payUniCode: Int? = -1
)
