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
}
