package unnamed;

import java.util.Locale;

/** Kotlin's locale-aware character casing. */
public final class CharCasing {
    private CharCasing() {
    }

    /** The upper-case form of {@code c} in {@code locale}, or its title case where that is longer than one char. */
    public static char uppercaseChar(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        return upper.length() == 1 ? upper.charAt(0) : Character.toTitleCase(c);
    }
}
