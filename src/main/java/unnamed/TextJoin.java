/*
 * Static string helpers: concat appends its parts in order, and prefixed puts the prefix before
 * the decimal number, so prefixed(7, "#") gives "#7".
 */
package unnamed;

/** Joins the parts of a string template. */
public final class TextJoin {
    private TextJoin() {
    }

    /**
     * A null part is appended as the text "null", which is how StringBuilder treats it.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
