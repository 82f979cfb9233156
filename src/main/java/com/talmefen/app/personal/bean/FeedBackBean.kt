/*
 * Serializable feedback entry whose content, time and state start as empty strings.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

class FeedBackBean : Serializable {
    var content: String? = ""
    var time: String? = ""
    var state: String? = ""
}
