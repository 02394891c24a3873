package unnamed;

import android.view.KeyEvent;

/**
 * The key event key handlers get: the Android event, with its key as a packed {@link KeyCodes}
 * value and its type (2 key down, 1 key up, 0 other).
 */
public final class ComposeKeyEvent {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_KEY_UP = 1;
    public static final int TYPE_KEY_DOWN = 2;

    public final KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public KeyEvent getNativeKeyEvent() {
        return nativeKeyEvent;
    }

    public long getKey() {
        return KeyCodes.toKey(nativeKeyEvent.getKeyCode());
    }

    public int getType() {
        return type(nativeKeyEvent);
    }

    /** The character the key types, 0 for none. */
    public int getUtf16CodePoint() {
        return nativeKeyEvent.getUnicodeChar();
    }

    /** 2 for a key down, 1 for a key up, 0 for anything else. */
    public static int type(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return TYPE_KEY_DOWN;
            case KeyEvent.ACTION_UP:
                return TYPE_KEY_UP;
            default:
                return TYPE_UNKNOWN;
        }
    }

    public static int eventType(KeyEvent event) {
        return type(event);
    }

    public static int getType(KeyEvent event) {
        return type(event);
    }

    @Override
    public String toString() {
        return "KeyEvent(" + KeyEvent.keyCodeToString(nativeKeyEvent.getKeyCode()) + ", type " + getType() + ")";
    }
}
