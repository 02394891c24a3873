package unnamed;

/** An Xtream category: its id and name. */
public final class CategoryItem {
    public final String id;
    public final String name;

    public CategoryItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
