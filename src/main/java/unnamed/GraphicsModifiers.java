package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drawing modifiers beyond background, border and clip: graphicsLayer and its shorthands (alpha,
 * scale, rotate, shadow), drawBehind, drawWithContent, paint; and Canvas(modifier, onDraw).
 */
public abstract class GraphicsModifiers {
    /**
     * The screen backdrop: the background colour over the whole area, with a faint accent glow
     * from the top while the root's background effects are on. Bit 1 of defaults defaults the
     * modifier, bit 2 {@code glow} (true).
     */
    public static void Backdrop(Modifier modifier, boolean glow, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1006218735);
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean showGlow = (defaults & 2) != 0 || glow;
        Object flags = composer.consume(ColorPalette.localUiFlags);
        if (flags instanceof UiFlags && !((UiFlags) flags).showBackgroundEffects) {
            showGlow = false;
        }
        Modifier backdrop = BackgroundModifiers.background(SizeModifiers.fillMaxSize(base), ColorPalette.background, RectangleShape.INSTANCE);
        if (showGlow) {
            backdrop = BackgroundModifiers.backgroundBrush(backdrop, Brushes.verticalGradient(
                    new long[]{ColorValue.withAlpha(0.12F, ColorPalette.ACCENT), ColorValue.TRANSPARENT}), RectangleShape.INSTANCE);
        }
        SpacerComposable.spacer(composer, backdrop);
        composer.endGroup(false);
    }

    /** decorate(modifier, glow): the glow's shadow (its elevation) under what follows. */
    public static Modifier decorate(Modifier modifier, GlowSpec glow) {
        return shadow(modifier, glow.elevation, false, 6);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new LayerElement(block));
    }

    public static Modifier withLayer(Modifier modifier, Function1 block) {
        return graphicsLayer(modifier, block);
    }

    /** graphicsLayer with fixed values. */
    public static Modifier graphicsLayer(Modifier modifier, final float scaleX, final float scaleY, final float alpha, final float translationX,
            final float translationY, final float rotationZ) {
        return graphicsLayer(modifier, new FixedLayer(scaleX, scaleY, alpha, translationX, translationY, rotationZ, 0f, null, false));
    }

    /** alpha with the compiled defaults mask (clip and mask are unused by a plain alpha layer). */
    public static Modifier alpha(Modifier modifier, float alpha, boolean clip, int defaults) {
        return alpha(modifier, alpha);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return graphicsLayer(modifier, new FixedLayer(1f, 1f, alpha, 0f, 0f, 0f, 0f, null, false));
    }

    public static Modifier scale(Modifier modifier, float scale) {
        return scale(modifier, scale, scale);
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return graphicsLayer(modifier, new FixedLayer(scaleX, scaleY, 1f, 0f, 0f, 0f, 0f, null, false));
    }

    public static Modifier rotate(Modifier modifier, float degrees) {
        return graphicsLayer(modifier, new FixedLayer(1f, 1f, 1f, 0f, 0f, degrees, 0f, null, false));
    }

    /** A shadow {@code elevation} dp deep under {@code shape}, clipping the content to it when asked. */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip) {
        if (elevation <= 0f && !clip) {
            return modifier;
        }
        return graphicsLayer(modifier, new FixedLayer(1f, 1f, 1f, 0f, 0f, 0f, elevation, shape == null ? RectangleShape.INSTANCE : shape, clip));
    }

    /** R8 form of shadow(elevation) with the rectangle shape: bit 4 of {@code defaults} clips when the elevation is above 0. */
    public static Modifier shadow(Modifier modifier, float elevation, boolean clip, int defaults) {
        return shadow(modifier, elevation, RectangleShape.INSTANCE, (defaults & 4) != 0 ? elevation > 0f : clip);
    }

    public static Modifier withElevation(Modifier modifier, float elevation, boolean clip, int defaults) {
        return shadow(modifier, elevation, clip, defaults);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw, false));
    }

    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw, true));
    }

    public static Modifier paint(Modifier modifier, Painter painter, boolean sizeToIntrinsics, Alignment alignment, ContentScale contentScale,
            float alpha, BlendModeColorFilter colorFilter) {
        return modifier.then(new PaintElement(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter));
    }

    /** Canvas(modifier, onDraw): a spacer sized by its modifier that draws {@code onDraw}. */
    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        SpacerComposable.spacer(composer, drawBehind(modifier, onDraw));
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Canvas(modifier, onDraw, composer, changed);
    }

    /** A layer block with fixed values (equal blocks make equal modifiers). */
    private static final class FixedLayer implements Function1 {
        private final float scaleX;
        private final float scaleY;
        private final float alpha;
        private final float translationX;
        private final float translationY;
        private final float rotationZ;
        private final float elevation;
        private final Shape shape;
        private final boolean clip;

        FixedLayer(float scaleX, float scaleY, float alpha, float translationX, float translationY, float rotationZ, float elevation, Shape shape,
                boolean clip) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.translationX = translationX;
            this.translationY = translationY;
            this.rotationZ = rotationZ;
            this.elevation = elevation;
            this.shape = shape;
            this.clip = clip;
        }

        @Override
        public Object invoke(Object scope) {
            LayerProps props = (LayerProps) scope;
            props.setScaleX(scaleX);
            props.setScaleY(scaleY);
            props.setAlpha(alpha);
            props.setTranslationX(translationX);
            props.setTranslationY(translationY);
            props.setRotationZ(rotationZ);
            if (elevation > 0f) {
                props.setShadowElevation(elevation);
            }
            if (shape != null) {
                props.setShape(shape);
            }
            props.setClip(clip);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FixedLayer)) {
                return false;
            }
            FixedLayer o = (FixedLayer) other;
            return o.scaleX == scaleX && o.scaleY == scaleY && o.alpha == alpha && o.translationX == translationX && o.translationY == translationY
                    && o.rotationZ == rotationZ && o.elevation == elevation && java.util.Objects.equals(o.shape, shape) && o.clip == clip;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(scaleX) * 31 + Float.hashCode(alpha)) * 31 + Float.hashCode(rotationZ)) * 31 + Float.hashCode(elevation);
        }
    }
}
