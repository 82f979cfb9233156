package com.talmefen.app.promotion.bean

/**
 * All fields default to empty strings, so an unset effectType is neither 0 nor 1.
 */
data class PackageInfoBean(
    // 套餐生效类型 0:立即生效（加油包） 1:延时生效（资费计划）
    var effectType: String? = "",//套餐生效类型 0:立即生效（加油包） 1:延时生效（资费计划）
    var endTime: String? = "",//有效期结束时间
    var iccid: String? = "",
    var startTime: String? = ""//有效期开始时间
)
