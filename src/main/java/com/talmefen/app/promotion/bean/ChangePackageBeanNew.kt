package com.talmefen.app.promotion.bean

/**
 * 可更换套餐bean
 */
class ChangePackageBeanNew(
    //当前套餐名
    var inUserPackageName: String = "",
    //当前套餐价格
    var inUserPackagePrice: String = "",
    //可更换套餐列表
    var changePackageList: List<PromotionPackageBean> = arrayListOf()
)
