/*
 * Nullable app settings: an external web URL, a password sign-in flag and a customer-service URL.
 */
package com.talmefen.app.base.bean

data class AppConfigBean(
    var externalWebUrl: String? = "",
    var signInByPasswordEnabled: Boolean? = false,
    var customerServiceUrl: String? = ""
)
