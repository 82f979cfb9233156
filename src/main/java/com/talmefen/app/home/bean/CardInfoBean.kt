/*
 * Holds one card's billing, flow, status and popup fields in a Serializable data class, with two
 * checks that read realNameStatus, tag and replaceCardFlag.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

/**
 * Only popOperateType, aesUserPhoneNum and operatorsUrl have defaults, so every other field must
 * be passed when constructing it.
 */
data class CardInfoBean(
    var agentId: String?,

    var billEndDate: String,
    var billStartDate: String,

    var cardStatus: String,

    var flowLeave: Int,
    var flowUsed: Int,
    var iccid: String,
    var iccidShort: String,
    var needNotify: Boolean,//是否需要提示
    var netStatus: String,
    var notifyText: String?,
    var operator: String,
    var operatorAuthWay: OperatorAuthWay?,
    var phone: String,
    var popBtnName: String?,
    var popOperateType: String = "",
    var popText: String?,
    var precharge: Boolean,//是否预存款用户，true表示预存款用户

    var realNameStatus: String,
    var realNameTag: Int,
    var tag: String?,
    var activityPopupImagesPlace: String?,
    var cardActivityId: String?,
    var replaceCardFlag: Int?,
    var aesUserPhoneNum: String? = "",
    var operatorsUrl: String? = "",
    var participateCardType: String,

    var cardPackageMsgVo: List<CardPackageMsg>?,
):Serializable{

    /**
     * 2表示认证成功
     */
    fun hasCertificated(): Boolean {
        // Compares strings exactly, so a status of "2" passes but "02" or " 2" does not.
        return realNameStatus == "2"
    }

    /**
     *是否需要换卡
     */
    fun needReplaceCard(): Boolean {
        // True only when tag is "3" and replaceCardFlag is 0; for example, tag "3" with a null
        // flag gives false.
        return tag != null && replaceCardFlag != null && tag == "3" && replaceCardFlag == 0
    }
}
