package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The click modifiers: clickable, combinedClickable, clickable without indication, and tap-only
 * onTap, under the spellings the UI code uses. The modifier comes first; the click actions are
 * Function0s.
 */
public abstract class ClickModifiers {
    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick, null, null));
    }

    /**
     * clickable(enabled, onClickLabel, onClick) with defaults: bit 0 of {@code defaults} makes
     * enabled true. The label is for accessibility only.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return clickable(modifier, true, onClick);
    }

    /** clickable(interactionSource, indication = null, onClick). */
    public static Modifier clickable(Modifier modifier, InteractionSource interactionSource, Function0 onClick) {
        return modifier.then(new ClickableElement(true, onClick, null, interactionSource));
    }

    public static Modifier clickableWithRipple(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    public static Modifier clickableNoIndication(Modifier modifier, Function0 onClick) {
        return clickable(modifier, true, onClick);
    }

    /** combinedClickable(interactionSource, onLongClick, onClick). */
    public static Modifier combinedClickable(Modifier modifier, InteractionSource interactionSource, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new ClickableElement(true, onClick, onLongClick, interactionSource));
    }

    public static Modifier combinedClickable(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick, onLongClick, null));
    }

    /** A tap runs {@code onTap}; no focus, no keys. */
    public static Modifier onTap(Modifier modifier, Function0 onTap) {
        return modifier.then(new TapElement(onTap));
    }
}
