package unnamed;

/**
 * The playlist switcher (the source chosen for the content lists).
 */
public final class SwitchScreen implements DetailItem {
    public static final SwitchScreen INSTANCE = new SwitchScreen();

    private SwitchScreen() {
    }

    @Override
    public String toString() {
        return "Switch";
    }
}
