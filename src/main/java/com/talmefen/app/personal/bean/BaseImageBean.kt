/*
 * Image bean for preview whose id() returns bigImageId (0 until set), while subsampling keeps the
 * interface default.
 */
package com.talmefen.app.personal.bean

import preview.PreviewImage

abstract class BaseImageBean : PreviewImage {
    var bigImageId: Long = 0

    override fun id(): Long {
        return bigImageId
    }

    override fun subsampling(): Boolean {
        return super.subsampling()
    }
}
