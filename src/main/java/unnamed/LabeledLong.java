package unnamed;

/** Pair of label and value. */
public final class LabeledLong {
    /**
     * Neither field is checked; label may be null.
     */
    public final String label;

    public final long value;

    public LabeledLong(String label, long value) {
        this.label = label;
        this.value = value;
    }
}
