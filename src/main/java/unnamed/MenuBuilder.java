package unnamed;

/** Collects a text context menu's entries (SwitchTask's default kind adds the field's items). */
public final class MenuBuilder {
    public final MenuItemList items = new MenuItemList();

    public TextContextMenuData build() {
        return new TextContextMenuData(new java.util.ArrayList(items));
    }
}
