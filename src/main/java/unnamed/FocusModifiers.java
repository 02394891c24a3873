package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The focus modifiers: focusTarget, focusable, focusGroup, focusRequester, onFocusChanged and
 * focusProperties, under the spellings the UI code uses. The modifier comes first.
 */
public abstract class FocusModifiers {
    public static Modifier focusTarget(Modifier modifier) {
        return modifier.then(FocusNodeElement.instance);
    }

    /** focusable(enabled, interactionSource): a disabled one adds nothing. */
    public static Modifier focusable(Modifier modifier, boolean enabled, InteractionSource interactionSource) {
        return enabled ? modifier.then(new FocusableNodeElement(interactionSource)) : modifier;
    }

    /** focusable() with defaults: bit 0 of {@code defaults} makes enabled true, bit 1 drops the source. */
    public static Modifier focusable(Modifier modifier, boolean enabled, InteractionSource interactionSource, int defaults) {
        return focusable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : interactionSource);
    }

    public static Modifier focusable(Modifier modifier) {
        return focusable(modifier, true, null);
    }

    public static Modifier focusableDefault(Modifier modifier, InteractionSource interactionSource, int defaults) {
        return focusable(modifier, true, (defaults & 2) != 0 ? null : interactionSource);
    }

    public static Modifier focusGroup(Modifier modifier) {
        return modifier.then(FocusGroupElement.instance);
    }

    /** A dialog's focus group ({@link ModalFocusElement}). */
    public static Modifier modalFocusGroup(Modifier modifier) {
        return modifier.then(ModalFocusElement.instance);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.then(new FocusRequesterElement(requester));
    }

    /** onFocusChanged(listener): the listener gets a {@link FocusState}. */
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return modifier.then(new FocusEventElement(onFocusChanged));
    }

    public static Modifier onFocusChange(Modifier modifier, Function1 onFocusChanged) {
        return onFocusChanged(modifier, onFocusChanged);
    }

    /** focusProperties(block): the block gets a {@link FocusPropertiesScope}. */
    public static Modifier focusProperties(Modifier modifier, Function1 block) {
        return modifier.then(new FocusPropertiesElement(block));
    }

    /** focusable(interactionSource) with defaults: bit 1 drops the source; enabled is true. */
    public static Modifier focusable(Modifier modifier, InteractionSource interactionSource, int defaults) {
        return focusableDefault(modifier, interactionSource, defaults);
    }
}
