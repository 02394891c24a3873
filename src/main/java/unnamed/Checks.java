/*
 * Gives many names to a small set of operations: null checks on parameters, on expression values
 * and on plain values; null-safe equality; int comparison; and throwing IllegalArgumentException.
 * It also forwards to key-modifier, animation, icon and overlay helpers. Aliases within one group
 * behave identically, so one spelling can replace another in its group without changing behaviour.
 * The icon fields are static and start null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's compiler-inserted null and equality checks, under every spelling the renamed code uses.
 * Each member delegates to {@link Intrinsics}.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns normally for a non-null value; for null, Kotlin's runtime throws a
     * NullPointerException whose message includes name, so pass the parameter's real name.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same contract for a value returned by a platform call: null throws a NullPointerException
     * whose message carries the expression text.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null throws NullPointerException with no custom message; any other value passes untouched.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Like the one-argument form, but message becomes the exception message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: areEqual(null, null) is true and areEqual(null, "a") is false; otherwise
     * first.equals(second) decides, so first's equals is the one used.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 rather than a difference, so compare(3, 7) is -1 and
     * compare(Integer.MIN_VALUE, 1) is -1 with no overflow.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Always throws IllegalArgumentException carrying message; despite the void return type, it
     * never completes normally.
     */
    public static void illegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /**
     * Forwards to KeyModifiers.onKeyEvent unchanged, returning the modifier it builds.
     */
    public static Modifier onKeyEvent(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /**
     * Both spellings reach the same Animations.rememberInfiniteTransition call, with label,
     * composer and changed passed as given.
     */
    public static InfiniteTransition rememberTransition(String label, Composer composer, int changed) {
        return Animations.rememberInfiniteTransition(label, composer, changed);
    }

    public static InfiniteTransition rememberItemAnimation(String label, Composer composer, int changed) {
        return Animations.rememberInfiniteTransition(label, composer, changed);
    }

    public static AnimatedValue animateFloat(InfiniteTransition transition, float initialValue, float targetValue, AnimationSpec animationSpec,
                                             String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }

    /**
     * Despite its name, this float overload forwards to Animations.animateFloat, exactly like
     * animateFloat above; only the int overload below goes through animateValue.
     */
    public static AnimatedValue animateValue(InfiniteTransition transition, float initialValue, float targetValue, AnimationSpec animationSpec,
                                             String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }

    /**
     * Takes int bounds plus a converter and forwards every argument in the same order.
     */
    public static AnimatedValue animateValue(InfiniteTransition transition, int initialValue, int targetValue, ValueConverter converter,
                                             AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return Animations.animateValue(transition, initialValue, targetValue, converter, animationSpec, label, composer, changed, defaults);
    }

    /** Caches of the highlight and animated-scroll row icons (settings). */
    public static ImageVector highlightIcon;
    /**
     * Static and initially null; this class never assigns it.
     */
    public static ImageVector animationIcon;

    /** Cache of an icon a settings row builds inline. */
    public static ImageVector icon;

    /** Filled.LiveTv: the live-position badge of the player overlay. */
    public static ImageVector defaultImage() {
        // Looks the icon up by its Material name on each call; nothing here caches the result.
        return MaterialIcons.get("Filled.LiveTv");
    }

    /** The "Contacto" tab's icon (bottom navigation). */
    public static ImageVector getMailIcon() {
        // Same lookup as defaultImage, keyed by the Email icon's name.
        return MaterialIcons.get("Filled.Email");
    }

    /** The audio/subtitle delay overlay under the restart dispatcher's spelling (IndexedActionDispatcher variant 11). */
    public static void settingsDetail(MainViewModel viewModel, Composer composer, int changed) {
        // Forwards its three arguments unchanged to RootOverlays.DelayOverlay.
        RootOverlays.DelayOverlay(viewModel, composer, changed);
    }

    /** IndexedActionDispatcher variant 12: the screen it restarts is not in the first commit. */
    public static void settingsOverview(MainViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("no body in the first commit");
    }
}
