package unnamed;

/**
 * A progress bar's range as its semantics tell it (ProgressBarRangeInfo): current value within a
 * range; {@link #DEFAULT} is the indeterminate bar (value 0 of 0..0).
 */
public final class RequestKey {
    public static final RequestKey DEFAULT = new RequestKey(0f, 0f, 0f);

    public final float current;
    public final float start;
    public final float end;

    public RequestKey(float current, float start, float end) {
        this.current = current;
        this.start = start;
        this.end = end;
    }
}
