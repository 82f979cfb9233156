/*
 * Downloads an image URL to a local file through ImageLoader, stores it with ImageStore under a
 * timestamped name, and reports the outcome to a DownloadListener. downloadImage builds and
 * submits the request with a DownloadRequestListener attached. A ready file is saved on a new
 * thread. Both success and failure callbacks are posted to the main looper through the shared
 * mainHandler.
 */
package app.image

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import image.ImageLoader
import java.io.File
import com.bumptech.glide.request.RequestListener as LoadListener
import com.bumptech.glide.request.target.Target as LoadTarget

object ImageDownloader {
    /**
     * Shared by every listener so that DownloadListener callbacks run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Matches the suffix of the whole lowercased URL, so anything else, such as "a.PNG?v=2" where
     * a query follows, falls back to jpg.
     */
    private fun extensionOf(url: String):String {
        val path = url.lowercase()
        return when {
            path.endsWith(".png") -> "png"
            path.endsWith(".jpg") -> "jpg"
            path.endsWith(".jpeg") -> "jpeg"
            else -> "jpg"
        }
    }

    /**
     * 下载图片
     * @param url 图片地址
     * @param listener 下载回调
     */
    fun downloadImage(context: Context, url: String, listener: DownloadListener) {
        ImageLoader.with(context)
            .asFile()
            .load(url)
            .listener(DownloadRequestListener(listener, url,context))
            .submit()
    }


    class DownloadRequestListener(
        private val listener: DownloadListener, private val url: String,private val context: Context
    ) : LoadListener<File> {
        /**
         * Returning false lets Glide carry on with its normal target handling. Saving runs on a
         * new thread so that file storage does not block the callback thread.
         */
        override fun onResourceReady(
            resource: File, model: Any,
            target: LoadTarget<File>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            if (resource == null) {
                listener.onError("下载图片失败，File为空")
            } else {
                // 存入本地
                Thread {
                    saveImage(url, resource,context,listener)

                }.start()
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?,
            target: LoadTarget<File>, isFirstResource: Boolean
        ): Boolean {
            // onError is posted rather than called directly, so it reaches the main thread just
            // like the save results do.
            mainHandler.post { listener.onError("图片下载失败，请联系客服") }
            return false
        }

        companion object {
            private fun saveImage(url: String, resource: File, context: Context, listener: DownloadListener) {
                // The name takes the form "image<millis>.png" for a .png URL. A null uri from
                // ImageStore is reported as an error instead of success.
                val uri = ImageStore.save(
                    resource,
                    context,
                    "image"+System.currentTimeMillis()+"."+extensionOf(url),
                    null
                )
                if (uri == null) {
                    mainHandler.post {
                        notifyEmptyUri(listener)
                    }
                } else {
                    mainHandler.post {
                        notifySuccess(listener)
                    }
                }
            }

            private fun notifyEmptyUri(listener: DownloadListener) {
                listener.onError("下载图片失败，uri为空")
            }

            private fun notifySuccess(listener: DownloadListener) {
                listener.onSuccess()
            }
        }
    }
}
