/*
 * Serializable recharge entry: nullable title, time and num strings, each defaulting to empty.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

class RechargeListBean : Serializable {
    var title: String? = ""
    var time: String? = ""
    var num: String? = ""
}
