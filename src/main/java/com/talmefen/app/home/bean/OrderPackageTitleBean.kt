/*
 * Section title row whose isHeader is fixed true, so each instance is a header carrying name and
 * type.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

class OrderPackageTitleBean (
   var name: String,
   var type: String,
): SectionEntity {
    override val isHeader: Boolean = true

    override val itemType: Int
        get() = super.itemType
}
