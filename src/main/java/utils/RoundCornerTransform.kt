/*
 * Glide bitmap transformation that draws each image into a pooled bitmap of the same size, clipped
 * to a rounded rectangle through a bitmap shader. The dp radius is turned into px once, at
 * construction, with the given context's density or the system's when the context is null. That px
 * radius also feeds the disk-cache key, equals and hashCode, so Glide treats two instances as the
 * same transformation only when their radii match.
 */
package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds all four corners by [radiusDp] dp.
 */
class RoundCornerTransform(context: Context?, radiusDp: Float) : BitmapTransformation() {
    private val radius: Float = radiusDp * (context?.resources ?: Resources.getSystem()).displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not used; the output keeps the source bitmap's own width and
        // height.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        Canvas(result).drawRoundRect(rect, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundCornerTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius.hashCode()

    private companion object {
        const val ID = "utils.RoundCornerTransform"
    }
}
