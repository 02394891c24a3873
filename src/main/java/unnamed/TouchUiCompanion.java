package unnamed;

/** The companion of {@link TouchUi} (callers touch it before reading TouchUi's defaults). */
public final class TouchUiCompanion {
    public static final TouchUiCompanion instance = new TouchUiCompanion();

    private TouchUiCompanion() {
    }
}
