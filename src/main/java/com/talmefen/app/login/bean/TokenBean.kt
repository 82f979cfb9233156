/*
 * Serializable holder for a token, its mobile and expiry unit.
 */
package com.talmefen.app.login.bean

import java.io.Serializable

data class TokenBean(
    var expireTimeUnit: String? = "",
    var mobile: String? = "",
    var token: String? = ""
) : Serializable
