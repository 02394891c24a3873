/*
 * Static helpers shared by the Compose code. Most of them pass their arguments unchanged to
 * Updater.setKeyHashAndInit, ComposeOutlines, FocusRequester.remember or PathBuilder, so methods
 * with the same parameter list behave the same whatever their name. The rest compute in place:
 * either one hash step for a field, or a string built by concatenation or by appending to a
 * caller's StringBuilder. The class keeps no state, is abstract and has only static members.
 */
package unnamed;

/**
 * Shared helper holder. Compose members delegate to the {@link Updater}.
 */
public abstract class HashUtil {
    /** Appends {@code value} and {@code close} to {@code sb} and returns the text. */
    public static String appendAndClose(StringBuilder sb, float value, char close) {
        // StringBuilder.append(float) writes Float.toString, so 1.5f followed by ')' adds "1.5)".
        // The method returns the whole builder's text, including anything the caller appended
        // earlier.
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * This method and the next five pass all five arguments, in the same order, to
     * Updater.setKeyHashAndInit, so any of them can replace another.
     */
    public static void updateNode(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setHashAndApply(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void reconcile(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setKeyHashAndAttach(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateNodeWithHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /**
     * Both end methods pass the three flags, in order, to ComposeOutlines.endGroups.
     */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    // Hash steps of Kotlin data classes, as R8 outlined them: (hash + the value's hash) × factor.

    public static int combine(Object value, int hash, int factor) {
        // Trace: hash 7, a value whose hash is 3 and factor 31 give (7 + 3) * 31 = 310. A null
        // value throws NullPointerException, and int overflow wraps silently.
        return (hash + value.hashCode()) * factor;
    }

    public static int combineLong(int hash, int factor, long value) {
        // Long.hashCode XORs the high and low 32 bits, so the value 1L << 32 hashes to 1; with
        // hash 0 and factor 31 the result is 31.
        return (hash + Long.hashCode(value)) * factor;
    }

    // String building outlines.

    public static String concat(Object first, Object second) {
        // String.valueOf turns a null first argument into "null", and concatenation does the same
        // for the later ones, so concat(null, 2) gives "null2".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String j(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String joinWith(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String joinWithSeparator(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendClosing(StringBuilder sb, Object value, Object close) {
        // append(Object) writes String.valueOf of each argument, so nulls appear as "null". As
        // with appendAndClose, the full builder text is returned.
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, Object close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Vector-path outline: two lines, then close. */
    public static void closePath(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathBuilder.twoLinesAndClose(path, x1, y1, x2, y2);
    }

    public static FocusRequester createBorder(Composer composer) {
        // This method and createActionHandler both return FocusRequester.remember for the given
        // composer.
        return FocusRequester.remember(composer);
    }

    /** Height spacer, then a string resource (outline -> ComposeOutlines). */
    public static String resolveStringAt(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.resolveStringAt(base, dp, composer, resId, sameComposer);
    }

    public static String labelText(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.labelText(base, dp, composer, resId, sameComposer);
    }

    public static FocusRequester createActionHandler(Composer composer) {
        return FocusRequester.remember(composer);
    }
}
