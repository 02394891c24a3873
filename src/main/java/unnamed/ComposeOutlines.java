package unnamed;

import android.content.res.Resources;

/**
 * Short call sequences that recur in composable bodies, each as one call (the code calls them
 * under many holder names).
 */
public abstract class ComposeOutlines {
    /** Closes the current group, opens a replace group {@code key} and reads its first slot. */
    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextRememberedValue(int key, Composer composer) {
        return nextRememberedValue(key, composer, false);
    }

    /** Closes the current group, opens a replace group {@code key} and tells whether {@code value} changed. */
    public static boolean nextChanged(int key, Object value, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /** A string resource read inside a replace group {@code key}. */
    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String value = string(resId, composer);
        sameComposer.end(isNode);
        return value;
    }

    /** A vertical spacer of {@code dp} after {@code base}'s position, then a string resource. */
    public static String heightSpacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        SpacerComposable.spacer(composer, SizeModifiers.height(base, dp));
        return string(resId, sameComposer);
    }

    /** A horizontal spacer of {@code dp}, then a string resource. */
    public static String widthSpacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        SpacerComposable.spacer(composer, SizeModifiers.width(base, dp));
        return string(resId, sameComposer);
    }

    /** A vertical spacer, then the value of a composition local. */
    public static Object heightSpacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        SpacerComposable.spacer(composer, SizeModifiers.height(base, dp));
        return composer.consume(key);
    }

    /** A horizontal spacer, then the value of a composition local. */
    public static Object widthSpacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        SpacerComposable.spacer(composer, SizeModifiers.width(base, dp));
        return composer.consume(key);
    }

    /** Closes three groups. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** The current compound key hash as an int. */
    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    private static String string(int resId, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals.localResources)).getString(resId);
    }
}
