package unnamed;

/** One device signed in to the premium account: its session id, name, platform key and whether it is this device. */
public final class SessionItem {
    public final String id;
    public final String name;
    public final String platform;
    public final boolean current;

    public SessionItem(String id, String name, String platform, boolean current) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionItem)) {
            return false;
        }
        SessionItem o = (SessionItem) other;
        return current == o.current && java.util.Objects.equals(id, o.id) && java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, platform, current);
    }
}
