/*
 * Mutable holder of nullable string amounts, a CommonPromotionItemBean list and a non-null
 * selection flag.
 */
package com.talmefen.app.promotion.bean

/**
 * Not a data class, so equality compares references, not fields.
 */
class CommonPromotionListBean(
    var couponAmount: String? = "",//折扣
    var couponInfoList: MutableList<CommonPromotionItemBean>? = mutableListOf(),
    var immediateAmount: String? = "",
    var moneyConfigId: String? = "",
    var rechargeAmount: String? = "",
    var thresholdFlag: Boolean? = false,
    var selectItem: Boolean = false//选中标记
)
