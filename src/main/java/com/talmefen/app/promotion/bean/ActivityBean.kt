package com.talmefen.app.promotion.bean

/**
 * 活动详情bean
 */
data class ActivityBean(
    //活动id
    var cardActivityId: String? = "",
    //是否必须参加
    var mustAttend: Boolean? = false,
    //是否需要弹出图片
    var popupActivityImages: Boolean? = false,
    //弹出图片地址
    var popupActivityImagesUrl: String? = "",
    //弹窗图片位置 pop :弹框中，attached_pop:弹框之后
    var popupImagesPlace: String? = "",
)
