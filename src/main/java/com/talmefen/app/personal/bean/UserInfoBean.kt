/*
 * Serializable user profile data class; no constructor parameter has a default, so each must be
 * supplied.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class UserInfoBean(
    /**
     * 账户余额
     */
    var balance: String,
    var flowBean: Int,

    /**联系电话*/
    var mobile: String,

    /**昵称*/
    var nickName: String,

    /**性别*/
    var sex: String,

    var id: String
) : Serializable
