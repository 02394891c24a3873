package unnamed;

/**
 * The channel panel over the player (groups and channels of the live list).
 */
public final class PanelScreen implements DetailItem {
    public static final PanelScreen INSTANCE = new PanelScreen();

    private PanelScreen() {
    }

    @Override
    public String toString() {
        return "Panel";
    }
}
