/*
 * Version record whose fields all have defaults, so it can be built with no arguments;
 * forceUpdateFlag starts false.
 */
package com.talmefen.app.personal.bean

data class VersionBean(
    var createTime: String? = "",
    var forceUpdateFlag: Boolean = false,
    var platform: String? = "",
    var updateUrl: String? = "",
    var versionCode: String = "",
    var versionNum: String? = "",
    var updateContent: String? = "",
)
