package unnamed;

import java.util.List;

/**
 * The outcome of a carrier block check as the status card shows it: the overall outcome, one row
 * per checked server, a detail line (blank for the default message) and how many servers are
 * blocked.
 */
public final class FlagState {
    public final CarrierCheckOutcome state;
    public final List items;
    public final String detail;
    public final int count;

    public FlagState(CarrierCheckOutcome state, List items, String detail, int count) {
        this.state = state;
        this.items = items;
        this.detail = detail;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlagState)) {
            return false;
        }
        FlagState o = (FlagState) other;
        return state == o.state && count == o.count && items.equals(o.items) && detail.equals(o.detail);
    }

    @Override
    public int hashCode() {
        return ((state.hashCode() * 31 + items.hashCode()) * 31 + detail.hashCode()) * 31 + count;
    }
}
