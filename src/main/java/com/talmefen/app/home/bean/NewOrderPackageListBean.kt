/*
 * One titled group of PackageDate entries; its text fields default to empty strings, but the list
 * has no default.
 */
package com.talmefen.app.home.bean

data class NewOrderPackageListBean(
    var explain: String? = "",
    var packageDateList: List<PackageDate>?,
    var title: String? = "",
    var type: String? = ""
)
