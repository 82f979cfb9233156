package com.talmefen.app.promotion.bean

/**
 *活动套餐
 * */
data class PromotionPackageBean(
    //代理商id
    var agentId: String? = "",
    //活动套餐id
    var agentPackageId: String? = "",
    //活动套餐名
    var agentPackageName: String? = "",
    //缴费说明
    var billExplain: String? = "",
    //缴费类型
    var billType: String = "",
    //底价
    var bottomPrice: String? = "",
    //流量
    var flowValue: String? = "",
    //套餐类型说明
    var packTypeStr: String? = "",
    //套餐id
    var packageId: String? = "",
    //售卖价格
    var salePrice: String? = "",
    //生效说明
    var validityDateExplain: String? = "",
    //是否选中
    var selectItem: Boolean = false,

    var packageGroupPackageId: String? = ""
)
