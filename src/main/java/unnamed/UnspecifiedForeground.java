/*
 * A single shared instance reporting the unspecified colour, no brush and a NaN alpha.
 */
package unnamed;

/** The foreground of text whose style gives no colour. */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long color() {
        return ColorConverter.Unspecified;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        // NaN rather than 0 or 1, so every numeric comparison against this alpha is false.
        return Float.NaN;
    }
}
