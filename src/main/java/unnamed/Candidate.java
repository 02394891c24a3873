package unnamed;

import java.util.Objects;

/**
 * One source the failover switcher can play for a channel: its URL (the candidate's identity), the
 * request headers and protocol it needs, the provider group it belongs to (failures blamed on the
 * provider skip the rest of its group), and the list name and label shown while it plays.
 */
public final class Candidate {
    public final String url;
    public final String headers;
    public final String protocol;
    public final String group;
    public final String listName;
    public final String label;

    public Candidate(String url, String headers, String protocol, String group, String listName, String label) {
        this.url = url;
        this.headers = headers;
        this.protocol = protocol;
        this.group = group;
        this.listName = listName;
        this.label = label;
    }

    /** The name a candidate is matched by when a switch picks it: its URL. */
    public final String getChannelName() {
        return this.url;
    }

    /** The candidate's identity (its URL), which orderings of the sources are kept by. */
    public final String getId() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate that = (Candidate) other;
        return Objects.equals(url, that.url) && Objects.equals(headers, that.headers)
                && Objects.equals(protocol, that.protocol) && Objects.equals(group, that.group)
                && Objects.equals(listName, that.listName) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, headers, protocol, group, listName, label);
    }

    @Override
    public String toString() {
        return "Candidate(url=" + url + ", group=" + group + ", listName=" + listName + ", label=" + label + ")";
    }
}
