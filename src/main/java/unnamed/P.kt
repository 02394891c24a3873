/*
 * Each instance pairs one captured object with an index, and invoke casts the captured value and
 * the input to the types that index expects, then runs the matching branch. The branches cover
 * self-safe rendering of collection and map elements, saving enum ordinals to shared preferences,
 * collecting fingerprints and cache entries from channel summaries, creating effect handles,
 * drawing a painter node's border, two drag-to-scroll handlers, an animated glow background and
 * converting an animated rect to a pixel offset. Instances share no state of their own; any state
 * lives in the captured object, such as the border cache on the painter node or the pending scroll
 * on a drag state. If the index and the captured type do not match, the cast fails with a
 * ClassCastException.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.HashMap
import java.util.HashSet
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

// Shared function object: [index] selects the body, [captured] is the value that body works on
class IndexedLambda(@JvmField val captured: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts captured and input to its own types. Any index above 28 falls to the else
     * branch, which treats captured as a RectAnimator.
     */
    override fun invoke(input: Any?): Any? = when (index) {
        // Prints a placeholder when the element is the very collection being printed (an identity
        // check), so a collection that contains itself does not recurse forever; a null element
        // prints as "null".
        0 -> if (input === captured as BaseCollection) "(this Collection)" else input.toString()
        1 -> {
            val entry = input as Map.Entry<*, *>
            // A key or value that is the map itself is replaced by a placeholder; for example, a
            // map that holds itself under key "a" renders that entry as a=(this Map).
            val owner = captured as BaseMap
            buildString {
                append(if (entry.key === owner) "(this Map)" else entry.key.toString())
                append('=')
                append(if (entry.value !== owner) entry.value.toString() else "(this Map)")
            }
        }
        2 -> {
            val event = input as ViewEvent
            val node = captured as AndroidViewNode
            // Passes the view event to the node's handler together with the value that
            // BundleUtils.currentValue reads for this node.
            node.handler.handle(event, BundleUtils.currentValue(node, AndroidCompositionLocals_androidKt.b))
            Unit
        }
        3 -> {
            val session = input as ProviderSession
            val cursor = captured as CursorState
            // Stores a cursor handle request at the cursor's current position, anchored in the
            // middle, under the selection-handle priority key.
            session.put(Priority.selectionHandle, Request(HandleType.Cursor, cursor.position(), HandleAnchor.Middle, true))
            Unit
        }
        4 -> {
            val summary = input as ChannelSummary
            val fingerprints = captured as HashSet<String>
            // Both the secondary and primary strings are normalized and only non-empty results are
            // added; because it is a set, a summary whose two values normalize to the same text
            // adds a single entry.
            val certStr = summary.secondary?.let { TextNormalizer.normalize(it) }?.takeIf { it.isNotEmpty() }
            if (certStr != null) fingerprints += certStr
            val keyStr = TextNormalizer.normalize(summary.primary).takeIf { it.isNotEmpty() }
            if (keyStr != null) fingerprints += keyStr
            Unit
        }
        5 -> {
            val summary = input as ChannelSummary
            val cache = captured as HashMap<Any?, Any?>
            // Keyed by summary id, so a later summary with the same id overwrites the entry
            // resolved earlier.
            cache.put(summary.id, EntryMapper.resolve(summary.secondary, summary.primary))
            Unit
        }
        6 -> {
            val store = input as SettingsStore
            val setting = captured as ChannelLayout
            // Stores the enum ordinal, so reordering the enum's constants changes what values
            // already saved mean; apply writes to disk asynchronously.
            store.preferences.edit().putInt("channel_layout", setting.ordinal).apply()
            Unit
        }
        7 -> {
            val store = input as SettingsStore
            val setting = captured as FontScale
            // Same ordinal-saving pattern, under the font scale key.
            store.preferences.edit().putInt("font_scale", setting.ordinal).apply()
            Unit
        }
        8 -> {
            val store = input as SettingsStore
            val setting = captured as ItemState
            // Same ordinal-saving pattern, under the accent key.
            store.preferences.edit().putInt("accent_choice", setting.ordinal).apply()
            Unit
        }
        // Wraps the captured collector with code 5; the input is ignored.
        9 -> EffectHandle(captured as StatefulCollector, 5)
        10 -> {
            val scope = input as ContentScope
            val node = captured as PainterNode
            val strokeWidth = node.width
            // The border is drawn only when the scaled width is non-negative and the area's
            // smaller side is positive; otherwise only the content is drawn, in the final else
            // branch.
            val result = if (scope.density * strokeWidth >= 0.0f && SizeUtils.minDimension(scope.cacheParams.size) > 0.0f) {
                // A width of zero still draws a one-pixel hairline; any other width is scaled by
                // density and rounded up to whole pixels.
                val pixelWidth = if (DpUtils.isEqual(node.width, 0.0f)) {
                    1.0f
                } else {
                    ceil(scope.density * node.width)
                }
                val minDimension = SizeUtils.minDimension(scope.cacheParams.size)
                val divisor = 2f
                // Caps the stroke at half the smaller side, rounded up. For example, width 3 at
                // density 2.5 gives ceil(7.5)=8 px, and on a 10×6 area the cap is ceil(3)=3, so
                // strokePx is 3 and halfStroke is 1.5.
                val strokePx = min(pixelWidth, ceil(minDimension / divisor))
                val halfStroke = strokePx / divisor
                // Puts halfStroke into both 32-bit halves, giving an offset with equal x and y
                // that moves a centred stroke inside the edge.
                val insetOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // Packed sizes hold the width in the high 32 bits and the height in the low 32
                // bits; each inset side loses the full stroke, half at each edge.
                val insetRight = Float.fromBits((scope.cacheParams.size shr 32).toInt()) - strokePx
                val insetBottom = Float.fromBits((scope.cacheParams.size and 0xffffffffL).toInt()) - strokePx
                // Repacks the inset size in the same width-high, height-low layout; in the 10×6
                // example with strokePx 3 it is 7×3.
                val insetSize = (insetBottom.toRawBits().toLong() and 0xffffffffL) or (insetRight.toRawBits().toLong() shl 32)
                val doubleStroke = strokePx * divisor
                // The border covers the whole shape when twice its width exceeds the smaller side
                val fillsShape = doubleStroke > SizeUtils.minDimension(scope.cacheParams.size)
                // The outline's type selects one of three drawing strategies below; any other type
                // throws.
                val outline = node.shape.createOutline(scope.cacheParams.size, scope.cacheParams.layoutDirection, scope)
                when (outline) {
                    is PathOutline -> {
                        val brush = node.brush
                        // When the border would cover the whole shape, the outline path is drawn
                        // directly and no bitmap is built.
                        if (fillsShape) {
                            scope.drawWith(DrawLambda(outline, 5, brush))
                        } else {
                            val bitmapConfig: Int
                            val tint: TintFilter?
                            if (brush is SolidBrush) {
                                tint = TintFilter(ColorUtils.withAlpha(1.0f, brush.color), 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                tint = null
                            }
                            val outlinePath = outline.path
                            val bounds = outlinePath.bounds
                            // The cache is created on first use and kept on the node, so its path,
                            // bitmap, canvas and draw scope are reused from one draw to the next.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.path = borderPath
                            }
                            // Resets the reused path so that geometry from an earlier size does
                            // not remain.
                            borderPath.reset()
                            val left = bounds.left
                            val leftIsNaN = left.isNaN()
                            val bottom = bounds.bottom
                            val right = bounds.right
                            val top = bounds.top
                            // Stops here before a NaN edge can reach the native RectF.
                            if (leftIsNaN || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rect == null) {
                                borderPath.rect = RectF()
                            }
                            val rect = borderPath.rect!!
                            rect.set(left, top, right, bottom)
                            val boundsRect = borderPath.rect!!
                            // Adds the outline's bounding rectangle to the cached path, then
                            // combines that path with the outline path using operation 0; the
                            // result is drawn later in the scaled pass.
                            borderPath.nativePath.addRect(boundsRect, Path.Direction.CCW)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val ref = ObjectRef(0)
                            val widthPx = ceil(bounds.right - bounds.left).toInt()
                            // The bitmap is the bounds rounded up to whole pixels, packed
                            // width-high and height-low; for example, bounds from 0.2 to 10.5 wide
                            // give ceil(10.3)=11.
                            val bitmapSize = (ceil(bounds.bottom - bounds.top).toInt().toLong() and 0xffffffffL) or (widthPx.toLong() shl 32)
                            val borderCache = node.cache!!
                            var image = borderCache.bitmap
                            var canvas = borderCache.canvas
                            val configBox = if (image != null) BitmapConfig(image.config) else null
                            // Reusable when the cached config value is 0, or else when it equals
                            // the wanted bitmapConfig. With no cached bitmap this gives false, but
                            // that case is rebuilt anyway.
                            val reusable = if (configBox == null || configBox.value != 0) {
                                val currentConfig = if (image != null) BitmapConfig(image.config) else null
                                currentConfig != null && bitmapConfig == currentConfig.value
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only when it is big enough and has a matching config
                            if (image == null || canvas == null ||
                                (bitmapSize shr 32).toInt() > image.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > image.bitmap.height ||
                                !reusable
                            ) {
                                // The bitmap and canvas are replaced together, so the cached
                                // canvas always draws into the current bitmap.
                                image = ColorConverter.createBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig)
                                borderCache.bitmap = image
                                canvas = GeometryUtils.canvasFor(image)
                                borderCache.canvas = canvas
                            }
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                borderCache.drawScope = drawScope
                            }
                            val drawSize = GeometryUtils.toSize(bitmapSize)
                            val layoutDirection = scope.cacheParams.layoutDirection
                            // The shared draw scope's density, direction, canvas and size are
                            // swapped in for this pass and put back after canvas.restore, so later
                            // users of the scope see their old values.
                            val params = drawScope.params
                            val oldDensity = params.density
                            val oldLayoutDirection = params.layoutDirection
                            val oldCanvas = params.canvas
                            val oldSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = drawSize
                            canvas.save()
                            // Paints the whole bitmap with ColorUtils.fillColor first, because a
                            // reused bitmap still holds the previous frame's pixels.
                            drawScope.drawRect(ColorUtils.fillColor, size = drawSize)
                            // Translating by the negative bounds origin moves the outline to the
                            // bitmap's top-left corner; the outer finally undoes it even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            val context = drawScope.drawContext
                            (context.transform as DrawTransform).translate(dx, dy)
                            try {
                                val strokePath = outline.path
                                // The outline is stroked at doubleStroke, twice the border width,
                                // centred on the path.
                                val stroke = StrokeStyle(doubleStroke)
                                val paintScope: PaintScope = drawScope
                                paintScope.drawPath(strokePath, brush, style = stroke)
                                val width = Float.fromBits((paintScope.size shr 32).toInt())
                                val one = 1f
                                // These factors enlarge each side by one pixel around the centre
                                // (a 100-pixel-wide bitmap scales by 101/100), and the combined
                                // bounds path is filled under that scale.
                                val scaleX = (width + one) / Float.fromBits((paintScope.size shr 32).toInt())
                                val scaleY = (Float.fromBits((paintScope.size and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((paintScope.size and 0xffffffffL).toInt())
                                val pivot = paintScope.center
                                val previousSize = context.size
                                context.canvas().save()
                                try {
                                    (context.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    paintScope.drawPath(borderPath, brush)
                                } finally {
                                    context.canvas().restore()
                                    context.size = previousSize
                                }
                            } finally {
                                (context.transform as DrawTransform).translate(-dx, -dy)
                            }
                            canvas.restore()
                            params.density = oldDensity
                            params.layoutDirection = oldLayoutDirection
                            params.canvas = oldCanvas
                            params.size = oldSize
                            // The finished bitmap is prepared for drawing and passed through the
                            // ObjectRef to CachedBorderDraw, together with the bounds, the size
                            // and the optional tint.
                            image.bitmap.prepareToDraw()
                            ref.value = image
                            scope.drawWith(CachedBorderDraw(bounds, ref, bitmapSize, tint))
                        }
                    }
                    is RoundedOutline -> {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rect takes the cheap path: a stroke of strokePx drawn
                        // with the top-left radius, using the half-stroke inset values worked out
                        // above.
                        if (ShapeOutline.isSimple(roundRect)) {
                            val stroke = StrokeStyle(strokePx)
                            scope.drawWith(RoundedBorderDraw(fillsShape, brush, roundRect.topLeftRadius, halfStroke, strokePx, insetOffset, insetSize, stroke))
                        } else {
                            // Uses the same lazily created cache and reset path as the generic
                            // outline case.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            // If the border does not fill the shape, an inner rounded rect inset
                            // by strokePx on every side, with each radius shrunk by strokePx, is
                            // combined with the outer path using operation 0. For a 100×40 rect
                            // with strokePx 4, the inner rect runs from (4,4) to (96,36).
                            if (!fillsShape) {
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.width - strokePx
                                val innerBottom = roundRect.height - strokePx
                                val topLeft = GeometryUtils.shrinkRadius(strokePx, roundRect.topLeftRadius)
                                val topRight = GeometryUtils.shrinkRadius(strokePx, roundRect.topRightRadius)
                                val bottomLeft = GeometryUtils.shrinkRadius(strokePx, roundRect.bottomLeftRadius)
                                val bottomRight = GeometryUtils.shrinkRadius(strokePx, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(innerPath, RoundedRect(strokePx, strokePx, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft))
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            scope.drawWith(DrawLambda(borderPath, 4, brush))
                        }
                    }
                    else -> {
                        // Only rectangle outlines are left here; anything else throws
                        // NoBranchException.
                        if (outline !is RectOutline) {
                            throw NoBranchException()
                        }
                        val brush = node.brush
                        // A border that fills the shape covers the whole area from the origin.
                        // Otherwise a stroke of strokePx is drawn on the inset rect, so its outer
                        // edge meets the bounds: for 10×6 with strokePx 3 the rect starts at
                        // (1.5,1.5), is 7×3, and the stroke spans 0..10.
                        val topLeft = if (fillsShape) 0L else insetOffset
                        val rectSize = if (fillsShape) scope.cacheParams.size else insetSize
                        val style: DrawStyle = if (fillsShape) FillStyle.instance else StrokeStyle(strokePx)
                        scope.drawWith(RectBorderDraw(brush, topLeft, rectSize, style))
                    }
                }
            } else {
                // With no border to draw, only the content is drawn.
                scope.drawWith(DrawContentAction(28))
            }
            result
        }
        11 -> {
            val store = input as SettingsStore
            val setting = captured as SettingsSnapshot
            store.preferences.edit().putInt("ch_numbering", setting.ordinal).apply()
            Unit
        }
        12 -> {
            val found = captured as BooleanHolder
            // found latches to true once any enabled container has been seen. After that every
            // call returns false; before that the return is the negation of the current node's
            // enabled flag.
            val enabled = if (!found.value) (input as ScrollableContainerNode).enabled else true
            found.value = enabled
            !enabled
        }
        13 -> {
            val conn = captured as IoWorker
            // Only marks the worker as failed; the input is ignored.
            conn.failed = true
            Unit
        }
        14 -> {
            val emitter = captured as CompletionCallback
            // Completes the captured callback; the input is ignored.
            emitter.complete()
            Unit
        }
        15 -> {
            val change = input as CodecOutputBuffer
            val appHandler = captured as DragHandler
            // Takes the low 32 bits, the vertical part of the packed position change, as the drag
            // delta, then consumes the change after the handler runs.
            val delta = Float.fromBits((ShapeOutline.positionChange(change, false) and 0xFFFFFFFFL).toInt())
            appHandler.onDrag(change, delta)
            change.consume()
            Unit
        }
        16 -> {
            val paintScope = input as PaintScope
            val state = captured as LongState
            val time = state.longValue
            // The three periods of 32000, 44000 and 56000 differ, so each glow moves at its own
            // pace; each fraction is multiplied by 2π to get an angle.
            val phase1 = ColorConverter.cycleFraction(time, 32000)
            val phase2 = ColorConverter.cycleFraction(time, 44000)
            val phase3 = ColorConverter.cycleFraction(time, 56000)
            val w = Float.fromBits((paintScope.size shr 32).toInt())
            val h = Float.fromBits((paintScope.size and 0xFFFFFFFFL).toInt())
            val two = 2f
            val angle1 = (phase1 * two * 3.1415927f).toDouble()
            // Each glow's position values trace an ellipse around fixed fractions of the area; at
            // phase 0 the first pair evaluates to 0.25 and 0.45.
            ColorConverter.drawGlow(paintScope, w, h, ColorPalette.accent1, 0.06f, sin(angle1).toFloat() * 0.18f + 0.25f, cos(angle1).toFloat() * 0.2f + 0.25f, 0.55f)
            val angle2 = (phase2 * two * 3.1415927f).toDouble()
            ColorConverter.drawGlow(paintScope, w, h, ColorPalette.accent2, 0.05f, cos(angle2).toFloat() * 0.15f + 0.8f, sin(angle2).toFloat() * 0.25f + 0.3f, 0.6f)
            val angle3 = (phase3 * two * 3.1415927f).toDouble()
            ColorConverter.drawGlow(paintScope, w, h, ColorPalette.accent3, 0.07f, sin(angle3).toFloat() * 0.3f + 0.5f, cos(angle3).toFloat() * 0.1f + 0.9f, 0.7f)
            Unit
        }
        17 -> {
            val list = captured as PrimitiveList
            val ops = list.items
            val count = list.size
            var idx = 0
            // Stops at the list's size, not at the length of its backing items array, so only live
            // entries are cleared.
            while (idx < count) {
                (ops[idx] as PlaylistEntry).clear()
                idx++
            }
            Unit
        }
        18 -> {
            val request = input as StyleRequest
            val writeSet = captured as Source
            val options = request.options
            // Resolves a copy of the request whose first field is null, keeping options, style,
            // flags and key, and returns the resolved value.
            val plainRequest = StyleRequest(null, options, request.style, request.flags, request.key)
            writeSet.resolve(plainRequest).value
        }
        19 -> {
            val step = input as Int
            val writeSet = captured as IndexedSource
            // Returns the captured source's item at the step passed in.
            writeSet.itemAt(step)
        }
        20 -> {
            // The input is negated on entry and the consumed amount negated again on return, so
            // the caller gets back the sign it passed in.
            var delta = -(input as Float)
            val manager = captured as DragState
            // At an edge in the drag direction nothing is consumed and 0 is returned.
            if (delta < 0.0f && !manager.canMoveBackward() || delta > 0.0f && !manager.canMoveForward()) {
                delta = 0.0f
            } else {
                // Precondition: any leftover from the last call is at most half a step; otherwise
                // this throws IllegalStateException.
                if (!(Math.abs(manager.pendingScroll) <= 0.5f)) error("entered drag with non-zero pending scroll")
                manager.pendingScroll += delta
                // The layout moves only once the accumulated amount passes half a step; for
                // example, 0.3 followed by 0.4 totals 0.7, which rounds to one step.
                if (Math.abs(manager.pendingScroll) > 0.5f) {
                    val pending = manager.pendingScroll
                    val steps = ModifierUtils.roundFloatToInt(pending)
                    // Shifts the primary layout by the rounded number of steps. If a secondary
                    // layout exists but cannot shift, the whole shift is dropped and a remeasure
                    // is forced instead.
                    var shifted = (manager.layoutState.value as Anchor).shifted(steps, !manager.reversed)
                    if (shifted != null) {
                        val secondary = manager.secondaryLayout
                        if (secondary != null) {
                            val shiftedSecondary = secondary.shifted(steps, true)
                            if (shiftedSecondary != null) manager.secondaryLayout = shiftedSecondary else shifted = null
                        }
                    }
                    if (shifted != null) {
                        manager.applyLayout(shifted, manager.reversed, true)
                        manager.updateSignal.value = Unit
                        // onScrolled receives the amount consumed, which is pending minus whatever
                        // is left in pendingScroll after the layout is applied.
                        manager.onScrolled(pending - manager.pendingScroll, shifted)
                    } else {
                        val handle = manager.remeasureHandle
                        if (handle != null) handle.forceRemeasure()
                        manager.onScrolled(pending - manager.pendingScroll, manager.currentLayout())
                    }
                }
                // Any leftover above half a step is given back: it is subtracted from the consumed
                // delta and reset to zero, which keeps the precondition for the next call.
                if (!(Math.abs(manager.pendingScroll) <= 0.5f)) {
                    delta -= manager.pendingScroll
                    manager.pendingScroll = 0.0f
                }
            }
            -delta
        }
        // Wraps the captured scroll observer with code 7; the input is ignored.
        21 -> EffectHandle(captured as ScrollObserver, 7)
        // Wraps the captured layout observer with code 9; the input is ignored.
        22 -> EffectHandle(captured as LayoutObserver, 9)
        23 -> {
            val step = input as Int
            val writeSet = captured as PagedSource
            // Looks up the item for this step in the source's current page state.
            writeSet.itemFor(writeSet.pageState, step)
        }
        24 -> {
            var delta = -(input as Float)
            val manager = captured as ListLoader
            if (delta < 0.0f && !manager.canMoveBackward() || delta > 0.0f && !manager.canMoveForward()) {
                delta = 0.0f
            } else {
                if (!(Math.abs(manager.pendingScroll) <= 0.5f)) error("entered drag with non-zero pending scroll")
                // Same algorithm as the list drag handler, except that it sets scrollStarted first
                // and rounds with Math.round.
                manager.scrollStarted = true
                manager.pendingScroll += delta
                if (Math.abs(manager.pendingScroll) > 0.5f) {
                    val pending = manager.pendingScroll
                    val steps = Math.round(pending)
                    var shifted = (manager.layoutState.value as GridAnchor).shifted(steps, !manager.reversed)
                    if (shifted != null) {
                        val secondary = manager.secondaryLayout
                        if (secondary != null) {
                            val shiftedSecondary = secondary.shifted(steps, true)
                            if (shiftedSecondary != null) manager.secondaryLayout = shiftedSecondary else shifted = null
                        }
                    }
                    if (shifted != null) {
                        manager.applyLayout(shifted, manager.reversed, true)
                        manager.updateSignal.value = Unit
                        manager.onScrolled(pending - manager.pendingScroll, shifted)
                    } else {
                        val handle = manager.remeasureHandle
                        if (handle != null) handle.forceRemeasure()
                        manager.onScrolled(pending - manager.pendingScroll, manager.currentLayout())
                    }
                }
                if (!(Math.abs(manager.pendingScroll) <= 0.5f)) {
                    delta -= manager.pendingScroll
                    manager.pendingScroll = 0.0f
                }
            }
            -delta
        }
        25 -> {
            // A null provider accepts every input.
            val provider = captured as ParamsProvider?
            if (provider != null) provider.contains(input) else true
        }
        26 -> {
            val entry = input as CacheEntry
            // Returns a copy with only the position replaced; null is passed through as a value.
            entry.copy(position = captured as Int?)
        }
        27 -> {
            val entry = input as CacheEntry
            // Returns a copy with only the enabled flag replaced; null is passed through as a
            // value.
            entry.copy(enabled = captured as Boolean?)
        }
        28 -> {
            val store = input as SettingsStore
            val setting = captured as ProxyType
            // Same ordinal-saving pattern, under the proxy type key.
            store.preferences.edit().putInt("proxy_type", setting.ordinal).apply()
            Unit
        }
        else -> {
            // Rounds the animated rect's left and top to ints and packs them x-high, y-low into a
            // pixel offset; the low half is masked so that a negative top does not sign-extend
            // into the x bits.
            val animator = captured as RectAnimator
            val packed = (ModifierUtils.roundFloatToInt((animator.rect.value as PainterSize).left).toLong() shl 32) or
                (ModifierUtils.roundFloatToInt((animator.rect.value as PainterSize).top).toLong() and 0xFFFFFFFFL)
            PixelOffset(packed)
        }
    }
}
