package com.talmefen.app.promotion.bean

/**
 *活动套餐
 * */
data class PromotionBillPackageListBean(
    //余额
    var balance: String? = "",
    //余额类型
    var balanceType: String? = "",
    //卡活动类型
    var cardActivityTypeEnum: String? = "",
    //物联网卡号
    var iccid: String? = "",
    //通知文案
    var noticeText: String? = "",
    //活动套餐列表
    var packageDateList: MutableList<PromotionPackageBean>? = mutableListOf(),
    //是否展示活动入口
    var showActivityEntrance: Boolean?
)
