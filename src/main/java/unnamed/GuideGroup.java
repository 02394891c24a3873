package unnamed;

/** A group of the in-player guide: its name ("" for channels without a group) and how many live channels it holds. */
public final class GuideGroup {
    private final String name;
    private final int count;

    public GuideGroup(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final String name() {
        return name;
    }

    public final int count() {
        return count;
    }
}
