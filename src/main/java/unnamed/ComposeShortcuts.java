/*
 * Forwards seven calls to ComposeOutlines, each passing its arguments in the same order and
 * returning the result unchanged. All behaviour and call-order rules are therefore those of the
 * ComposeOutlines methods.
 */
package unnamed;

/**
 * R8 outline bag the setup screens (ModifierUtils) call as ComposeShortcuts: delegates to
 * {@link ComposeOutlines}.
 */
public final class ComposeShortcuts {
    /**
     * Private and empty, so the class is never instantiated and holds only static forwards.
     */
    private ComposeShortcuts() {
    }

    public static void setHashAndAttach(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        ComposeOutlines.setHashAndAttach(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        return ComposeOutlines.rememberNewFocusRequester(composer);
    }

    /**
     * Reaches ComposeOutlines' width-spacer form, while spacedStringResource below reaches the
     * height form.
     */
    public static String widthSpacerAndString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.widthSpacerAndString(base, dp, composer, resId, sameComposer);
    }

    public static Object heightSpacerAndConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return ComposeOutlines.heightSpacerAndConsume(base, dp, composer, key);
    }

    public static String spacedStringResource(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.spacedStringResource(base, dp, composer, resId, sameComposer);
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }
}
