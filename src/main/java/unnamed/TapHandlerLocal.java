package unnamed;

/** The composition local holding the {@link TapHandler} of the content below (none by default). */
public final class TapHandlerLocal {
    public static final LocalKey KEY = new LocalKey("LocalTapHandler", () -> null);

    private TapHandlerLocal() {
    }
}
