package image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image loading on Glide.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /** Loads [url] into [imageView], showing [placeholder] while loading and on failure. */
    @JvmStatic
    fun load(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
        // The placeholder also serves as the error image, so a null or failed url leaves it
        // showing.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
