/*
 * Header row for a sectioned adapter list, where SectionEntity lets the adapter tell headers apart
 * from items.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

class NewOrderPackageTitleBean(
    var explain: String? = "",
    var title: String? = "",
    var type: String? = "",
    var isFirst: Boolean? = false
) : SectionEntity {
    /**
     * Always true, so every instance of this class is drawn as a section header.
     */
    override val isHeader: Boolean
        get() = true

}
