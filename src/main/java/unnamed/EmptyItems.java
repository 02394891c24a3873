package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list a list state shows when its load failed. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
