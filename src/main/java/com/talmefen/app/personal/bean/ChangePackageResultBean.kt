/*
 * Serializable holder for a package change's effect time and old and new names.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class ChangePackageResultBean(
    var effectTime:String? = "",
    var newPackageName:String? = "",
    var oldPackageName:String?= "",
) : Serializable{

}
