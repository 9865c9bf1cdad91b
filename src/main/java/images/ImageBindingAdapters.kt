package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images from URLs into image views with Glide. Fixed drawables are bound with androidx's
 * ImageViewBindingAdapter.
 */
object ImageBindingAdapters {

    /**
     * [placeholder] shows while loading, and stays when the URL is null or the load fails.
     * Glide cancels the view's earlier request, so a recycled row never shows an older image.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        Glide.with(view)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }
}
