package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class PainterFactory {
    private PainterFactory() {
    }

    /** The guide rows icon. */
    public static ImageVector createEmptyIcon() {
        return MaterialIcons.get("Filled.Tv");
    }

    /** Regex.find(input, start) over a compiled matcher (search cards: the year in a title). */
    public static kotlin.text.MatchResult findMatch(java.util.regex.Matcher matcher, int start, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern().pattern()).find(input, start);
    }
}
