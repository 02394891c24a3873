/*
 * Names the three emoji match mode codes and turns a code into its readable name.
 */
package unnamed;

/**
 * Emoji support match modes of a paragraph style (0 default, 1 none, 2 all).
 */
public final class EmojiMatchModes {
    public static final int DEFAULT = 0;
    public static final int NONE = 1;
    public static final int ALL = 2;

    private EmojiMatchModes() {
    }

    public static String describe(int mode) {
        switch (mode) {
            case DEFAULT:
                return "EmojiSupportMatch.Default";
            case NONE:
                return "EmojiSupportMatch.None";
            case ALL:
                return "EmojiSupportMatch.All";
            // Any other code, such as 5, gives "Invalid(value=5)" rather than an exception.
            default:
                return "Invalid(value=" + mode + ')';
        }
    }
}
