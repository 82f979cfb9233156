/*
 * Serializable company details; only the two activity image URLs may be null.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class CompanyInfoBean(
    var address: String,
    var businessTel: String,
    var companyName: String,
    var officalTel: String,
    var homePageActivityImageUrl: String?,
    var minePageActivityImageUrl: String?
):Serializable
