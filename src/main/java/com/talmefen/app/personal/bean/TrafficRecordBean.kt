/*
 * Serializable record with nullable name, date, state and money text, each starting empty.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

class TrafficRecordBean : Serializable {
    var name: String? = ""
    var date: String? = ""
    var state: String? = ""
    var money: String? = ""
}
