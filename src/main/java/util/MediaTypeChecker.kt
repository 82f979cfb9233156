/*
 * Tells whether a picked file's mime type is an image or a video, delegating to PictureMimeType.
 */
package util

import com.luck.picture.lib.config.PictureMimeType

/**
 * Mime-type checks for picked media.
 */
object MediaTypeChecker {
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = PictureMimeType.isHasImage(mimeType)

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = PictureMimeType.isHasVideo(mimeType)
}
