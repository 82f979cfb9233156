package com.talmefen.app.promotion.bean

/**
 * 参加活动卡片详情bean
 */
data class CardDetailBean (
    //是否自动续费流量包： true是；false否
    var autoRenewal: Boolean? = false,
    //iccid
    var iccid: String? = "",
    //参与活动卡类型 topup：续费或预充活动；order：RY00500005C00001：RY00500005C00101：活动；noactive：无活动
    var participateCardType: String? = "",
)
