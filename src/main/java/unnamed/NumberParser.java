package unnamed;

/** R8 bag (was missing): number parsing of the search cards. Others may add members. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The rating text as a number ("7.5", "7,5"), null when it is none. */
    public static Number parseNumber(String text) {
        return text == null ? null : StringUtil.toFloatOrNull(text.trim().replace(',', '.'));
    }
}
