package unnamed

import android.graphics.drawable.Drawable

/** What a load gives: an [ImageSuccess] or an [ImageError]. */
sealed class ImageResult {
    abstract val request: ImageRequest
    abstract val drawable: Drawable?
}
