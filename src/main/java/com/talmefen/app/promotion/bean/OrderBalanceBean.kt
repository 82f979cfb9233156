package com.talmefen.app.promotion.bean

/**
 * Every amount is a nullable String defaulting to empty, so it must be parsed before any
 * arithmetic.
 */
data class OrderBalanceBean(
    var accountBalance: String? = "", //当前账户余额
    var autoRenewal: Boolean? = false,//是否开启自动续费
    var cardBalance: String? = "", // 剩余可用金额
    var balanceType: String? ="",// 续费类型 0:总余额保底线 1:账户余额保底线U同时缺省为总余额保底线
    var couponId: String? = "", //优惠券ID
    var couponTotalAmount: String? = "",// 优惠总金额
    var minBalance: String? = "", //最低余额
    var minimumAmount: String? = "", //最低续费金额
    var rebateAmount: String? = "" //返利金额
)
