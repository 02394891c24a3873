package unnamed;

/** R8 bag (was missing): the search field's icon. Others may add members. */
public final class SearchIcons {
    private SearchIcons() {
    }

    public static ImageVector get() {
        return MaterialIcons.get("Filled.Search");
    }
}
