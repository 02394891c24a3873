package unnamed;

/**
 * The focus state a focus listener sees: whether the observed target is focused, holds focus
 * somewhere inside it, or has captured focus.
 */
public interface FocusState {
    boolean isFocused();

    boolean getHasFocus();

    boolean isCaptured();

    default boolean hasFocus() {
        return getHasFocus();
    }

    default boolean getIsFocused() {
        return isFocused();
    }
}
