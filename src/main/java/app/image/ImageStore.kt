/*
 * Copies an image file into the shared Pictures collection through MediaStore and returns the new
 * entry's uri. On API 29 and later it inserts a row with a relative path, then streams the bytes
 * through the resolver and deletes the row if the copy fails. On older versions it writes the file
 * into the public Pictures directory first and records its absolute path in the inserted row.
 */
package app.image

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.io.copyTo
import java.io.File
import java.io.FileOutputStream

/**
 * Saves image files into the shared Pictures collection.
 */
object ImageStore {
    /**
     * Copies [file] into Pictures (or Pictures/[relativeDir]) as [displayName].
     * @return the new entry's uri, or null when nothing could be saved
     */
    @JvmStatic
    fun save(file: File, context: Context, displayName: String, relativeDir: String?): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeTypeOf(displayName))
        // With relativeDir "Shots" and a '/' separator, dir becomes Pictures/Shots; a null or
        // empty relativeDir keeps plain Pictures.
        val dir = if (relativeDir.isNullOrEmpty()) Environment.DIRECTORY_PICTURES
        else Environment.DIRECTORY_PICTURES + File.separator + relativeDir
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        } else {
            @Suppress("DEPRECATION")
            val target = File(Environment.getExternalStoragePublicDirectory(dir), displayName)
            target.parentFile?.mkdirs()
            if (!writeFile(file, target)) return null
            @Suppress("DEPRECATION")
            values.put(MediaStore.Images.Media.DATA, target.absolutePath)
        }
        val resolver = context.contentResolver
        val uri = try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            null
        } ?: return null
        if (Build.VERSION.SDK_INT >= 29) {
            val ok = try {
                // openOutputStream can return null; use is then skipped, the result is null, and
                // the != null check makes ok false.
                resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
            } catch (e: Exception) {
                false
            }
            if (!ok) {
                // Removes the empty row so that a failed copy leaves no entry in the collection.
                resolver.delete(uri, null, null)
                return null
            }
        }
        return uri
    }

    private fun writeFile(source: File, target: File): Boolean = try {
        source.inputStream().use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Only a .png extension, in any case, maps to image/png: "photo.PNG" gives image/png, while
     * "a.webp" or a name without a dot falls back to image/jpeg.
     */
    private fun mimeTypeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"
        else -> "image/jpeg"
    }
}
