package com.talmefen.app.promotion.bean

/**
 * 可用互助卡 优惠券列表模型 接口3.0
 */
data class UsableCouponListV3VO(
    var couponAmount: String? = "",//优惠券金额
    var couponExpireTime: String? = "",// 优惠券到期时间
    var couponId: String? = "",// 优惠券id
    var couponName: String? = "",//优惠券名字
    var selectItem: Boolean = false,//控制每个item 单选选中状态
    var canSelect: Boolean = true //控制每个item 是否可以点击
)
