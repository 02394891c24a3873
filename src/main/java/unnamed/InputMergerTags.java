/*
 * Builds a log tag once at class load by prefixing "InputMerger" through WorkManager's Logger, and
 * exposes it as a constant.
 */
package unnamed;

public abstract class InputMergerTags {

    public static final String INPUT_MERGER_TAG;

    static {
        String tag = androidx.work.Logger.tagWithPrefix("InputMerger");
        Checks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"InputMerger\")");
        INPUT_MERGER_TAG = tag;
    }

}
