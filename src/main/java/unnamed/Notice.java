package unnamed;

/**
 * A message the root shows over every screen until the user closes it (MainViewModel.currentNotice).
 */
public final class Notice {
    public final String title;
    public final String message;

    public Notice(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
