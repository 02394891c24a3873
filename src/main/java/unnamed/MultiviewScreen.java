package unnamed;

/**
 * Multiview: several channels on screen at once.
 */
public final class MultiviewScreen implements DetailItem {
    public static final MultiviewScreen INSTANCE = new MultiviewScreen();

    private MultiviewScreen() {
    }

    @Override
    public String toString() {
        return "Multiview";
    }
}
