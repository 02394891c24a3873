package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/** A loaded image; [fromMemoryCache] tells a cache hit (shown at once, without a transition). */
class ImageSuccess(
    override val drawable: BitmapDrawable,
    override val request: ImageRequest,
    @JvmField val fromMemoryCache: Boolean,
) : ImageResult() {
    val bitmap: Bitmap get() = drawable.bitmap

    override fun toString(): String = "ImageSuccess(${bitmap.width}x${bitmap.height}, request=$request)"
}
