package util

import android.widget.ImageView
import java.lang.ref.WeakReference

/**
 * Per-page map of image id to the ImageView showing it (for the viewer's open/close transition).
 */
class PageImageCache private constructor() {
    /**
     * Weak values, so this map never keeps a page's views alive after they are gone.
     */
    private val views = HashMap<Long, WeakReference<ImageView>>()

    fun put(id: Long, imageView: ImageView) {
        views[id] = WeakReference(imageView)
    }

    fun remove(id: Long) {
        views.remove(id)
    }

    /**
     * Null when the id was never put or its view has been collected.
     */
    fun get(id: Long): ImageView? = views[id]?.get()

    companion object {
        // One cache per page name, created on first lookup and never removed.
        private val pages = HashMap<String, PageImageCache>()

        @JvmStatic
        operator fun get(page: String): PageImageCache = pages.getOrPut(page) { PageImageCache() }
    }
}
