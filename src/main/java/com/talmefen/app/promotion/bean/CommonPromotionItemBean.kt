package com.talmefen.app.promotion.bean

/**
 * 普通业务支付列表item
 */
class CommonPromotionItemBean(
    //达到目标金额
    var amount: String = "",
    //阈值金额
    var thresholdAmount: String = ""
)
