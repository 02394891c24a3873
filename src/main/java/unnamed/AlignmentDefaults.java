package unnamed;

import java.util.Collections;
import java.util.Map;

/** Holder of the default alignment-lines map of a measure result: none. */
public final class AlignmentDefaults {
    public static final Map EMPTY = Collections.emptyMap();

    private AlignmentDefaults() {
    }
}
