package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle

/**
 * One image to load: [data] is a URL or path string, a Uri, a File, a drawable resource id, a
 * Bitmap, a Drawable or encoded bytes. Unset options take the loader's defaults.
 */
class ImageRequest private constructor(builder: Builder) {
    @JvmField val context: Context = builder.context
    @JvmField val data: Any? = builder.data
    /** Null: the screen size. */
    @JvmField val sizeResolver: SizeProvider? = builder.sizeResolver ?: builder.resolvedSizeResolver
    @JvmField val scale: ImageScale = builder.scale ?: builder.resolvedScale ?: ImageScale.FIT
    @JvmField val precision: ScaleOption? = builder.precision
    @JvmField val headers: Map<String, String> = LinkedHashMap(builder.headers)
    @JvmField val memoryPolicy: FetchPolicy? = builder.memoryPolicy
    @JvmField val diskPolicy: FetchPolicy? = builder.diskPolicy
    @JvmField val networkPolicy: FetchPolicy? = builder.networkPolicy
    @JvmField val bitmapConfig: Bitmap.Config? = builder.bitmapConfig
    @JvmField val allowHardware: Boolean? = builder.allowHardware
    @JvmField val error: Drawable? = builder.error
    /** An enqueued request is cancelled when this lifecycle is destroyed. */
    @JvmField val lifecycle: Lifecycle? = builder.resolvedLifecycle

    class Builder(context: Context) {
        @JvmField val context: Context = context
        @JvmField var data: Any? = null
        @JvmField var sizeResolver: SizeProvider? = null
        @JvmField var scale: ImageScale? = null
        @JvmField var precision: ScaleOption? = null
        @JvmField var headers: MutableMap<String, String> = LinkedHashMap()
        @JvmField var memoryPolicy: FetchPolicy? = null
        @JvmField var diskPolicy: FetchPolicy? = null
        @JvmField var networkPolicy: FetchPolicy? = null
        @JvmField var bitmapConfig: Bitmap.Config? = null
        @JvmField var allowHardware: Boolean? = null
        @JvmField var error: Drawable? = null
        // Values taken from the view or screen that shows the image, used where nothing was set.
        @JvmField var resolvedLifecycle: Lifecycle? = null
        @JvmField var resolvedSizeResolver: SizeProvider? = null
        @JvmField var resolvedScale: ImageScale? = null

        fun build(): ImageRequest = ImageRequest(this)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ImageRequest && context == other.context && data == other.data &&
            sizeResolver == other.sizeResolver && scale == other.scale && precision == other.precision &&
            headers == other.headers && memoryPolicy == other.memoryPolicy && diskPolicy == other.diskPolicy &&
            networkPolicy == other.networkPolicy && bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware && error == other.error && lifecycle == other.lifecycle)

    override fun hashCode(): Int =
        listOf(context, data, sizeResolver, scale, precision, headers, memoryPolicy, diskPolicy, networkPolicy,
            bitmapConfig, allowHardware, error, lifecycle).hashCode()

    override fun toString(): String = "ImageRequest(data=$data)"
}
