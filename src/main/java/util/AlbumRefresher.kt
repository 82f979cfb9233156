package util

import android.app.Activity
import android.media.MediaScannerConnection
import android.os.Environment

/**
 * Asks the media scanner to rescan the pictures folder so saved images show in the gallery.
 */
object AlbumRefresher {
    @JvmStatic
    fun refreshAlbum(activity: Activity?) {
        // A null activity is ignored.
        activity ?: return
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The application context avoids holding the activity. No mime type or completion callback
        // is given.
        MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(dir.absolutePath), null, null)
    }
}
