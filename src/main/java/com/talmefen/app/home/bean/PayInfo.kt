/*
 * Holds payment parameters; every constructor argument is required, and only body, g_id and path
 * accept null.
 */
package com.talmefen.app.home.bean

class PayInfo(
    var msgType: String,
    var qrCode: String,
    var appId: String,
    var partnerId: String,
    var prepayId: String,
    var packageValue: String,
    var timeStamp: String,
    var nonceStr: String,
    var sign: String,
    var body: String?,
    var g_id: String?,
    var path: String?
)
