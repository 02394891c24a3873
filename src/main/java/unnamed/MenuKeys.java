package unnamed;

/** The keys of the standard text context menu items. */
public final class MenuKeys {
    public static final Object cut = new Object();
    public static final Object copy = new Object();
    public static final Object paste = new Object();
    public static final Object selectAll = new Object();
    public static final Object autofill = new Object();

    private MenuKeys() {
    }
}
