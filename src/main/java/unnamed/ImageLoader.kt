/*
 * Loads images in coroutines. execute resolves a target size and checks the memory cache. It then
 * fetches bytes or a bitmap on one dispatcher, decodes under a semaphore on another, and stores
 * the result back in memory. enqueue runs execute in the loader's own scope and ties it to a
 * lifecycle. Fetching picks a source by the data's type; for http(s) it tries the disk cache
 * before the network. Decoding reads the bounds first, picks a power-of-two sample size, applies
 * the EXIF orientation and, when exact, scales to the target.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Base64
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request

/**
 * The app's image loader: fetches an image (network with a disk cache, file, content or resource
 * Uri, in-memory data), decodes it for its target size and keeps the result in a memory cache.
 *
 * [defaults] is positional (see [ImageLoaderBuilder]): its fields `fetcher`, `decoder` and
 * `transformer` hold the interceptor, fetcher and decoder dispatchers, and `placeholderDrawable`
 * holds the error drawable.
 */
class ImageLoader(
    context: Context,
    memoryCache: Lazy<*>,
    diskCache: Lazy<*>,
    callFactory: Lazy<*>,
    @JvmField val options: RequestOptions,
    @JvmField val defaults: ImageLoadParams,
) {
    /**
     * Keeping only the application context means an Activity passed in is not held by the loader.
     */
    @JvmField val context: Context = context.applicationContext
    private val memoryCacheLazy = memoryCache
    private val diskCacheLazy = diskCache
    private val callFactoryLazy = callFactory
    /**
     * A maxParallelism of 0 or below still allows one decode at a time.
     */
    private val decodePermits = Semaphore(options.maxParallelism.coerceAtLeast(1))
    /**
     * SupervisorJob keeps one failed load from cancelling the scope's other loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + defaults.fetcher)

    /**
     * The lazy values are read on each access, so a cache is created on first use. A lazy holding
     * null turns that cache off.
     */
    private val memoryCache: ImageMemoryCache? get() = memoryCacheLazy.value as ImageMemoryCache?
    private val diskCache: ImageDiskCache? get() = diskCacheLazy.value as ImageDiskCache?

    /**
     * Loads in the background and hands the result to [onResult] on the main thread. The returned
     * job cancels the load; the request's lifecycle, once destroyed, cancels it too.
     */
    fun enqueue(request: ImageRequest, onResult: (ImageResult) -> Unit): Job = scope.launch {
        val lifecycle = request.lifecycle
        // A lifecycle that is already destroyed gives no load and no callback.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return@launch
        val job = coroutineContext[Job]!!
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) job.cancel() }
        lifecycle?.addObserver(observer)
        try {
            // Cancelling the job stops execute at its next suspension point. The cancellation is
            // rethrown, so onResult is not called.
            onResult(execute(request))
        } finally {
            // The observer is removed however execute ends, so the lifecycle stops referencing the
            // job.
            lifecycle?.removeObserver(observer)
        }
    }

    /** Loads the image; a failure gives an [ImageError] rather than an exception. */
    suspend fun execute(request: ImageRequest): ImageResult {
        return try {
            val resolver: SizeProvider = request.sizeResolver ?: ScreenSizeFetcher(context)
            val size = resolver.create()
            // When the chosen value is neither EXACT nor INEXACT, a request with its own size
            // resolver is sized exactly and one sized to the screen is not.
            val exact = when (request.precision ?: defaults.scale) {
                ScaleOption.EXACT -> true
                ScaleOption.INEXACT -> false
                else -> request.sizeResolver != null
            }
            val memoryPolicy = request.memoryPolicy ?: defaults.memoryPolicy
            // Size, scale and exactness are part of the key, so one URL at two sizes makes two
            // entries. Data with no key bypasses the memory cache.
            val key = memoryKey(request.data, size, request.scale, exact)
            val cache = memoryCache
            if (key != null && cache != null && memoryPolicy.readEnabled) {
                // A memory hit skips fetch and decode and passes true as the last ImageSuccess
                // argument; the decode path passes false.
                cache.get(key)?.let { return ImageSuccess(BitmapDrawable(context.resources, it), request, true) }
            }
            val fetched = withContext(defaults.decoder) { fetch(request) }
            // The permit limits how many decodes run at once to the semaphore's count, and
            // fetching stays outside it.
            val bitmap = decodePermits.withPermit {
                withContext(defaults.transformer) { decode(fetched, request, size, exact) }
            }
            if (key != null && cache != null && memoryPolicy.writeEnabled) cache.put(key, bitmap)
            ImageSuccess(BitmapDrawable(context.resources, bitmap), request, false)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting an
            // ImageError.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, Errors included, becomes an ImageError carrying the request's
            // error drawable or the loader's default.
            ImageError(request.error ?: defaults.placeholderDrawable, request, e)
        }
    }

    /** Encoded bytes, or a bitmap when the data is one already. */
    private class Fetched(val bytes: ByteArray?, val bitmap: Bitmap?)

    private fun fetch(request: ImageRequest): Fetched {
        /**
         * Null data fails here and ends as an ImageError. Bitmaps and drawables skip decoding, and
         * a ByteBuffer is copied through a duplicate so its position is untouched. A string
         * starting with / is treated as a file path, and any other type is parsed from its
         * toString as a Uri.
         */
        return when (val data = request.data ?: throw IllegalArgumentException("La petición no tiene imagen")) {
            is Bitmap -> Fetched(null, data)
            is Drawable -> Fetched(null, drawableToBitmap(data))
            is ByteArray -> Fetched(data, null)
            is ByteBuffer -> Fetched(ByteArray(data.remaining()).also { data.duplicate().get(it) }, null)
            is File -> Fetched(data.readBytes(), null)
            is Int -> fetchResource(data)
            is Uri -> fetchUri(data, request)
            is String -> fetchUri(if (data.startsWith("/")) Uri.fromFile(File(data)) else Uri.parse(data.trim()), request)
            else -> fetchUri(Uri.parse(data.toString()), request)
        }
    }

    private fun fetchUri(uri: Uri, request: ImageRequest): Fetched {
        // The scheme is lower-cased, so HTTPS matches. A Uri with no scheme reaches the else
        // branch and fails.
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> Fetched(fetchNetwork(uri.toString(), request), null)
            "file" -> {
                val path = uri.path ?: throw FileNotFoundException(uri.toString())
                if (path.startsWith("/android_asset/")) {
                    Fetched(context.assets.open(path.removePrefix("/android_asset/")).use { it.readBytes() }, null)
                } else {
                    Fetched(File(path).readBytes(), null)
                }
            }
            "content", "android.resource" ->
                Fetched(context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException(uri.toString()), null)
            "data" -> {
                // data:image/png;base64,....
                val text = uri.toString()
                val comma = text.indexOf(',')
                // Only base64 data Uris pass. The text before the first comma must end in ;base64,
                // and everything after the comma is decoded.
                if (comma < 0 || !text.substring(0, comma).endsWith(";base64")) throw IllegalArgumentException("URI data no admitida")
                Fetched(Base64.decode(text.substring(comma + 1), Base64.DEFAULT), null)
            }
            else -> throw IllegalArgumentException("Imagen no admitida: $uri")
        }
    }

    private fun fetchResource(id: Int): Fetched {
        val value = TypedValue()
        context.resources.getValue(id, value, true)
        // Resolving references fills value.string with the resource's file path. A path ending in
        // .xml is rasterised as a drawable; anything else is read as raw bytes to decode.
        return if (value.string?.endsWith(".xml") == true) {
            Fetched(null, drawableToBitmap(context.getDrawable(id) ?: throw FileNotFoundException("recurso $id")))
        } else {
            Fetched(context.resources.openRawResource(id).use { it.readBytes() }, null)
        }
    }

    private fun fetchNetwork(url: String, request: ImageRequest): ByteArray {
        val diskPolicy = request.diskPolicy ?: defaults.diskPolicy
        val networkPolicy = request.networkPolicy ?: defaults.networkPolicy
        val disk = diskCache
        if (disk != null && diskPolicy.readEnabled) {
            // A disk hit returns before the network policy or connectivity is checked.
            disk.get(url)?.let { return it.readBytes() }
        }
        if (!networkPolicy.readEnabled) throw IOException("Imagen no disponible sin red: $url")
        if (options.networkObserver && !isOnline()) throw IOException("Sin conexión")
        val builder = Request.Builder().url(url)
        for ((name, value) in request.headers) builder.header(name, value)
        (callFactoryLazy.value as Call.Factory).newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $url")
            // A missing body becomes an empty array, which is returned but never written to disk.
            val bytes = response.body?.bytes() ?: ByteArray(0)
            // With respectCacheHeaders on, a no-store response is still returned but not stored.
            val storable = !options.respectCacheHeaders || !response.cacheControl.noStore
            if (disk != null && diskPolicy.writeEnabled && storable && bytes.isNotEmpty()) {
                // A failed disk write is ignored and the bytes are still returned.
                runCatching { disk.put(url, bytes) }
            }
            return bytes
        }
    }

    private fun isOnline(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        return manager.activeNetwork != null
    }

    private fun decode(fetched: Fetched, request: ImageRequest, size: TargetSize, exact: Boolean): Bitmap {
        // A ready bitmap is returned as is, with no sampling, orientation or scaling.
        fetched.bitmap?.let { return it }
        val bytes = fetched.bytes ?: throw IOException("Imagen vacía")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This pass fills only the bounds and MIME type, without allocating pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("No se pudo decodificar la imagen")
        val mimeType = bounds.outMimeType
        val orientation = orientationOf(bytes, mimeType)
        val rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        // Orientations that swap axes also swap width and height, so sampling and scaling compare
        // against the upright size.
        val srcWidth = if (rotated) bounds.outHeight else bounds.outWidth
        val srcHeight = if (rotated) bounds.outWidth else bounds.outHeight
        val dstWidth = size.width.pixelsOr(srcWidth)
        val dstHeight = size.height.pixelsOr(srcHeight)
        val decodeOptions = BitmapFactory.Options().apply {
            // For a 4000 × 3000 source into 1000 × 1000, the width gives 4 and the height gives
            // highestOneBit(3) = 2. FILL takes 2 so both sides still cover the target; FIT takes
            // 4. A source smaller than the target gives 0, which is raised to 1.
            val widthSample = Integer.highestOneBit(srcWidth / dstWidth).coerceAtLeast(1)
            val heightSample = Integer.highestOneBit(srcHeight / dstHeight).coerceAtLeast(1)
            inSampleSize = if (request.scale == ImageScale.FILL) minOf(widthSample, heightSample) else maxOf(widthSample, heightSample)
            inPreferredConfig = bitmapConfig(request, mimeType)
        }
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
            ?: throw IOException("No se pudo decodificar la imagen")
        if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            bitmap = applyOrientation(bitmap, orientation)
        }
        if (exact) {
            // FILL scales until both sides cover the target; FIT scales until both sides fit. A
            // 2000 × 1000 bitmap into 500 × 500 gives max(0.25, 0.5) = 0.5, so 1000 × 500, for
            // FILL. For FIT it gives min = 0.25, so 500 × 250.
            val multiplier = if (request.scale == ImageScale.FILL) {
                maxOf(dstWidth.toDouble() / bitmap.width, dstHeight.toDouble() / bitmap.height)
            } else {
                minOf(dstWidth.toDouble() / bitmap.width, dstHeight.toDouble() / bitmap.height)
            }
            // Within 0.1% of 1 the bitmap is kept, so a rounding difference does not cost a copy.
            if (Math.abs(multiplier - 1.0) > 0.001) {
                val width = (bitmap.width * multiplier).toInt().coerceAtLeast(1)
                val height = (bitmap.height * multiplier).toInt().coerceAtLeast(1)
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
        }
        return bitmap
    }

    private fun bitmapConfig(request: ImageRequest, mimeType: String?): Bitmap.Config {
        var config = request.bitmapConfig ?: defaults.bitmapConfig
        if (config == Bitmap.Config.HARDWARE && !(request.allowHardware ?: defaults.allowHardware)) config = Bitmap.Config.ARGB_8888
        // JPEG has no alpha, so half the memory loses nothing but colour depth.
        if (config == Bitmap.Config.ARGB_8888 && defaults.allowRgb565 && mimeType == "image/jpeg") config = Bitmap.Config.RGB_565
        return config
    }

    private fun orientationOf(bytes: ByteArray, mimeType: String?): Int {
        val read = when (options.orientationPolicy) {
            OrientationPolicy.IGNORE -> false
            // RESPECT_PERFORMANCE reads EXIF only for JPEG; any policy other than it and IGNORE
            // always reads EXIF.
            OrientationPolicy.RESPECT_PERFORMANCE -> mimeType == "image/jpeg"
            else -> true
        }
        if (!read) return ExifInterface.ORIENTATION_NORMAL
        // An EXIF parse failure counts as normal orientation instead of failing the load.
        return runCatching {
            ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
    }

    private fun applyOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            // TRANSPOSE and TRANSVERSE rotate first and then mirror horizontally, because
            // postScale applies after setRotate.
            ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A width or height of 0 or less, as for drawables with no intrinsic size, becomes 512 px.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun memoryKey(data: Any?, size: TargetSize, scale: ImageScale, exact: Boolean): String? {
        // Only files, strings, Uris and resource ids get a key; any other data is never memory
        // cached.
        val base = when (data) {
            is File -> fileKey(data)
            is String -> if (data.startsWith("/")) fileKey(File(data)) else data
            is Uri -> if (data.scheme == "file" && data.path != null) fileKey(File(data.path!!)) else data.toString()
            is Int -> "res:$data"
            else -> return null
        }
        return "$base|${size.width}x${size.height}|$scale|$exact"
    }

    /**
     * With addLastModified set, an edited file gets a new key, so its old cached bitmap is not
     * reused.
     */
    private fun fileKey(file: File): String = if (options.addLastModified) "${file.path}:${file.lastModified()}" else file.path
}
