/*
 * Implements LayerBackend on top of an Android RenderNode. Most setters store the value in a field
 * and push it to the node, and the matching getters read that field back. Rotation X/Y and
 * translation X are not stored and read back as 0. Clipping and the layer choice are derived
 * state: applyClip combines clip with whether an outline is set, and updateLayerProperties
 * combines compositingStrategy with blendMode. record points the shared draw state at the node's
 * recording canvas while a block draws, then puts the saved values back.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RenderNodeGraphicsLayer(
    context: ComposeContext,
    @JvmField val drawContext: StoreHolder,
    @JvmField val coordinator: LayerCoordinator,
) : LayerBackend {

    @JvmField var layerPaint: Paint? = null
    @JvmField var matrixCache: Matrix? = null
    /**
     * hasOutline, clip and the two Applied flags feed applyClip. The Applied flags hold what was
     * last sent to the node, so unchanged state is not sent again.
     */
    @JvmField var hasOutline: Boolean = false
    /**
     * True while the pivot should follow the center. While it is true, setPosition recenters the
     * pivot whenever the size changes.
     */
    @JvmField var pivotAtCenter: Boolean = false
    @JvmField var translationY: Float = 0f
    @JvmField var shadowElevation: Float = 0f
    @JvmField var rotationZ: Float = 0f
    @JvmField var clip: Boolean = false
    @JvmField var clipToBoundsApplied: Boolean = false
    @JvmField var clipOutlineApplied: Boolean = false

    @JvmField val renderNode: RenderNode = RenderNode.create("Compose", context)

    /**
     * Packed sizes: the width is in the high 32 bits and the height in the low 32 bits, as
     * setPosition and record unpack them.
     */
    @JvmField var size: Long = 0L
    @JvmField var outlineSize: Long = 0L
    @JvmField var compositingStrategy: Int = 0
    @JvmField var blendMode: Int = 3
    @JvmField var alpha: Float = 1.0f
    @JvmField var scaleX: Float = 1.0f
    @JvmField var scaleY: Float = 1.0f
    @JvmField var ambientShadowColor: Long = ColorValues.black
    @JvmField var spotShadowColor: Long = ColorValues.black
    @JvmField var cameraDistance: Float = 8.0f

    init {
        // Only the first instance round-trips every property through the render node.
        if (needsInitialization.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeCompat.setAmbientShadowColor(renderNode, RenderNodeCompat.getAmbientShadowColor(renderNode))
                RenderNodeCompat.setSpotShadowColor(renderNode, RenderNodeCompat.getSpotShadowColor(renderNode))
            }
            RenderNodeUtils.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance, whether it ran the round-trip block or not, starts with bounds clipping
        // off and strategy 0, which means no layer and overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }

    override fun setSpotShadowColor(color: Long) {
        // Below API 28 the call is ignored and the field is not updated. The getter then keeps
        // returning the old color, which is black at first.
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            RenderNodeCompat.setSpotShadowColor(renderNode, ColorConverter.toArgb(color))
        }
    }

    override fun setScaleY(scale: Float) {
        scaleY = scale
        renderNode.setScaleY(scale)
    }

    override fun calculateMatrix(): Matrix {
        // One Matrix is allocated lazily and refilled on each call. Every caller gets the same
        // instance, so a later call overwrites what an earlier caller holds.
        val existing = matrixCache ?: Matrix().also {
            matrixCache = it
        }
        renderNode.getMatrix(existing)
        return existing
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (0xffffffffL and size).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The bounds are set on every call, but the pivot is recomputed only when the size changes
        // and the pivot follows the center. For example, width 200 and height 100 give a pivot of
        // 100.0 and 50.0.
        if (!IntSizes.areEqual(this.size, size)) {
            if (pivotAtCenter) {
                renderNode.setPivotX(width / 2.0f)
                renderNode.setPivotY(height / 2.0f)
            }
            this.size = size
        }
    }

    override fun getRotationX(): Float = 0.0f

    override fun setCameraDistance(distance: Float) {
        cameraDistance = distance
        renderNode.setCameraDistance(-distance)
    }

    override fun getShadowElevation(): Float = shadowElevation

    override fun isValid(): Boolean = renderNode.isValid()

    override fun getScaleY(): Float = scaleY

    override fun getRotationZ(): Float = rotationZ

    override fun getBlendMode(): Int = blendMode

    override fun setPivotOffset(offset: Long) {
        // An unspecified offset keeps the pivot at the center of the layer.
        if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotAtCenter = true
            // The center comes from the stored size. Before any setPosition that size is 0, so the
            // pivot stays at 0,0 until setPosition recenters it.
            renderNode.setPivotX((size shr 32).toInt() / 2.0f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2.0f)
            return
        }
        // Otherwise, the high and low 32 bits hold the x and y pivot as raw float bits. Later size
        // changes leave this pivot alone.
        pivotAtCenter = false
        renderNode.setPivotX(Float.fromBits((offset shr 32).toInt()))
        renderNode.setPivotY(Float.fromBits((offset and 0xffffffffL).toInt()))
    }

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    fun applyClip() {
        // With an outline, clipping goes to the outline; without one, it goes to the bounds; with
        // clip off, both are off. For example, clip true and no outline turns on bounds clipping
        // only.
        val clipBounds = clip && !hasOutline
        val clipOutline = clip && hasOutline
        if (clipBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipBounds
            renderNode.setClipToBounds(clipBounds)
        }
        if (clipOutline != clipOutlineApplied) {
            clipOutlineApplied = clipOutline
            renderNode.setClipToOutline(clipOutline)
        }
    }

    /**
     * Strategy 1 adds a hardware layer. Strategy 2 renders without a layer and turns overlapping
     * rendering off. Any other value renders without a layer and keeps overlapping rendering on.
     * layerPaint stays null until setBlendMode creates it.
     */
    fun applyCompositingStrategy(strategy: Int) {
        // Layer type 2 is a hardware layer, 0 is no layer.
        when (strategy) {
            1 -> {
                renderNode.setLayerType(2)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }
            2 -> {
                renderNode.setLayerType(0)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(0)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    fun updateLayerProperties() {
        val strategy = compositingStrategy
        // A blend mode other than the default (3) needs its own layer.
        if (strategy == 1 || blendMode != 3) {
            // For example, strategy 2 combined with any blend mode other than 3 is given strategy
            // 1 here.
            applyCompositingStrategy(1)
            return
        }
        applyCompositingStrategy(strategy)
    }

    override fun getAlpha(): Float = alpha

    override fun resetRotationX() {
        renderNode.setRotationX(0.0f)
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun getScaleX(): Float = scaleX

    override fun setShadowElevation(elevation: Float) {
        shadowElevation = elevation
        renderNode.setElevation(elevation)
    }

    override fun getTranslationY(): Float = translationY

    override fun setRotationZ(rotation: Float) {
        rotationZ = rotation
        renderNode.setRotation(rotation)
    }

    override fun resetRotationY() {
        renderNode.setRotationY(0.0f)
    }

    override fun setTranslationY(translation: Float) {
        translationY = translation
        renderNode.setTranslationY(translation)
    }

    override fun getSpotShadowColor(): Long = spotShadowColor

    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            RenderNodeCompat.setAmbientShadowColor(renderNode, ColorConverter.toArgb(color))
        }
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // outlineSize is kept for sizing the recording canvas in record. A null outline moves
        // clipping back to the bounds when clip is on.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        applyClip()
    }

    override fun clearRenderEffect() {
        // No render effect is stored, since getRenderEffect returns null, so clearing only
        // re-applies the layer properties.
        updateLayerProperties()
    }

    override fun setScaleX(scale: Float) {
        scaleX = scale
        renderNode.setScaleX(scale)
    }

    override fun setBlendMode(mode: Int) {
        // Setting the same mode returns early, so neither the paint nor the layer is touched.
        if (blendMode == mode) {
            return
        }
        blendMode = mode
        // The paint is created on first use and carries the blend mode as a Porter-Duff xfermode.
        // updateLayerProperties then forces a layer for any mode other than 3.
        val paint = layerPaint ?: Paint().also {
            layerPaint = it
        }
        paint.xfermode = PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(mode))
        updateLayerProperties()
    }

    override fun getCameraDistance(): Float = cameraDistance

    override fun discardDisplayList() {
        RenderNodeUtils.discardDisplayList(renderNode)
    }

    override fun getRotationY(): Float = 0.0f

    override fun resetTranslationX() {
        renderNode.setTranslationX(0.0f)
    }

    override fun draw(canvas: DrawCanvas?) {
        // The converted canvas must be a DisplayListCanvas. Any other canvas throws
        // ClassCastException at the cast.
        val androidCanvas = AndroidCanvases.toAndroidCanvas(canvas)
        (androidCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setClip(clip: Boolean) {
        this.clip = clip
        applyClip()
    }

    override fun getCompositingStrategy(): Int = compositingStrategy

    override fun getTranslationX(): Float = 0.0f

    override fun record(
        density: DisplayDensity?,
        layoutDirection: LayoutDirectionMode?,
        layer: LayerHandle?,
        block: ContentBlock,
    ) {
        // The recording canvas covers both the layer and its outline. For example, size 200x100
        // and outline 220x90 give a 220x100 canvas.
        val width = max((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val height = max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        val recordingCanvas = renderNode.start(width, height)
        try {
            val box = drawContext.store
            // The store's canvas and the draw state's density, layout direction, canvas, size and
            // layer are saved here so they can be restored after the block.
            val saved = box.canvas
            box.canvas = recordingCanvas
            val state = coordinator.drawState
            val drawSize = SizeConversions.toSize(size)
            val params = (state.owner as LayerCoordinator).params
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousCanvas = state.getCanvas()
            val previousSize = state.getSize()
            val previousLayer = state.layer as LayerHandle?
            state.setDensity(density)
            state.setLayoutDirection(layoutDirection)
            state.setCanvas(box)
            state.setSize(drawSize)
            state.layer = layer
            box.save()
            // The inner finally restores the draw state even if the block throws. The outer
            // finally ends the recording once start has returned, so the node is not left
            // recording.
            try {
                block.draw(coordinator)
            } finally {
                box.restore()
                state.setDensity(previousDensity)
                state.setLayoutDirection(previousLayoutDirection)
                state.setCanvas(previousCanvas)
                state.setSize(previousSize)
                state.layer = previousLayer
            }
            box.canvas = saved
        } finally {
            renderNode.end(recordingCanvas)
        }
    }

    override fun getRenderEffect(): RenderEffectHandle? = null

    override fun setCompositingStrategy(strategy: Int) {
        // The stored strategy can still be overridden inside updateLayerProperties by a blend mode
        // other than 3.
        compositingStrategy = strategy
        updateLayerProperties()
    }

    companion object {

        /**
         * Shared by every instance in the process. getAndSet lets exactly one constructor run the
         * round-trip block, even when several run at the same time.
         */
        @JvmField
        val needsInitialization = AtomicBoolean(true)

    }
}
