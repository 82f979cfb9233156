/*
 * Holds one order record as mutable properties: identifiers, payment state, times kept as strings,
 * flow totals, and amounts stored as Int beside a string form in the matching Show property. As a
 * data class, its equality, hashing, copy and toString cover every constructor property. Only
 * realAmountShow is nullable, so every other value must be given when constructing. Serializable
 * lets instances pass through Java serialization, which works here because every property is a
 * String or Int.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

/**
 * Silences unused-symbol warnings for the class as a whole, including its properties.
 */
@Suppress("unused")
data class OrderListModel(
    /**
     * 分销商ID
     */
    var agentId: String,
    /**
     * 第三方订单号
     */
    var agentOrderNo: String,
    /**
     * 创建人
     */
    var createBy: String,
    /**
     * 创建时间
     */
    var createTime: String,
    /**
     * 生效类型
     */
    var effectType: String,
    /**
     * 订单结束时间
     */
    var endTime: String,
    /**
     * 实际总流量
     */
    var flowActualTotal: Int,
    /**
     * 下单总流量
     */
    var flowOrderTotal: Int,
    /**
     * ICCID
     */
    var iccid: String,
    /**
     * id
     */
    var id: String,
    /**
     * openid
     */
    var openId: String,
    /**
     * 订单编号
     */
    var orderNo: String,
    /**
     * 订单渠道
     */
    var orderSource: String,
    /**
     * 资费套餐ID
     */
    var packageId: String,
    /**
     * 支付状态
     */
    var payStatus: String,
    var payStatusShow: String,
    /**
     * 支付时间
     */
    var payTime: String,
    /**
     * 支付方式
     */
    var payType: String,

    /**
     * 手机号
     */
    var phone: String,
    /**
     * 支付价
     */
    var realAmount: Int,
    var realAmountShow: String?,
    /**
     * 收款商家号
     */
    var receiveMerchantNo: String,
    /**
     * 收款商家类型
     */
    var receiveMerchantType: String,
    /**
     * 领取渠道
     */
    @Suppress("unused")
    var receiveType: String,
    /**
     * 新领取渠道
     */
    @Suppress("unused")
    var receiveTypeNew: String,
    var remark: String,
    /**
     * 订单原价
     */
    var shouldAmount: Int,
    var shouldAmountShow: String,
    /**
     * 订单开始时间
     */
    var startTime: String,
    /**
     * 机构code
     */
    var sysOrgCode: String,
    /**
     * 修改人
     */
    var updateBy: String,
    /**
     * 修改时间
     */
    var updateTime: String,
    /**
     * 微信appid
     */
    var wechatAppId: String
) : Serializable
