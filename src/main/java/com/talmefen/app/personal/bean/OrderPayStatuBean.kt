/*
 * Pairs a payment status code with its description, serializable as one object.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

class OrderPayStatuBean(
    /**
     * 支付状态码
     */
    var statusCode:Int,
    var statusDesc:String
):Serializable
