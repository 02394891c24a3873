package unnamed;

/**
 * Colours as packed longs: an sRGB colour is its ARGB int in the high 32 bits (the low bits, the
 * colour space, are 0). {@link #Unspecified} (16) means "no colour given".
 */
public abstract class ColorConverter {
    public static final long Unspecified = 16L;
    public static final long Transparent = 0L;

    /** The packed colour of an ARGB value (its low 32 bits). */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long color(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    public static long colorOf(long argb) {
        return color(argb);
    }

    public static long fromArgb(long argb) {
        return color(argb);
    }

    public static long fromLong(long argb) {
        return color(argb);
    }

    public static long fromInt(int argb) {
        return color(argb);
    }

    public static long fromHex(long argb) {
        return color(argb);
    }

    public static long toColor(long argb) {
        return color(argb);
    }

    public static long colorLong(long argb) {
        return color(argb);
    }

    public static long colorFromArgb(long argb) {
        return color(argb);
    }

    public static boolean isSpecified(long color) {
        return color != Unspecified;
    }

    /** The ARGB int of a packed colour; unspecified reads as transparent. */
    public static int toArgb(long color) {
        if ((color & 0x3fL) != 0) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** Alpha in 0..1. */
    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xff) / 255f;
    }

    /** The same colour with alpha set to {@code alpha} (0..1). */
    public static long withAlpha(long color, float alpha) {
        if (!isSpecified(color)) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color((toArgb(color) & 0x00ffffff) | (a << 24));
    }

    /** Linear blend from {@code start} (fraction 0) to {@code stop} (fraction 1). */
    public static long lerp(long start, long stop, float fraction) {
        int a = toArgb(start);
        int b = toArgb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xff;
            int cb = (b >>> shift) & 0xff;
            out |= (Math.round(ca + (cb - ca) * fraction) & 0xff) << shift;
        }
        return color(out);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    // Layer spellings of the carrier and paywall screens (-> GraphicsModifiers).
    public static Modifier withLayer(Modifier modifier, ActionCallback block) {
        return GraphicsModifiers.withLayer(modifier, (kotlin.jvm.functions.Function1) block);
    }

    /** A layer with a shadow of {@code elevation} dp (the compiled shadow(elevation, clip, defaults)). */
    public static Modifier withLayer(Modifier modifier, float elevation, boolean clip, int defaults) {
        return GraphicsModifiers.withElevation(modifier, elevation, clip, defaults);
    }

    public static Modifier withElevation(Modifier modifier, float elevation, boolean clip, int defaults) {
        return GraphicsModifiers.withElevation(modifier, elevation, clip, defaults);
    }

    /** graphicsLayer(modifier, block): the block sets the layer's properties (GraphicsModifiers). */
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return GraphicsModifiers.graphicsLayer(modifier, block);
    }

    /**
     * A focus glow: a shadow of the spec's elevation scaled by {@code strength} (0 = none), under
     * the rest of the chain.
     */
    public static Modifier glow(Modifier modifier, float strength, GlowSpec spec, int defaults) {
        if (spec == null || strength <= 0.0F || spec.elevation <= 0.0F) {
            return modifier;
        }
        return GraphicsModifiers.shadow(EmptyModifier.INSTANCE, spec.elevation * strength, RectangleShape.INSTANCE, false).then(modifier);
    }

    /** The screen backdrop of the editor screens: a full-size box in the app's background colour. */
    public static void backdrop(Modifier modifier, boolean transparent, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Boxes.box(BackgroundModifiers.background(base.then(SizeModifiers.fillMaxSize), transparent ? ColorValue.transparent : ColorPalette.background,
                RectangleShape.INSTANCE), composer, 0);
    }

    /** Filled.CheckCircle: a successful outcome. */
    public static ImageVector successIcon() {
        return MaterialIcons.get("Filled.CheckCircle");
    }

    /** Filled.Star: the premium badge. */
    public static ImageVector premiumIcon() {
        return MaterialIcons.get("Filled.Star");
    }

    /** The screen backdrop (-> backdrop). */
    public static void screenDecoration(Modifier modifier, boolean transparent, Composer composer, int changed, int defaults) {
        backdrop(modifier, transparent, composer, changed, defaults);
    }

    /** graphicsLayer(modifier, block) under the screens' spelling (-> graphicsLayer). */
    public static Modifier clickableWith(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return graphicsLayer(modifier, block);
    }

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedBlock;

    /** The settings title bar close button ("Cerrar"), a pill button running onClick (settings). */
    public static void iconButton(boolean focused, final kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        String label = StringResources.stringResource(2131755236, composer);
        ScreenParts.button(-1831220001, label, onClick, null, composer);
    }

    /** The sum of two ints, failing with ArithmeticException on overflow (Guava IntMath.checkedAdd). */
    public static int mask(int a, int b) {
        return com.google.common.math.IntMath.checkedAdd(a, b);
    }
}
