/*
 * Wraps the NewOrderPackageListBean groups; inUserPackageName and inUserPackagePrice default to
 * empty strings.
 */
package com.talmefen.app.home.bean

data class ChangePackageBean(
    var changePackageList: List<NewOrderPackageListBean>?,
    var inUserPackageName: String? = "",
    var inUserPackagePrice: String? = ""
)
