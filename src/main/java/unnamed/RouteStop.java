package unnamed;

/** An entry of a chip row: its title, its number of items and the key that marks it selected. */
public final class RouteStop {
    public final String title;
    public final int count;
    public final String key;

    public RouteStop(String title, int count, String key) {
        this.title = title;
        this.count = count;
        this.key = key;
    }
}
