package unnamed;

/** One multiview pane as the screen lists it: the channel's name and number (both null for an empty pane). */
public final class ListEntry {
    public final String name;
    public final Integer number;

    public ListEntry(String name, Integer number) {
        this.name = name;
        this.number = number;
    }
}
