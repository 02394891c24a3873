package unnamed;

/** Result of testing one source of a channel in the channel editor. */
public enum SourceTestState {
    TESTING(ColorPalette.textSecondary, "…"),
    WORKING(ColorPalette.success, "OK"),
    FAILED(ColorPalette.error, "Error");

    public final long color;
    public final String label;

    SourceTestState(long color, String label) {
        this.color = color;
        this.label = label;
    }
}
