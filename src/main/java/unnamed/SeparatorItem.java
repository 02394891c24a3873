package unnamed;

/** The line between groups of a text context menu. */
public final class SeparatorItem extends MenuEntry {
    public static final SeparatorItem INSTANCE = new SeparatorItem();

    private SeparatorItem() {
        super("separator");
    }
}
