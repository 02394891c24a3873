/*
 * Every lookup reads the Resources object held by the composition local, so strings follow the
 * composition's configuration rather than a fixed context. The plain names all return
 * getString(id), and the names that take formatArgs all return getString(id, formatArgs), so any
 * of them can be used in place of another. The last three methods forward their arguments
 * unchanged to other helpers.
 */
package unnamed;

import android.content.res.Resources;

/**
 * String resources read in composition through the composition's {@link Resources} (the local
 * {@link AndroidCompositionLocals#localResources}), plain or formatted, under every spelling the
 * screens use. The grouped and spacer-then-string outlines forward to {@link ComposeOutlines}.
 */
public final class StringResources {
    private StringResources() {
    }

    /**
     * consume reads the local's current value in this composition, so the caller must be
     * composing.
     */
    private static Resources resources(Composer composer) {
        return (Resources) composer.consume(AndroidCompositionLocals.localResources);
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an id it does not know; the same
     * holds for every lookup below.
     */
    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String get(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String getString(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String string(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String resolveString(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String Q(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    /**
     * Formats the resource with formatArgs the way String.format does. E.g. "%1$d channels" with
     * {3} gives "3 channels"; too few arguments for the format throw.
     */
    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String stringResourceArgs(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String stringResourceFormat(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String stringResourceWithArguments(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String stringFormat(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String R(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    /**
     * Both composer arguments are passed on as given; this method does not check whether they are
     * the same object.
     */
    public static String groupString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return ComposeOutlines.groupedString(composer, key, resId, sameComposer, isNode);
    }

    /**
     * Forwards the base modifier, height and resource id unchanged to
     * ComposeOutlines.heightSpacerThenString and returns its string.
     */
    public static String spacedString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return ComposeOutlines.heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    /**
     * Returns nothing; it hands the player, programme, position, timeout and flags straight to
     * MiscHelpers.TimeshiftControls.
     */
    public static void TimeshiftControls(androidx.media3.exoplayer.ExoPlayer player, EpgProgram program, long position, Modifier modifier, long timeout, Composer composer, int changed) {
        MiscHelpers.TimeshiftControls(player, program, position, modifier, timeout, composer, changed);
    }
}
