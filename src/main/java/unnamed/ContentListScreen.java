package unnamed;

/**
 * The content list screen (live channels and the library), the first screen shown.
 */
public final class ContentListScreen implements DetailItem {
    public static final ContentListScreen INSTANCE = new ContentListScreen();

    private ContentListScreen() {
    }

    @Override
    public String toString() {
        return "ContentList";
    }
}
