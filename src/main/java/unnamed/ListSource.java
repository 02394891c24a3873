package unnamed;

import java.util.List;

/** A font family given as a list of fonts (WeightedEntry), one per weight and style. */
public final class ListSource implements Source {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }
}
