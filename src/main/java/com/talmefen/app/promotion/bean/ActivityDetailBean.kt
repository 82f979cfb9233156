package com.talmefen.app.promotion.bean

/**
 * 普通请求活动详情bean
 */
data class ActivityDetailBean(
    //充值说明图片地址
    var activityDetailImagesUrl: String? = "",
    //活动id
    var activityId: String? = "",
    //主图
    var activityImagesUrl: String? = "",
    //金额设置id
    var moneyConfigId: String? = "",
    //充值说明
    var noticeText: String? = "",
    //支付金额
    var payAmount: String? = "",
    //充值金额列表
    var rechargeAmountList: List<CommonPromotionListBean>? = ArrayList(),
    //充值叠加
    var rechargeExplain: Any? = Any(),
)
