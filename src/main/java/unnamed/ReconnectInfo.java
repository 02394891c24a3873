package unnamed;

import java.util.Objects;

/**
 * The failover switcher trying another source of the channel (its AttemptStatus): which one
 * (0-based) of how many, and the list it comes from.
 */
public final class ReconnectInfo {
    public final int attempt;
    public final int total;
    public final String listName;

    public ReconnectInfo(int attempt, int total, String listName) {
        this.attempt = attempt;
        this.total = total;
        this.listName = listName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReconnectInfo)) {
            return false;
        }
        ReconnectInfo that = (ReconnectInfo) other;
        return attempt == that.attempt && total == that.total && Objects.equals(listName, that.listName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attempt, total, listName);
    }
}
