package unnamed;

import android.content.SharedPreferences;
import kotlin.ranges.RangesKt;

/**
 * Shared helper holder of R8-outlined code: SharedPreferences writes (put, then apply), hash steps
 * of Kotlin data classes ((hash + the value's hash) × factor) and string building. Other parts add
 * their members to this class.
 */
public abstract class PreferenceWriter {
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void write(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Stores {@code value} limited to [min, max]. */
    public static void putClamped(int value, int min, int max, SharedPreferences.Editor editor, String key) {
        editor.putInt(key, RangesKt.coerceIn(value, min, max)).apply();
    }

    public static void putCoercedInt(int value, int min, int max, SharedPreferences.Editor editor, String key) {
        putClamped(value, min, max, editor, key);
    }

    public static void putIntClamped(int value, int min, int max, SharedPreferences.Editor editor, String key) {
        putClamped(value, min, max, editor, key);
    }

    public static void putBoundedInt(int value, int min, int max, SharedPreferences.Editor editor, String key) {
        putClamped(value, min, max, editor, key);
    }

    public static void putIntInRange(int value, int min, int max, SharedPreferences.Editor editor, String key) {
        putClamped(value, min, max, editor, key);
    }

    public static int combineInt(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashInt(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Returns second followed by first: the outlined call passes the suffix first. */
    public static String concat(Object first, Object second) {
        return String.valueOf(second) + first;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String joinNumber(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Returns the prefix followed by the value. */
    public static String padStart(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** Returns prefix, text and the closing character, in that order. */
    public static String wrapClosing(char close, String prefix, String text) {
        return prefix + text + close;
    }

    public static String wrap(StringBuilder sb, Object value, Object close) {
        return appendWithSuffix(sb, value, close);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendToString(long value, String close, StringBuilder sb) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendLongAndBuild(long value, String close, StringBuilder sb) {
        return appendToString(value, close, sb);
    }

    /** "prefix position separator total suffix", left open for the caller to continue. */
    public static StringBuilder buildMessage(int position, int total, String prefix, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(position);
        sb.append(separator);
        sb.append(total);
        sb.append(suffix);
        return sb;
    }

    /** Appends a packed colour as Compose prints it, then {@code text}. */
    public static void write(long color, String text, StringBuilder sb) {
        sb.append(new ColorValue(color)).append(text);
    }

    /** Vector-path outline: moveTo(x, y), then a relative horizontal and vertical line. */
    public static void arcRelative(PathBuilder path, float x, float y, float dx, float dy) {
        PathBuilder.moveHorizontalVertical(path, x, y, dx, dy);
    }

    public static void addLineAndClose(PathBuilder path, float x, float y, float dy) {
        PathBuilder.lineAndClose(path, x, y, dy);
    }

    public static void lineToAndClose(PathBuilder path, float x, float y, float dy) {
        PathBuilder.lineAndClose(path, x, y, dy);
    }

    public static void addMoveAndLines(PathBuilder path, float x, float y, float dx, float dy) {
        PathBuilder.moveHorizontalVertical(path, x, y, dx, dy);
    }

    public static void addOval(PathBuilder path, float x, float y, float dx, float dy) {
        PathBuilder.moveHorizontalVertical(path, x, y, dx, dy);
    }

    /** Adds {@code delta} to an int state (the compiled form's outlined {@code state += delta}; {@code same} is the state again). */
    public static void write(MutableState state, int delta, MutableState same) {
        same.setIntValue(state.getIntValue() + delta);
    }

    /** Same as {@link #write(MutableState, int, MutableState)} under the spelling of another call site. */
    public static void increment(MutableState state, int delta, MutableState same) {
        write(state, delta, same);
    }
}
