package unnamed;

/** One entry of a text field's context menu (an item, a text-classifier suggestion or a separator). */
public abstract class MenuEntry {
    public final Object key;

    protected MenuEntry(Object key) {
        this.key = key;
    }
}
