package unnamed;

/**
 * Shared helper holder of R8-outlined code: hash steps of Kotlin data classes ((hash + the value's
 * hash) × factor) and string building. Other parts add their members to this class.
 */
public abstract class KeyUtils {
    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int a(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatPrefixed(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinWithSeparator(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatWithEllipsis(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendClosing(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String finishWith(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendIntAndClose(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String build(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendLast(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendIntChar(StringBuilder sb, Object value, Object close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The element {@code fromEnd} places from the end of the list (1 is the last one). */
    public static Object peekLast(int fromEnd, java.util.List list) {
        return list.get(list.size() - fromEnd);
    }

    /** Vector-path outline: a new path builder that starts with moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        return PathBuilder.startAt(x, y);
    }

    public static PathBuilder pathFrom(float x, float y) {
        return PathBuilder.startAt(x, y);
    }

    public static PathBuilder pathAt(float x, float y) {
        return PathBuilder.startAt(x, y);
    }

    /** Vector-path outline: lineTo(x1, y1), lineTo(x2, y2), close. */
    public static void arcTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathBuilder.twoLinesAndClose(path, x1, y1, x2, y2);
    }

    public static void addTwoLinesAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        PathBuilder.twoLinesAndClose(path, x1, y1, x2, y2);
    }

    public static FocusRequester rememberFocusHandle(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester createBorder(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester defaultBorder(Composer composer) {
        return FocusRequester.remember(composer);
    }

    /** The new-value half of remember { LazyListState() }: makes the state and stores it in the slot just read. */
    public static LazyListState newListState(Composer composer) {
        LazyListState state = new LazyListState();
        composer.updateRememberedValue(state);
        return state;
    }

    // Compose outlines of this bag (core).
    public static void endBlock(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeOutlines.endGroups(composer, first, second, third);
    }

    public static FocusRequester rememberDefault(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setNodeKey(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /** Sets the node's key hash and runs its init step (outline -> ComposeOutlines). */
    public static void setKeyHashAndCheck(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        ComposeOutlines.setHashAndApply(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setKeyHashAndVersion(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        ComposeOutlines.setHashAndApply(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /** spacerThenString: a spacer then the string resource (ComposeOutlines.spacerThenString). */
    public static String spacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.spacerThenString(base, dp, composer, resId, sameComposer);
    }

    /** Bundle field keys of the given ids (media3 Util.intToStringMaxRadix each; outlined static init). */
    public static String[] keysOf(int... ids) {
        String[] keys = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = KeyNames.keyName(ids[i]);
        }
        return keys;
    }
}
