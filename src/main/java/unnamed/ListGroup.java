package unnamed;

import java.util.List;

/** A named group of a list (a channel group): its title and its entries. */
public final class ListGroup {
    public final String title;
    public final List items;

    public ListGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
