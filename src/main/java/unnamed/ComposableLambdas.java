package unnamed;

/**
 * Factories of composable lambdas inside a composition.
 */
public abstract class ComposableLambdas {
    /**
     * The remembered tracked lambda with {@code key} at this place, updated to {@code block}
     * (rememberComposableLambda).
     */
    public static ComposableFunction composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableFunction lambda;
        if (remembered == ComposeConstants.EMPTY) {
            lambda = new ComposableFunction(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableFunction) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }

    public static ComposableFunction rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableFunction create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
            "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight",
            "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    /** The name of a blend mode (see {@link BlendModeMapper}). */
    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[mode] : "Unknown";
    }

    /** The value of {@code key} in a local map (its default where the map has none). */
    public static Object currentValue(CompositionLocals locals, LocalKey key) {
        return locals.get(key);
    }

    /** The subtitle size settings row icon (settings). */
    public static ImageVector subtitleSizeIcon() {
        return MaterialIcons.get("Filled.FormatSize");
    }

    /** The subtitle size value row icon (settings). */
    public static ImageVector getDecoderIcon() {
        return MaterialIcons.get("Filled.FormatSize");
    }

    /** listOf(element) (R8 outline). */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** A channel of the channel panel (see ContentListParts.channelItem). */
    public static void ChannelItem(Channel channel, Modifier modifier, boolean expanded, boolean current, boolean showLogo, boolean showNumber,
            ActionCallback onClick, ActionCallback onSecondary, Composer composer, int changed) {
        ContentListParts.channelItem(channel, modifier, expanded, current, showLogo, showNumber, onClick, onSecondary, composer);
    }

    /** A list of one element (kotlin listOf). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The channel panel under the restart dispatcher's spelling (IndexedActionDispatcher variant 13). */
    public static void dialogContent(MainViewModel viewModel, Composer composer, int changed) {
        PanelScreen.Content(viewModel, composer, changed);
    }

    /** IndexedActionDispatcher variant 14: the screen it restarts is not in the first commit. */
    public static void sheetContent(MainViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("no body in the first commit");
    }

    /** IndexedActionDispatcher's other variants: the screen they restart is not in the first commit. */
    public static void emptyContent(MainViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("no body in the first commit");
    }
}
