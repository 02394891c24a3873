package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onKeyEvent and onPreviewKeyEvent: handlers (Function1 of {@link ComposeKeyEvent} to Boolean)
 * that get the key events while the focused node is at or below them.
 */
public abstract class KeyModifiers {
    public static Modifier onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent, null));
    }

    public static Modifier onPreviewKeyEvent(Modifier modifier, Function1 onPreviewKeyEvent) {
        return modifier.then(new KeyInputElement(null, onPreviewKeyEvent));
    }

    public static Modifier onPreviewKey(Modifier modifier, Function1 onPreviewKeyEvent) {
        return onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }
}
