package unnamed;

/** How a loaded image replaces the placeholder: at once, or fading in over {@link #durationMillis}. */
public final class PainterProviderFactory {
    public static final PainterProviderFactory NONE = new PainterProviderFactory(0);
    /** The app's choice: a short cross-fade. */
    public static final PainterProviderFactory INSTANCE = new PainterProviderFactory(200);

    public final int durationMillis;

    public PainterProviderFactory(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
