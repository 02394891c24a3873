package unnamed;

import java.util.List;

/** The search found {@code items} (possibly none). */
public final class LoadStateList extends LoadState {
    public final List items;

    public LoadStateList(List items) {
        this.items = items;
    }
}
