package unnamed;

/**
 * The setup wizard: adding the first source (playlist, server or web sync).
 */
public final class PlayerContentScreen implements DetailItem {
    public static final PlayerContentScreen INSTANCE = new PlayerContentScreen();

    private PlayerContentScreen() {
    }

    @Override
    public String toString() {
        return "Setup";
    }
}
