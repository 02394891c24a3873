package unnamed;

/** The Android view behind a host owner (the ComposeHostView that owns the node). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static android.view.View viewOf(AndroidOwner owner) {
        return (android.view.View) owner;
    }
}
