package unnamed

import android.graphics.drawable.Drawable

/** A failed load, with the request's error drawable if it has one. */
class ImageError(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    @JvmField val throwable: Throwable,
) : ImageResult() {
    override fun toString(): String = "ImageError($throwable, request=$request)"
}
