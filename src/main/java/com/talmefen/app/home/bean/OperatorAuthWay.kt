/*
 * Serializable pair of an authorization method code and its verification page URL.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

data class OperatorAuthWay(
    //授权方式
    var authWay: Int? = 0,
    //权限认证页面
    var url: String? = ""
) : Serializable
