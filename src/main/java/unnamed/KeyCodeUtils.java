/*
 * Converts between Android key codes and readable text. keyCodeToName turns a KeyEvent constant
 * name into a capitalized phrase, and keyId builds a marker-prefixed id that parseKeyCode turns
 * back into a number.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Locale;
import java.util.Set;

public abstract class KeyCodeUtils {
    public static final Set<Integer> KEY_CODES = Lists.setOf(new Integer[]{});

    /**
     * Returns null when id lacks the expected prefix or when the rest after the first character is
     * not an integer. Otherwise it returns that integer.
     */
    public static Integer parseKeyCode(String id) {
        Checks.checkNotNullParameter(id, "");
        if (!StringUtil.startsWith(id, "", false)) {
            id = null;
        }

        Integer keyCode;
        if (id != null) {
            keyCode = StringUtil.toIntOrNull(StringUtil.drop(1, id));
        } else {
            keyCode = null;
        }

        return keyCode;
    }

    public static String keyCodeToName(int keyCode) {
        String name = KeyEvent.keyCodeToString(keyCode);
        Checks.checkNotNullExpressionValue(name, "keyCodeToString(...)");
        // Turns KEYCODE_MEDIA_PLAY into MEDIA_PLAY before the checks below.
        String stripped = StringUtil.removePrefix(name, "KEYCODE_");
        if (stripped.length() != 0) {
            // The loop only looks for a first non-digit. Once one is found, the name is
            // lowercased, underscores become spaces and the first letter is uppercased, so
            // MEDIA_PLAY yields "Media play".
            for (int i = 0; i < stripped.length(); i++) {
                if (!Character.isDigit(stripped.charAt(i))) {
                    // Locale.ROOT keeps the case change independent of the device language.
                    Locale locale = Locale.ROOT;
                    Checks.checkNotNullExpressionValue(locale, "ROOT");
                    String nameLow = stripped.toLowerCase(locale);
                    Checks.checkNotNullExpressionValue(nameLow, "toLowerCase(...)");
                    String spaced = nameLow.replace('_', ' ');
                    Checks.checkNotNullExpressionValue(spaced, "replace(...)");
                    if (spaced.length() > 0) {
                        String first = String.valueOf(CharCasing.uppercaseChar(spaced.charAt(0), locale));
                        String rest = spaced.substring(1);
                        Checks.checkNotNullExpressionValue(rest, "substring(...)");
                        return first + rest;
                    }
                    return spaced;
                }
            }
        }
        // Purely numeric (or empty) names fall back to the raw key code.
        return String.valueOf(keyCode);
    }

    /** The key-map id of a key that is not a named RemoteKey: one marker character, then the key code (what parseKeyCode reads back). */
    public static String keyId(int keyCode) {
        return "k" + keyCode;
    }
}
