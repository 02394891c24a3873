package unnamed;

/**
 * One server row of the carrier check: its state, the list it belongs to (title), its host
 * (subtitle), and whether the list in use plays from it (flagged).
 */
public final class StatusItemState {
    public final HostCheckState state;
    public final String title;
    public final String subtitle;
    public final boolean flagged;

    public StatusItemState(HostCheckState state, String title, String subtitle, boolean flagged) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.flagged = flagged;
    }

    /** The server's host name (the row's subtitle). */
    public String getHost() {
        return subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusItemState)) {
            return false;
        }
        StatusItemState o = (StatusItemState) other;
        return state == o.state && flagged == o.flagged && title.equals(o.title) && subtitle.equals(o.subtitle);
    }

    @Override
    public int hashCode() {
        return ((state.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 + Boolean.hashCode(flagged);
    }
}
