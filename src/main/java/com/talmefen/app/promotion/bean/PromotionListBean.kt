package com.talmefen.app.promotion.bean

/**
 * Every field is nullable and defaults to an empty string, so absent values arrive as "" or null.
 */
data class PromotionListBean(
    var activityEndTime: String? = "",
    var activityName: String? = "",
    var activityStartTime: String? = "",
    var activityStatus: String? = "",
    var activityType: String? = "",
    var id: String? = "",
    var popupImagesPlace: String? = "",
    var showActivityImagesId: String? = "",
    var url: String? = ""
)
