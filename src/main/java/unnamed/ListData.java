package unnamed;

import java.util.List;

/** The rows a list screen shows (DispatchFunction kind 16). */
public final class ListData {
    public final List items;

    public ListData(List items) {
        this.items = items;
    }
}
