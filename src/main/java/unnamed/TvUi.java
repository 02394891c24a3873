package unnamed;

/** Defaults of the TV UI (devices with the leanback feature). */
public final class TvUi {
    public static final InteractionMode defaultMode = InteractionMode.DPAD;

    private TvUi() {
    }
}
