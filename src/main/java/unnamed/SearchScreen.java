package unnamed;

/**
 * The search screen (channels, movies and series) with its on-screen keypad.
 */
public final class SearchScreen implements DetailItem {
    public static final SearchScreen INSTANCE = new SearchScreen();

    private SearchScreen() {
    }

    @Override
    public String toString() {
        return "Search";
    }
}
