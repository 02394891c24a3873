package unnamed;

/** Page building blocks of the settings pages: the heading inside a page. */
public final class PageExtensions {
    private PageExtensions() {
    }

    public static void Heading(String title, Composer composer, int changed) {
        ComposeHelpers.Heading(title, composer, changed);
    }
}
