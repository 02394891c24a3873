package unnamed;

import java.util.Locale;

/** Formatting of numbers for the player's labels. */
public final class UiSupport {
    private UiSupport() {
    }

    /** A whole value without decimals, otherwise up to three decimals with trailing zeros dropped: 25 → "25", 29.97 → "29.97". */
    public static String formatCompact(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        String text = String.format(Locale.ROOT, "%.3f", value);
        int end = text.length();
        while (text.charAt(end - 1) == '0') {
            end--;
        }
        if (text.charAt(end - 1) == '.') {
            end--;
        }
        return text.substring(0, end);
    }
}
