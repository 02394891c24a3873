/*
 * Runs one of many unrelated small actions on a single stored target, chosen by an integer kind,
 * and returns the result as Any? through the ActionCallback contract. Each branch casts the target
 * to the type it needs, so a target that does not match its kind fails with ClassCastException
 * when invoke runs. Most branches are one-line reads, calls or wrappers. Kind 6 is a full image
 * decode: it reads the bounds, resolves EXIF orientation, picks a bitmap config and sample size,
 * decodes, then rotates or mirrors the result. Kind 27 drains queued change notifications under a
 * lock, and any kind not listed falls through to a ViewRequest branch.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

/**
 * Both fields are fixed at construction, so every invoke on one instance repeats the same action
 * on the same target; the instance holds no other state.
 */
public class ActionTask2(public val target : Any?, public val kind : Int) : ActionCallback {

    override fun invoke() : Any? {
        val arr = target
        // Kinds 0 through 28 are matched explicitly; every other value, negative ones included,
        // reaches the final ViewRequest branch.
        return when(kind) {
            0 -> {
                val context = arr as Context
                val msg = context.getString(2131755047)
                // Duration 0 is Toast.LENGTH_SHORT; the branch yields Unit once the toast is
                // shown.
                Toast.makeText(context, msg, 0).show()
                Unit
            }
            // Any numeric value is converted to Float; a value that is not a Number throws
            // ClassCastException.
            1 -> ((arr as ValueSource).value() as Number).toFloat()
            2 -> (arr as ValueProvider).current()
            3 -> {
                val ctx = (arr as TunnelManager).context
                // Ensures a directory named warp exists under the app's internal files directory
                // and returns its absolute path; mkdirs does nothing when the directory already
                // exists.
                File(ctx.getFilesDir(), "warp").apply { mkdirs() }.getAbsolutePath()
            }
            4 -> UiHelpers.asListView(arr as Array<Any?>)
            5 -> (arr as PainterState).requestFlow.value as RequestFlow
            6 -> {
                val options = BitmapFactory.Options()
                val request = arr as DecodeRequest
                val body = request.body
                // The tracker wraps the body source and records read failures. They are checked
                // after each decode pass below, so a stream error is rethrown instead of surfacing
                // only as a failed decode.
                val errTracker = StreamErrorTracker(body.source())
                val buffer = PainterFactory.buffer(errTracker)
                // The first pass only fills outWidth, outHeight, outMimeType and outConfig without
                // allocating pixels; it reads through peek() so that later passes read the same
                // data again.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(StreamReader(buffer.peek(), 1), null, options)
                errTracker.exception?.let {
                    throw it
                }
                options.inJustDecodeBounds = false
                val paint = PaintHolder.paint
                val mime = options.outMimeType
                val policy = request.format.ordinal
                // The format ordinal decides whether EXIF is consulted: 0 skips it, 1 reads it
                // only for MIME types in SupportedMimeTypes, 2 always reads it, and any other
                // value throws.
                val orientationResult = if (policy == 0) {
                    OrientationResult.NONE
                } else if (policy == 1 && (mime == null || mime !in SupportedMimeTypes.types)) {
                    OrientationResult.NONE
                } else if (policy != 1 && policy != 2) {
                    throw NoWhenBranchMatchedException()
                } else {
                    val tracker = EofAwareInputStream(StreamReader(buffer.peek(), 1))
                    val exifReader = ExifReader(tracker)
                    val orientationTag = exifReader.getAttribute("Orientation")
                    var orientationVal = 1
                    if (orientationTag != null) {
                        try {
                            // A tag that cannot be parsed as an integer falls back to 1, which the
                            // checks below map to no flip and 0 degrees.
                            orientationVal = orientationTag.getIntValue(exifReader.byteOrder)
                        } catch (_ : NumberFormatException) {
                            orientationVal = 1
                        }
                    }
                    // Values 2, 4, 5 and 7 mean mirrored; combined with the rotation table, 7
                    // gives a flip plus 90 degrees and 5 gives a flip plus 270.
                    val isFlipped = (orientationVal == 2) || (orientationVal == 7) || (orientationVal == 4) || (orientationVal == 5)
                    val rotationTag = exifReader.getAttribute("Orientation")
                    val orientationIndex = if (rotationTag != null) {
                        try {
                            rotationTag.getIntValue(exifReader.byteOrder)
                        } catch (_ :NumberFormatException) {
                            1
                        }
                    } else 1
                    // Example: 6 gives 90 degrees and no flip, 3 gives 180, 8 gives 270; anything
                    // unlisted, including 1, gives 0.
                    val rotation = when(orientationIndex) {
                        6 -> 90
                        7 -> 90
                        3 -> 180
                        4 -> 180
                        8 -> 270
                        5 -> 270
                        else -> 0
                    }
                    OrientationResult(rotation, isFlipped)
                }
                errTracker.exception?.let {
                    throw it
                }
                options.inMutable = false
                // On API 26 and later a requested color space is passed to the decoder; earlier
                // versions keep the default.
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = request.options.colorSpace
                    if (colorSpace != null) {
                        PipUtils.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = request.options.premultiplied
                var sizeResolved = request.options.config
                val rotation = orientationResult.rotationDegrees
                val isFlipped = orientationResult.flipped
                // A flip or rotation is later drawn through a Canvas, so a missing or hardware
                // config is replaced with ARGB_8888, which that drawing step can write into.
                if ((isFlipped || rotation > 0) && (sizeResolved == null || ColorConverter.isHardware(sizeResolved))) {
                    sizeResolved = Bitmap.Config.ARGB_8888
                }
                // JPEGs may be decoded as RGB_565 when the options allow it
                if (request.options.allowRgb565 && sizeResolved == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    sizeResolved = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported RGBA_F16 and the chosen config is not HARDWARE,
                // RGBA_F16 becomes the preferred config, which also overrides the RGB_565 choice
                // above.
                val maybeRgbaF16 = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && sizeResolved != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else sizeResolved
                options.inPreferredConfig = maybeRgbaF16

                val body2 = request.body
                val density = body2.projection()
                // With a density-tagged source and ORIGINAL size, no sampling is done and
                // BitmapFactory scales from the source density to the display density; for
                // example, 160 to 480 triples each side.
                if (density is DensityImage && request.options.size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = density.density
                    options.inTargetDensity = request.options.context.getResources().getDisplayMetrics().densityDpi
                } else {
                    // If the bounds pass gave no usable size, the image is decoded at full size
                    // without scaling.
                    val cannotResize = options.outWidth <= 0 || options.outHeight <= 0
                    if (cannotResize) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        var srcWidth = options.outWidth
                        var srcHeight = options.outHeight
                        // For 90 and 270 degrees the decoded image is turned afterwards, so width
                        // and height are swapped to compare against the target in its final
                        // orientation.
                        if (rotation == 90 || rotation == 270) {
                            val tmp = srcWidth
                            srcWidth = srcHeight
                            srcHeight = tmp
                        }
                        val dstWidth: Int
                        val dstHeight: Int
                        val options2 = request.options

                        if (options2.size == TargetSize.ORIGINAL) {
                            dstWidth = srcWidth
                            dstHeight = srcHeight
                        } else {
                            val sizeResolver = options2.size
                            val dstWidth2 = sizeResolver.width
                            val scale = Scaling.computeSize(dstWidth2, options2.scale)
                            val sizeResolver2 = options2.size
                            val dstHeight2 = sizeResolver2.height
                            val scale2 = Scaling.computeSize(dstHeight2, options2.scale)
                            dstWidth = scale
                            dstHeight = scale2
                        }
                        // highestOneBit rounds each ratio down to a power of two. Example: a
                        // 4000x3000 source and a 1000x1000 target give 4 and 2; ordinal 0 picks 2
                        // and ordinal 1 picks 4.
                        val inSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val inSampleSize2 = Integer.highestOneBit(srcHeight / dstHeight)
                        val sampleSizeCandidate = when(options2.scale.ordinal) {
                            0 -> Math.min(inSampleSize, inSampleSize2)
                            1 -> Math.max(inSampleSize, inSampleSize2)
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // A target larger than the source makes the ratio 0, so the sample size is
                        // raised to at least 1.
                        val sampleSize = maxOf(sampleSizeCandidate, 1)
                        val requestedWidth = srcWidth / sampleSize.toDouble()
                        val requestedHeight = srcHeight / sampleSize.toDouble()
                        var widthRatio = dstWidth / requestedWidth
                        var heightRatio = dstHeight / requestedHeight
                        // This is the scale left over after sampling. Continuing the example with
                        // ordinal 0, 2000x1500 gives ratios 0.5 and 0.667, and the max is 0.667.
                        // With ordinal 1, 1000x750 gives 1.0 and 1.333, and the min is 1.0, so no
                        // further scaling happens.
                        val scale3 = when(options2.scale.ordinal) {
                            0 -> Math.max(widthRatio, heightRatio)
                            1 -> Math.min(widthRatio, heightRatio)
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // When noUpscale is set, a scale above 1.0 is clamped to 1.0 so the image
                        // is never enlarged past its sampled size.
                        val outScale = if (!options2.noUpscale || scale3 <= 1.0) scale3 else 1.0
                        options.inSampleSize = sampleSize
                        options.inScaled = outScale != 1.0
                        // BitmapFactory scales by inTargetDensity / inDensity, so the factor is
                        // written as a ratio against Integer.MAX_VALUE. A factor of 0.667 gives
                        // inDensity MAX_VALUE and inTargetDensity about two thirds of it. A factor
                        // above 1 puts MAX_VALUE in the target instead, which keeps both values
                        // within Int range.
                        if (outScale != 1.0) {
                            if (outScale <= 1.0) {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity = AppUi.roundToInt(Integer.MAX_VALUE * outScale)
                            } else {
                                options.inDensity = AppUi.roundToInt(Integer.MAX_VALUE / outScale)
                                options.inTargetDensity = Integer.MAX_VALUE
                            }
                        }
                    }
                }
                // The final pass reads the buffer itself, and use closes it afterwards whether
                // decoding succeeds or throws.
                val bitmap = buffer.use { BitmapFactory.decodeStream(StreamReader(it, 1), null, options) }
                errTracker.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                bitmap.setDensity(request.options.context.getResources().getDisplayMetrics().densityDpi)
                var finalBitmap = bitmap
                if (isFlipped || rotation > 0) {
                    // Mirroring is applied before rotation, and both turn about the bitmap centre.
                    val matrix = Matrix().apply {
                        val centerX = bitmap.getWidth() / 2.0f
                        val centerY = bitmap.getHeight() / 2.0f
                        if (isFlipped) {
                            postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            postRotate(rotation.toFloat(), centerX, centerY)
                        }
                    }
                    val mappedRect = RectF(0f, 0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat()).apply {
                        matrix.mapRect(this)
                    }
                    // Rotating about the centre can move the image off the origin, and the
                    // translation shifts it back. Example: a 100x50 bitmap rotated 90 degrees maps
                    // to left 25, top -25, so it is moved by -25, +25 to fill a 50x100 bitmap.
                    if (mappedRect.left != 0f || mappedRect.top != 0f) {
                        matrix.postTranslate(-mappedRect.left, -mappedRect.top)
                    }
                    val rotatedBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, paint)
                    // The source is recycled once drawn, so only the transformed copy is returned.
                    bitmap.recycle()
                    finalBitmap = rotatedBitmap
                }
                // The boolean is true when sampling or density scaling changed the decoded size.
                DrawableResult(BitmapDrawable(request.options.context.getResources(), finalBitmap), options.inSampleSize > 1 || options.inScaled)
            }
            7 -> arr as Content
            8 -> (arr as Iterable<*>).iterator()
            9 -> {
                (arr as ViewHolder2).onRecycle
                    ?.invoke()
                // Yields true whether or not a recycle callback was set.
                true
            }
            10 -> (arr as Provider2).provide()
            11 -> MotionValue(arr as MotionTarget, 0.0f)
            12 -> {
                (arr as Disposable2).close()
                Unit
            }
            13 -> toAnimatable((arr as Provider).owner)
            14 -> {
                val target = (arr as SavedStateController).target
                (target as View).getContext().getSystemService("input_method") as InputMethodManager
            }
            15 -> {
                BaseInputConnection((arr as ViewProvider).view, false)
            }
            16 -> {
                Results.wrap((arr as MessageSource).read()) as ReadResult
            }
            17 -> {
                // Builds a serial descriptor named kotlin.Unit with kind TOKEN_D and no type
                // parameters; the two checks reject a blank name and the CLASS kind.
                val kind = CounterSizeToken.TOKEN_D
                val typeParameters = emptyArray<NodeCollection2>()
                if ("kotlin.Unit".isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == CounterSizeToken.CLASS) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val builder = DescriptorBuilder("kotlin.Unit")
                (arr as Owner).javaClass
                DescriptorImpl("kotlin.Unit", kind, builder.elementNames.size, typeParameters.toList(), builder)
            }
            18 -> {
                ((arr as ExoPlayer) as PlayerImpl).currentState()
            }
            19 -> {
                val holder = arr as ValueHolder2
                val handler = holder.handler
                // An unset value fails with IllegalArgumentException before the handler runs;
                // otherwise the handler's result is returned.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                handler.handle(holder, value)
            }
            20 -> {
                (arr as SavedStateOwnerDelegate).savedStateRegistryController
                    ?.let {
                        // Yields null both when no registry controller exists and when saving
                        // wrote nothing into the bundle.
                        val d = BundleUtils.bundleOf()
                        it.saveState(d)
                        d.takeIf { !d.isEmpty() }
                    }
            }
            21 -> {
                ComposableLambdas.create(arr as Source)
            }
            22 -> {
                val controller = arr as Controller
                // Posts the action to the controller's handler instead of running it inline, so it
                // runs later on that handler's thread.
                controller.getHandler().post(ControllerAction(controller, 0))
                Unit
            }
            23 -> {
                val key = Defaults3.configKey
                val request = arr as Request
                // The cached config and the derived effect are both replaced, and both become null
                // when nothing is stored under the key.
                val cached = BundleUtils.get(request, key) as Config?
                request.cachedConfig = cached
                request.snapshot = cached?.let {
                    ConfiguredEffect(it.context, it.density, it.glowColor, it.padding)
                }
                Unit
            }
            24 -> arr
            25 -> {
                val descriptor = arr as DescriptorImpl
                Merger.merge(descriptor, descriptor.elementCount)
            }
            26 -> {
                val holder = arr as Holder
                // 9205357640488583168L marks a size that has not been set
                if ((holder.state.value as PackedSize).packedValue != 9205357640488583168L) {
                    val state = holder.state
                    // A set but empty size also yields null; only a set, non-empty size reaches
                    // load, whose result is returned.
                    if (!PackedSize.isEmpty((state.value as PackedSize).packedValue)) {
                        val packed = (state.value as PackedSize).packedValue
                        holder.source.load(packed)
                    } else null
                } else null
            }
            27 -> {
                val dispatcher = arr as NotificationDispatcher
                // The whole pass repeats while needsResend reports more work, and the lock is
                // released between passes.
                do {
                    // The sending flag, checked under the lock, keeps a nested call from
                    // dispatching while another pass is in progress; the finally block clears it
                    // even if a listener throws.
                    synchronized(dispatcher.lock) {
                        if (!dispatcher.sending) {
                            dispatcher.sending = true
                            try {
                                val vector = dispatcher.entries
                                val content = vector.content
                                val size = vector.size
                                for (index in 0 until size) {
                                    val entry = content[index] as ObserverEntry
                                    val values = entry.changedValues
                                    val elements = values.elements
                                    val metadata = values.metadata
                                    // Each metadata long describes eight slots, one byte each.
                                    // Example: 3 metadata longs give lastGroup 1.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // A group whose slots are all empty is skipped
                                            if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                                // The count is 8 for every group before the last and
                                                // 7 for the last. Before the last group, group -
                                                // lastGroup is negative, its inverse is
                                                // non-negative, and ushr 31 gives 0. At the last
                                                // group, the inverse of 0 is -1, and ushr 31 gives
                                                // 1.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // A low byte below 128 marks a filled slot, and its
                                                    // element at index group*8 + offset is delivered;
                                                    // the shift then brings the next slot's byte into
                                                    // place.
                                                    if ((slot and 0xffL) < 128L) {
                                                        entry.listener.onChanged(elements[(group shl 3) + offset])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after delivery means each queued value is reported
                                    // once per pass.
                                    values.clear()
                                }
                            } finally {
                                dispatcher.sending = false
                            }
                        }
                    }
                } while (dispatcher.needsResend())
                Unit
            }
            28 -> {
                val intent = (arr as RemoteAction).actionIntent
                // On API 34 and later the intent is sent with options from PendingIntentOptions,
                // and a cancelled intent is only logged; on older versions a CanceledException
                // propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        intent.send(PendingIntentOptions.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $intent error: $e"
                        )
                    }
                } else {
                    intent.send()
                }
                Unit
            }
            else -> {
                val request = arr as ViewRequest
                // A disabled request yields TextContextMenuData.EMPTY without collecting anything.
                if (request.enabled) CollectionUtils.collect(request) else TextContextMenuData.EMPTY
            }
        }

    }

}
