package unnamed;

/** A named marker value, compared by identity. */
public final class Sentinel {
    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
