/*
 * Holds one card's status, billing period, usage counters, operator and real-name verification
 * fields as a Serializable data class, with one helper that derives a verified flag from
 * realNameStatus.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

//卡信息
data class CardMessageBean(
    //-1.离网 1.下机 2 上机
    var alertStatus: String,
    var agentId: String?,
    var billEndDate: String,
    var billStartDate: String,
    var cardStatus: String,
    var flowLeave: Int,
    var flowUsed: Int,
    var iccid: String,
    var netStatus: String,
    var operator: String,
    var operatorAuthWay: OperatorAuthWay?, //实名认证类型
    var phone: String,
    var realNameProgress: Int,
    var realNameStatus: String,
    var realNameTag: Int,
    var tag: String,
    var needNotify: Boolean,//是否展示定向流量通知
    var notifyText: String,//定向流量通知描述
    var precharge: Boolean,//是否开启预充值
    var participateCardType: String,//卡类型 0 普通(可续费) 1 宽带(不续费)
    var cardPackageMsgVo:List<CardPackageMsg>?
) : Serializable {
    /**
     * Uses exact string equality, so realNameStatus "2" gives true, while any other value, such as
     * "02" or " 2", gives false.
     */
    fun hasCertificated(): Boolean {
        return realNameStatus == "2"
    }
}
