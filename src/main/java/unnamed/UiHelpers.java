package unnamed;

import android.database.Cursor;

import java.util.Arrays;

public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Index of the named column; a column selected as `name` is found too. Throws when the cursor
     * has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(cursor.getColumnNames()));
        }
        return index;
    }

    /** Vector-path outline: a new path builder that starts with moveTo(x, y). */
    public static PathBuilder pathFrom(float x, float y) {
        return PathBuilder.startAt(x, y);
    }

    /** Vector-path outline: two lines, then close. */
    public static void twoLinesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathBuilder.twoLinesAndClose(path, x1, y1, x2, y2);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Modifier onKeyEvent(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /** onKeyEvent under the name the player's option rows use. */
    public static Modifier withEndHandler(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier onPreviewKey(Modifier modifier, kotlin.jvm.functions.Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    public static FocusRequester newFocusTarget(Composer composer) {
        return FocusRequester.remember(composer);
    }

    // Compose members of this bag (core): materialize, the rectangle shape, effects, coroutine scope.
    public static final Shape rectangle = RectangleShape.INSTANCE;

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return AppUi.materialize(composer, modifier);
    }

    public static void rememberEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    public static void runEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched2(key1, key2, block, composer);
    }

    public static void rememberEffectWithKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched2(key1, key2, block, composer);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launched3(key1, key2, key3, block, composer);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposable(key, effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope coroutineScopeOf(Composer composer) {
        return Effects.rememberScope(composer);
    }

    // Outline spellings of the pay screens (-> ComposeOutlines).
    public static void applyKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        ComposeOutlines.applyKeyHash(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static String spacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.spacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static Object spacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return ComposeOutlines.spacerThenConsume(base, dp, composer, key);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endNodes(composer, first, second, third);
    }

    public static void ChannelAssignmentScreen(java.util.List channels, java.util.ArrayList paneEntries, java.util.List categories, String layoutName,
            kotlin.jvm.functions.Function1 currentProgram, long now, String selection, kotlin.jvm.functions.Function1 onSelectCategory,
            kotlin.jvm.functions.Function2 assignPane, kotlin.jvm.functions.Function1 openChannel, Modifier modifier, int firstValue, int secondValue,
            boolean flag, Composer composer, int changed) {
        MultiviewScreen.ChannelAssignmentScreen(channels, paneEntries, categories, layoutName, currentProgram, now, selection, onSelectCategory,
                assignPane, openChannel, modifier, firstValue, secondValue, flag, composer, changed);
    }

    /** The guide logos settings row icon (settings). */
    public static ImageVector getImageIcon() {
        return MaterialIcons.get("Filled.Image");
    }

    // TV card spellings (TvComponents).
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return GraphicsModifiers.graphicsLayer(modifier, block);
    }

    /** The glow under a focused TV card (the same as TvComponents.overlaySpec). */
    private static final GlowSpec FOCUS_GLOW = new GlowSpec(ColorPalette.black, 8);

    /** The focus glow of a TV card: TvComponents' overlay glow scaled by {@code strength} (0 = none). */
    public static Modifier focusLayer(Modifier modifier, float strength, boolean gradientBorder, int defaults) {
        return ColorConverter.glow(modifier, strength, FOCUS_GLOW, defaults);
    }

    /** The screens' background (ColorConverter.backdrop); {@code show} false leaves it transparent. */
    public static void backgroundEffect(Modifier modifier, boolean show, Composer composer, int changed, int defaults) {
        ColorConverter.backdrop(modifier, !show, composer, changed, defaults | 1);
    }

    /** Cache of the fullscreen switch row icon (settings). */
    public static ImageVector fullscreenIcon;

    /** Cache of an icon a settings row builds inline. */
    public static ImageVector cachedIconL;

    public static ImageVector getBoltIcon() {
        return MaterialIcons.get("Filled.Bolt");
    }

    /** Cache of the search keypad backspace icon (settings). */
    public static ImageVector backspaceIcon;

    /** A clickable chip: its text in the accent colour while {@code active}, on a rounded surface. */
    public static void StatusChip(String text, boolean active, ActionCallback onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-773409902);
        Modifier chip = BackgroundModifiers.background(ClickModifiers.clickable(EmptyModifier.INSTANCE, true, onClick), ColorPalette.surface,
                Shapes.rounded(8f));
        ScreenParts.row(Paddings.padding(chip, 12, 6), 6, composer, () -> ScreenParts.label(text, active ? ColorPalette.accent : ColorPalette.textPrimary,
                14, active, composer));
        composer.endGroup(false);
    }

    /** A new paint for a draw target to cache (ComposeBlockFunction2's cursor). */
    public static PaintHandle createPaintHolder() {
        return new PaintHandle();
    }
}
