package com.talmefen.app.home.bean

//主卡列表
data class CardListBean(
    var autoRenewal:Boolean?=false,//是否自动续费
    var iccid: String? = "",//iccid
    var participateCardType: String? = "",//类型  0 无线 1 有线
    var precharge:Boolean?=false,//是否预充值
    var iccidShort: String? = "",//iccid后10位
)
