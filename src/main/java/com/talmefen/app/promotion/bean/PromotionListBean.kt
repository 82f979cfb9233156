package com.talmefen.app.promotion.bean

/**
 * Fields default to an empty string; all but activityStatus and popupImagesPlace (matched with
 * contains) are nullable.
 */
data class PromotionListBean(
    var activityEndTime: String? = "",
    var activityName: String? = "",
    var activityStartTime: String? = "",
    var activityStatus: String = "",
    var activityType: String? = "",
    var id: String? = "",
    var popupImagesPlace: String = "",
    var showActivityImagesId: String? = "",
    var url: String? = ""
)
