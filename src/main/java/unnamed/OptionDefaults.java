package unnamed;

/** Semantics property keys of progress indicators. */
public final class OptionDefaults {
    /** The progress bar range ({@link RequestKey}). */
    public static final PropertyKey key = new PropertyKey("ProgressBarRangeInfo");

    private OptionDefaults() {
    }
}
