/*
 * Holds one mall product row for a sectioned list adapter. Every field is a nullable string that
 * defaults to empty. isHeader defaults to false, so rows are items unless told otherwise.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * @desc 新的商城-----商品
 */
data class NewPackageBean(
    var agentId: String? = "",
    var packageId: String? = "",
    var agentPackageId:String? = "",
    var agentPackageName:String? = "",
    var packageName:String? = "",
    var billFlow:String? = "",
    var billType:String? = "",
    var bottomPrice:String? = "",
    var cycleType:String? = "",
    var id:String? = "",
    var salePrice:String? = "",
    var price:String? = "",
    override val isHeader: Boolean=false,
) : SectionEntity {
    /**
     * Uses the SectionEntity default item type instead of a fixed value, so the view type is not
     * pinned here.
     */
    override val itemType: Int
        get() = super.itemType
}
