/*
 * Groups a titled, explained list of NewPackageBean entries; text fields default empty.
 */
package com.talmefen.app.home.bean

data class PackageDate(
    var explain: String? = "",
    var packageList: List<NewPackageBean>?,
    var title: String? = ""
)
