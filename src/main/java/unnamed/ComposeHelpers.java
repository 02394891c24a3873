package unnamed;

import java.util.List;

/**
 * The R8 outline bag that Java screens call as {@code ComposeHelpers} (the Kotlin file
 * ComposeHelpers.kt compiles to ComposeHelpersKt): each member is one of the recurring call
 * sequences of {@link ComposeOutlines}, the node steps of {@link Updater}, or a plain library call.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** end(isNode), start replace group {@code key}, read its first slot. */
    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object nextGroupValue(int key, Composer composer) {
        return ComposeOutlines.nextRememberedValue(key, composer, false);
    }

    public static Object endAndRemember(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    /** end(isNode), start replace group {@code key}, whether {@code value} changed. */
    public static boolean changedWithKey(int key, Object value, Composer composer, boolean isNode) {
        return ComposeOutlines.nextChanged(key, value, composer, isNode);
    }

    public static boolean nextGroupChanged(int key, Object value, Composer composer, boolean isNode) {
        return ComposeOutlines.nextChanged(key, value, composer, isNode);
    }

    public static boolean endStartChanged(int key, Object value, Composer composer, boolean isNode) {
        return ComposeOutlines.nextChanged(key, value, composer, isNode);
    }

    /** A string resource read inside replace group {@code key}. */
    public static String stringWithKey(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String groupedStringResource(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    /** A vertical spacer of {@code dp}, then a string resource (the texts these sit between are stacked). */
    public static String stringWithSize(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String heightSpacerAndString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String spacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String spacedString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    /** A vertical spacer, then the value of a composition local. */
    public static Object spacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return ComposeOutlines.heightSpacerThenConsume(base, dp, composer, key);
    }

    public static Object addSpacerAndConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return ComposeOutlines.heightSpacerThenConsume(base, dp, composer, key);
    }

    /** Key hash then the init step of the node being composed. */
    public static void updateCompositeHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setKeyHashAndApply(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /** Key hash, init step and modifier of the node being composed (composer first). */
    public static void applyNodeHash(Composer composer, int hash, Composer hashComposer, Composer modifierComposer, Modifier modifier) {
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(hashComposer, ComposeNodeKeys.initNode);
        Updater.set(modifierComposer, ComposeNodeKeys.setModifier, modifier);
    }

    /** Closes three groups. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    /** A new focus requester, remembered in the current slot. */
    public static FocusRequester createFocusHandle(Composer composer) {
        return FocusRequester.createFocusHandle(composer);
    }

    public static FocusRequester rememberFocusHandle(Composer composer) {
        return FocusRequester.rememberFocusHandle(composer);
    }

    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        return FocusRequester.rememberNewFocusRequester(composer);
    }

    public static ComposableFunction composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static List listOf(Object... elements) {
        return Lists.listOf(elements);
    }

    public static String concat(Object first, Object second) {
        return StringUtil.concat(first, second);
    }

    /** Cache of the channel-prefix settings row icon (settings). */
    public static ImageVector filledIcon;

    /** A section title of a list or panel: one line in the label style, upper-cased, accent colour. */
    public static void SectionTitle(String title, Composer composer, int changed) {
        composer.startReplaceGroup(-1271140553);
        TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).labelMedium;
        TextComposable.text(title.toUpperCase(java.util.Locale.ROOT), Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 4, 8),
                ColorPalette.ACCENT, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
        composer.endGroup(false);
    }

    /** A heading inside a page: one line in the title style, primary text colour. */
    public static void Heading(String title, Composer composer, int changed) {
        composer.startReplaceGroup(-1271140554);
        TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
        TextComposable.text(title, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 4, 10),
                ColorPalette.TEXT_PRIMARY, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
        composer.endGroup(false);
    }

    /** A label and its value on one row: the label muted, the value in the body colour. */
    public static void LabeledRow(final String label, final String value, final Composer composer, int changed) {
        composer.startReplaceGroup(-1271140555);
        final TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).bodyMedium;
        ScreenParts.row(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 12, composer, new Runnable() {
            @Override
            public void run() {
                TextComposable.text(label, null, ColorPalette.TEXT_MUTED, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 2);
                TextComposable.text(value, null, ColorPalette.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 2);
            }
        });
        composer.endGroup(false);
    }
}
