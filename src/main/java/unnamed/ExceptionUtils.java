package unnamed;

/**
 * Shared helper holder. Compose members delegate to {@link ComposeOutlines}.
 */
public abstract class ExceptionUtils {
    /** Hash step of a data class with a boolean: (hash + the boolean's hash) × factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberCached(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberInGroup(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberValue(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberFlag(int key, Composer composer, boolean isNode) {
        return ComposeOutlines.nextRememberedValue(key, composer, isNode);
    }

    public static boolean rememberChanged(int key, Object value, Composer composer, boolean isNode) {
        return ComposeOutlines.nextChanged(key, value, composer, isNode);
    }

    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String resolveString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String stringResourceOr(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String stringInGroup(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String groupedStringResource(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    // Hash steps of Kotlin data classes, as R8 outlined them: (hash + the value's hash) × factor.

    public static int combineString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashCombine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Tink's FIPS-only switch; like Tink's default build, this one never restricts to FIPS algorithms. */
    public static final boolean ONLY_FIPS = false;

    /** Tink FIPS policy 1 (algorithm not FIPS): usable unless only FIPS algorithms are allowed. */
    public static boolean isSupported(int compatibility) {
        return !ONLY_FIPS;
    }

    /** Tink FIPS policy 2 (needs BoringCrypto under FIPS): no BoringCrypto module here, so usable only outside FIPS-only mode. */
    public static boolean isFipsAvailable(int compatibility) {
        return !ONLY_FIPS;
    }

    /** The error a lambda variant that must never run throws when it is called anyway. */
    public static IllegalStateException unexpectedCall(Object argument) {
        return new IllegalStateException("Unexpected call with " + argument);
    }
}
