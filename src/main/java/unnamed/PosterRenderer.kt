/*
 * Renders home-screen card images as PNG files in a home_cards folder and hands them out as
 * content URIs, and also holds many small shared objects and helpers. Each generator hashes its
 * inputs into a file name and returns that file's URI at once when it exists. Otherwise it loads a
 * bitmap through one lazily built image loader, draws on a gradient-backed canvas, writes the PNG
 * through a temporary file and returns the URI. deleteStaleFiles prunes l and w cards whose names
 * are absent from the URIs still in use. The same class doubles as a kind-tagged object
 * implementing several interfaces, and getAudioTrack builds a platform AudioTrack from a player
 * config.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioTrack
import android.net.Uri
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes
import androidx.media3.common.util.Util as PlatformUtil
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
import kotlin.coroutines.CoroutineContext as ElementContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import tv.dalrimex.app.R
import tv.dalrimex.app.DalrimexApplication

/**
 * In the code here kind only changes toString, where kind 28 reads as NeverEqualPolicy. Every
 * instance returns the same density, size, layout direction and always-false equivalence. Since
 * equals is not overridden, instances sharing a kind are still distinct objects.
 */
class PosterRenderer(@JvmField val kind: Int) :
    DrawEnvironment, EquivalencePolicy, AudioTrackProvider, CardImageSource, LayoutEnvironment {

    companion object {

        /**
         * Prefixed to every cache hash key; changing it changes every generated file name, so the
         * exists() checks no longer hit the old cards.
         */
        private const val CACHE_VERSION = "1"
        /**
         * Appended to the package name to form the content URI authority in getFileUri.
         */
        private const val AUTHORITY_SUFFIX = ".homecards"
        /**
         * Large cards are 640 by 360 landscape; the small ones used by generateCardImage are 400
         * by 600 portrait.
         */
        private const val CARD_W_LARGE = 640
        private const val CARD_H_LARGE = 360
        private const val CARD_W_SMALL = 400
        private const val CARD_H_SMALL = 600
        /**
         * Top and bottom stops of the vertical gradient from drawGradientBackground; ACCENT
         * colours the brand line and TEXT_WHITE the titles.
         */
        private const val BG_TOP = 0xFF1C2430.toInt()
        private const val BG_BOTTOM = 0xFF0B0F15.toInt()
        private const val ACCENT = 0xFFFFB454.toInt()
        private const val TEXT_WHITE = 0xFFF2F4F7.toInt()

        /**
         * Set by getCachedImageLoader and read without the lock on its fast path.
         */
        @JvmField
        var sImageLoader: ImageLoader? = null

        /** Cache of the playlists menu's move-down icon (built inline there). */
        @JvmField
        var arrowDownward: ImageVector? = null

        /**
         * In all nine, the first argument follows the START/CENTER/END part of the name and the
         * second the TOP/CENTER/BOTTOM part, each as -1, 0 or 1.
         */
        @JvmField
        val TOP_START = AlignmentBias(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = AlignmentBias(0.0f, -1.0f)

        @JvmField
        val TOP_END = AlignmentBias(1.0f, -1.0f)

        @JvmField
        val CENTER_START = AlignmentBias(-1.0f, 0.0f)

        @JvmField
        val CENTER = AlignmentBias(0.0f, 0.0f)

        @JvmField
        val CENTER_END = AlignmentBias(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START = AlignmentBias(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = AlignmentBias(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = AlignmentBias(1.0f, 1.0f)

        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val END = HorizontalBias(1.0f)

        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val BOTTOM = VerticalBias(1.0f)

        // The spellings Java screens read these alignments under (the same instances as Alignments).
        @JvmField val topStart: BiasAlignment = Alignments.topStart
        @JvmField val topLeft: BiasAlignment = Alignments.topStart
        @JvmField val boxTopStart: BiasAlignment = Alignments.topStart
        @JvmField val center: BiasAlignment = Alignments.center
        @JvmField val centerStart: BiasAlignment = Alignments.centerStart
        @JvmField val centerLeft: BiasAlignment = Alignments.centerStart
        @JvmField val centerEnd: BiasAlignment = Alignments.centerEnd
        @JvmField val bottomCenter: BiasAlignment = Alignments.bottomCenter
        @JvmField val top: VerticalAlignment = Alignments.top
        @JvmField val topBias: VerticalAlignment = Alignments.top
        @JvmField val rowTop: VerticalAlignment = Alignments.top
        @JvmField val centerVertically: VerticalAlignment = Alignments.centerVertically
        @JvmField val centerBias: VerticalAlignment = Alignments.centerVertically
        @JvmField val start: HorizontalAlignment = Alignments.start
        @JvmField val startBias: HorizontalAlignment = Alignments.start
        @JvmField val centerHorizontalBias: HorizontalAlignment = Alignments.centerHorizontally
        @JvmField val end: HorizontalAlignment = Alignments.end
        @JvmField val endBias: HorizontalAlignment = Alignments.end
        // TvComponents' spellings: the progress box's alignment, the typography holder and its read.
        @JvmField val typeCode19: BiasAlignment = Alignments.center
        /**
         * A separate instance from KIND_24 although both carry kind 24, so identity checks tell
         * them apart.
         */
        @JvmField val typeCode24 = PosterRenderer(24)

        /**
         * Reads the LocalTheme value from the composer; the cast throws if that value is not a
         * ThemeColors.
         */
        @JvmStatic
        fun currentTypography(composer: Composer): ThemeColors = composer.consume(LocalTheme.key) as ThemeColors

        @JvmField
        val KIND_1 = PosterRenderer(1)

        @JvmField
        val ACTION_10 = IndexedAction(10)

        /**
         * Serves only as the monitor in getCachedImageLoader; its kind plays no part in the
         * locking.
         */
        @JvmField
        val IMAGE_LOADER_LOCK = PosterRenderer(3)

        @JvmField
        val HANDLER_1 = IndexedHandler(1)

        @JvmField
        val HANDLER_2 = IndexedHandler(2)

        @JvmField
        val KIND_5 = PosterRenderer(5)

        @JvmField
        val KIND_6 = PosterRenderer(6)

        @JvmField
        val KIND_7 = PosterRenderer(7)

        @JvmField
        val KIND_8 = PosterRenderer(8)

        @JvmField
        val KIND_9 = PosterRenderer(9)

        @JvmField
        val KIND_10 = PosterRenderer(10)

        @JvmField
        val KIND_11 = PosterRenderer(11)

        @JvmField
        val DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr

        @JvmField
        val DEFAULT_DENSITY = SimpleDensity(1.0f, 1.0f)

        @JvmField
        val KIND_12 = PosterRenderer(12)

        @JvmField
        val KIND_13 = PosterRenderer(13)

        @JvmField
        val KIND_14 = PosterRenderer(14)

        /**
         * NaN in each field marks the bounds as unset; NaN compares unequal even to itself, so
         * tests must use isNaN rather than ==.
         */
        @JvmField
        val UNSPECIFIED_BOUNDS = BoundsRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val KIND_16 = PosterRenderer(16)

        @JvmField
        val KIND_17 = PosterRenderer(17)

        /**
         * Receiver for loadBitmap in the card generators; loadBitmap reads no instance state.
         */
        @JvmField
        val BITMAP_LOADER = PosterRenderer(18)

        @JvmField
        val KIND_19 = PosterRenderer(19)

        /**
         * Same kind as KIND_19 but a different object, so reference comparisons between the two
         * fail.
         */
        @JvmField
        val KIND_19_DUPLICATE = PosterRenderer(19)

        @JvmField
        val KIND_20 = PosterRenderer(20)

        @JvmField
        val KIND_21 = PosterRenderer(21)

        @JvmField
        val KIND_22 = PosterRenderer(22)

        @JvmField
        val KIND_23 = PosterRenderer(23)

        @JvmField
        val KIND_24 = PosterRenderer(24)

        @JvmField
        val KIND_25 = PosterRenderer(25)

        @JvmField
        val KIND_26 = PosterRenderer(26)

        @JvmField
        val KIND_27 = PosterRenderer(27)

        /**
         * Kind 28, whose toString gives NeverEqualPolicy; its equivalent, like every instance's,
         * returns false. typeCode28 below is this same object.
         */
        @JvmField
        val NEVER_EQUAL_POLICY = PosterRenderer(28)

        @JvmField
        val typeCode28 = NEVER_EQUAL_POLICY

        @JvmField
        val KIND_29 = PosterRenderer(29)

        /**
         * Fills the whole w by h area with a gradient from BG_TOP at y 0 to BG_BOTTOM at y h;
         * CLAMP matters only outside that span. Each call builds a fresh Paint and shader.
         */
        @JvmStatic
        fun drawGradientBackground(canvas: Canvas, w: Int, h: Int) {
            val gradient = LinearGradient(
                0f, 0f, 0f, h.toFloat(),
                BG_TOP, BG_BOTTOM, Shader.TileMode.CLAMP,
            )
            val paint = Paint().apply { shader = gradient }
            canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
        }

        /**
         * Creates the folder if it is missing on every call, so callers can write into it straight
         * away.
         */
        @JvmStatic
        fun getHomeCardsDir(context: Application): File {
            return File(context.filesDir, "home_cards").also { dir ->
                dir.mkdirs()
            }
        }

        @JvmStatic
        fun drawBitmapFitted(canvas: Canvas, bitmap: Bitmap, target: RectF) {
            // Scales uniformly to fit inside target and centres the result. Example: a 480x270
            // bitmap in the 409.6x208.8 home-card rect gives scale min(0.853, 0.773) = 0.773, so
            // it draws 371.2x208.8 with left = 115.2 + 19.2 = 134.4.
            val scale = min(target.width() / bitmap.width, target.height() / bitmap.height)
            val drawWidth = bitmap.width * scale
            val drawHeight = bitmap.height * scale
            val left = target.left + (target.width() - drawWidth) / 2f
            val top = target.top + (target.height() - drawHeight) / 2f
            val dest = RectF(left, top, left + drawWidth, top + drawHeight)
            canvas.drawBitmap(bitmap, null, dest, Paint(Paint.FILTER_BITMAP_FLAG))
        }

        @JvmStatic
        fun getAudioAttributes(attributes: PlayerAudioAttributes, tunneling: Boolean): AudioAttributes {
            // Tunneled playback ignores the supplied attributes and gets the fixed set built here;
            // otherwise the platform attributes wrapped inside the player's attributes are
            // returned.
            if (tunneling) {
                return AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build()
            }
            return attributes.audioAttributesV21.audioAttributes as AudioAttributes
        }

        // Rate for each supported encoding constant.
        @JvmStatic
        fun getMaxEncodedRate(encoding: Int): Int {
            // Any encoding not listed throws IllegalArgumentException without a message, so
            // callers must pass one of these values.
            return when (encoding) {
                20 -> 63750
                30 -> 2250000
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun getContextElement(context: ElementContext): ContextElement {
            // The cast is non-null, so this throws when the context holds no element under
            // ElementKeys.KEY.
            return context.get(ElementKeys.KEY) as ContextElement
        }

        @JvmStatic
        fun sha256Hex(input: String): String {
            // Only the first 12 of the 32 digest bytes are kept, which gives 24 hex characters.
            // %02x formats a negative byte in its unsigned form, so -1 becomes ff and each byte
            // always yields two characters; Locale.ROOT keeps the digits ASCII.
            val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            return digest.take(12).joinToString("") { "%02x".format(Locale.ROOT, it) }
        }

        @JvmStatic
        fun getCachedImageLoader(context: Context): ImageLoader {
            // Double-checked: the unlocked read serves the common case, and the second read inside
            // the lock stops two threads from both building a loader.
            sImageLoader?.let { return it }
            return synchronized(IMAGE_LOADER_LOCK) {
                sImageLoader ?: run {
                    val provider = context.applicationContext
                    // An application context that implements ImageLoaderProvider supplies the
                    // loader; otherwise a default loader is built from the given context.
                    val factory = provider as? ImageLoaderProvider
                    val loader = if (factory != null) {
                        (factory as DalrimexApplication).newImageLoader()
                    } else {
                        ImageLoaderBuilder(context).build()
                    }
                    sImageLoader = loader
                    loader
                }
            }
        }

        @JvmStatic
        fun getCacheFile(context: Application, id: String, large: Boolean): File {
            val dir = getHomeCardsDir(context)
            // The key is version, id and large (as true or false) with no URL, so a new URL for
            // the same id and size keeps returning the existing file. Names here start with v.
            val hash = sha256Hex("$CACHE_VERSION|$id|$large")
            return File(dir, StringUtil.concat("v", hash, ".png"))
        }

        @JvmStatic
        fun deleteStaleFiles(context: Application, currentUris: Set<Uri>) {
            // The names to keep are the URIs' last path segments, which getFileUri makes equal to
            // the file names.
            val keepNames = currentUris.mapNotNullTo(HashSet()) { it.lastPathSegment }
            val allFiles = getHomeCardsDir(context).listFiles() ?: return
            for (file in allFiles) {
                // Only names starting with l or w are candidates, and v files from getCacheFile
                // are left alone. Example: the keep set {la.png} deletes wb.png and la.png.tmp but
                // leaves la.png and vc.png. An empty set deletes every l and w file.
                if ((file.name.startsWith("l") || file.name.startsWith("w")) && file.name !in keepNames) {
                    file.delete()
                }
            }
        }

        @JvmStatic
        fun getFileUri(context: Context, file: File): Uri {
            return Uri.parse("content://${context.packageName}$AUTHORITY_SUFFIX/${file.name}")
        }

        @JvmStatic
        fun saveBitmapAsPng(file: File, bitmap: Bitmap) {
            // Writing to a .tmp sibling and then renaming means the final name appears only once
            // the PNG is complete. This matters because the generators treat any existing file as
            // a finished cache hit. PNG is lossless, so the quality of 100 has no effect.
            val tmp = File(file.parentFile, file.name + ".tmp")
            tmp.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            tmp.renameTo(file)
        }
    }

    override fun getDensity(): Density = DEFAULT_DENSITY

    // Two packed NaN floats.
    override fun getSize(): Long = 9205357640488583168L

    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * The config values go unchanged to the platform track; both branches pass the same
     * attributes, format, buffer size and session id.
     */
    fun getAudioTrack(config: AudioTrackConfig, audioAttributes: PlayerAudioAttributes, audioSessionId: Int): AudioTrack {
        val sdkInt = PlatformUtil.SDK_INT
        val tunneling = config.tunneling
        val encoding = config.encoding
        val channelConfig = config.channelConfig
        val sampleRate = config.sampleRate
        // From SDK 23 the builder path is used, with offload set only from SDK 29 through
        // AudioTrackApi29; older versions fall back to the five-argument constructor.
        if (sdkInt >= 23) {
            val format = PlatformUtil.getAudioFormat(sampleRate, channelConfig, encoding)
            val attributes = getAudioAttributes(audioAttributes, tunneling)
            val builder = AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format)
                .setTransferMode(1).setBufferSizeInBytes(config.bufferSize).setSessionId(audioSessionId)
            if (sdkInt >= 29) {
                AudioTrackApi29.setOffloadedPlayback(builder, config.offload)
            }
            return builder.build()
        }
        return AudioTrack(
            getAudioAttributes(audioAttributes, tunneling),
            PlatformUtil.getAudioFormat(sampleRate, channelConfig, encoding),
            config.bufferSize,
            1,
            audioSessionId,
        )
    }

    override fun getLayoutDirection(): LayoutDirection = DEFAULT_LAYOUT_DIRECTION

    suspend fun generateHomeCard(
        context: Application,
        id: String,
        title: String,
        imageUrl: String?,
    ): Uri {
        val dir = getHomeCardsDir(context)
        // Title and image URL are in the key, so editing either yields a new l file instead of
        // reusing the old one; a null URL hashes the same as an empty one.
        val hash = sha256Hex("$CACHE_VERSION|$id|$title|${imageUrl ?: ""}")
        val file = File(dir, StringUtil.concat("l", hash, ".png"))

        // A cache hit returns before any image loading or drawing.
        if (file.exists()) return getFileUri(context, file)

        // A missing or failed image leaves thumbnail null, which selects the title-only layout
        // below.
        val thumbnail = imageUrl?.let { BITMAP_LOADER.loadBitmap(context, it, 480) }

        val bitmap = Bitmap.createBitmap(CARD_W_LARGE, CARD_H_LARGE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawGradientBackground(canvas, CARD_W_LARGE, CARD_H_LARGE)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = TEXT_WHITE
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        if (thumbnail != null) {
            // 409.6 wide and centred on x 320; its bottom at 252 leaves room for the caption
            // baseline at 316.8.
            val targetRect = RectF(115.200005f, 43.2f, 524.8f, 252.0f)
            drawBitmapFitted(canvas, thumbnail, targetRect)

            textPaint.textSize = 30f
            val maxLabelWidth = 563.2f
            // Ellipsizing to 563.2 caps the text width, so the centring x is at least (640 -
            // 563.2) / 2 = 38.4.
            val ellipsized = TextUtils.ellipsize(title, textPaint, maxLabelWidth, TextUtils.TruncateAt.END)
            val text = ellipsized.toString()
            val textWidth = textPaint.measureText(text)
            val x = (CARD_W_LARGE - textWidth) / 2f
            val y = 316.8f
            canvas.drawText(text, x, y, textPaint)
        } else {
            run {
                // With no image the title is larger and its baseline sits near mid-height at 196.
                textPaint.textSize = 46f
                val maxWidth = 563.2f
                val ellipsized = TextUtils.ellipsize(title, textPaint, maxWidth, TextUtils.TruncateAt.END)
                val text = ellipsized.toString()
                val textWidth = textPaint.measureText(text)
                val x = (CARD_W_LARGE - textWidth) / 2f
                val y = 196.0f
                canvas.drawText(text, x, y, textPaint)
            }
        }

        saveBitmapAsPng(file, bitmap)
        return getFileUri(context, file)
    }

    /**
     * Asks for at most maxSize in each dimension. Returns null both when the loader reports no
     * success and when converting the drawable throws.
     */
    suspend fun loadBitmap(context: Application, url: String, maxSize: Int): Bitmap? {
        val builder = ImageRequest.Builder(context)
        builder.data = url
        val size = TargetSize(PixelSize(maxSize), PixelSize(maxSize))
        builder.sizeResolver = KeyWrapper(size)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
        builder.allowHardware = false
        val request = builder.build()

        val result = getCachedImageLoader(context).execute(request)
        return (result as? ImageSuccess)?.let {
            runCatching { it.drawable.toBitmap() }.getOrNull()
        }
    }

    suspend fun generateCardImage(
        context: Application,
        id: String,
        imageUrl: String?,
        large: Boolean,
    ): Uri? {
        // With no URL there is no card at all and nothing is written, whereas the other generators
        // fall back to text.
        if (imageUrl == null) return null

        val imageFile = getCacheFile(context, id, large)

        if (imageFile.exists()) {
            return getFileUri(context, imageFile)
        }

        // A failed load returns null before anything is drawn or saved, so the next call tries
        // again.
        val photo = loadBitmap(context, imageUrl, 720) ?: return null

        val cardWidth = if (large) CARD_W_LARGE else CARD_W_SMALL
        val cardHeight = if (large) CARD_H_LARGE else CARD_H_SMALL

        val result = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val maxAspectDeviation = 0.15f
        val photoAspect = photo.width.toFloat() / photo.height
        val cardAspect = cardWidth.toFloat() / cardHeight

        // Close enough in aspect: fill the card, otherwise letterbox on the gradient.
        if (abs(photoAspect / cardAspect - 1f) <= maxAspectDeviation) {
            // The fill path scales with max so that the photo covers the card and any overflow is
            // cropped. Example: a 700x400 photo on the 640x360 card has aspect 1.75 against 1.778,
            // a deviation of 0.016, so scale = max(0.914, 0.9) = 0.914 and it draws 640x365.7 from
            // y -2.9. A square photo deviates by 0.44 and is letterboxed instead.
            val scale = max(cardWidth.toFloat() / photo.width, cardHeight.toFloat() / photo.height)
            val scaledW = photo.width * scale
            val scaledH = photo.height * scale
            val dest = RectF(
                (cardWidth - scaledW) / 2f,
                (cardHeight - scaledH) / 2f,
                (cardWidth + scaledW) / 2f,
                (cardHeight + scaledH) / 2f,
            )
            canvas.drawBitmap(photo, null, dest, Paint(Paint.FILTER_BITMAP_FLAG))
        } else {
            drawGradientBackground(canvas, cardWidth, cardHeight)
            drawBitmapFitted(canvas, photo, RectF(0f, 0f, cardWidth.toFloat(), cardHeight.toFloat()))
        }

        saveBitmapAsPng(imageFile, result)
        return getFileUri(context, imageFile)
    }

    suspend fun generateWideCard(
        context: Application,
        id: String,
        title: String,
        imageUrl: String?,
    ): Uri {
        val dir = getHomeCardsDir(context)
        // Same key as generateHomeCard, but the w prefix keeps the two cards for one input apart.
        val hash = sha256Hex("$CACHE_VERSION|$id|$title|${imageUrl ?: ""}")
        val file = File(dir, StringUtil.concat("w", hash, ".png"))

        if (file.exists()) return getFileUri(context, file)

        val thumb = imageUrl?.let { BITMAP_LOADER.loadBitmap(context, it, 480) }
        val brand = context.getString(R.string.branding_title)

        val bitmap = Bitmap.createBitmap(CARD_W_LARGE, CARD_H_LARGE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawGradientBackground(canvas, CARD_W_LARGE, CARD_H_LARGE)

        // Left edge of the text: 268.8 sits 32 past the thumbnail's right edge at 236.8, and with
        // no thumbnail the text starts at 51.2.
        val thumbAreaWidth = if (thumb != null) 268.8f else 51.199997f

        if (thumb != null) {
            // 204.8 by 302.4, centred vertically on y 180.
            val thumbRect = RectF(32f, 28.8f, 236.8f, 331.2f)
            drawBitmapFitted(canvas, thumb, thumbRect)
        }

        // Leaves a 32 right margin. Example: with a thumbnail 640 - 32 - 268.8 = 339.2 truncates
        // to 339, and without one to 556.
        val textAreaWidth = (CARD_W_LARGE - 32f - thumbAreaWidth).toInt()
        val textX = thumbAreaWidth

        val brandPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ACCENT
            textSize = 22f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            letterSpacing = 0.08f
        }

        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = TEXT_WHITE
            textSize = 34f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        // Wraps the title to the text width in at most four lines, ellipsizing the last one.
        val staticLayout = StaticLayout.Builder.obtain(title, 0, title.length, titlePaint, textAreaWidth)
            .setMaxLines(4)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()

        // brandHeight equals the brand text size and is used as its line height when centring.
        val brandHeight = 22f
        val spacing = 18f
        val titleHeight = staticLayout.height.toFloat()
        val totalTextHeight = brandHeight + spacing + titleHeight
        // Centres the block of brand, gap and title vertically. Example: an 80-high layout gives
        // 22 + 18 + 80 = 120, so startY = 120, the brand baseline is at 142 and the title top at
        // 160.
        val startY = (CARD_H_LARGE - totalTextHeight) / 2f

        canvas.drawText(brand.uppercase(Locale.ROOT), textX, startY + brandHeight, brandPaint)

        // StaticLayout draws from the canvas origin, so translating places its top-left at the
        // title position, and restore removes the shift.
        canvas.save()
        canvas.translate(textX, startY + brandHeight + spacing)
        staticLayout.draw(canvas)
        canvas.restore()

        saveBitmapAsPng(file, bitmap)
        return getFileUri(context, file)
    }

    /**
     * Only kind 28 gets a name; every other kind uses the default class-and-hash form.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }
}
