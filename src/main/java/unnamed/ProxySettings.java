package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The network timeout choices the settings cycle through: connect timeouts (seconds, default 15)
 * and read timeouts (seconds, default 30). The option lists are read before the settings rows that
 * show or step them. The client's proxy address is HttpSupport's.
 */
public final class ProxySettings {
    public static final List SHORT_OPTIONS = Collections.unmodifiableList(Arrays.asList(5, 10, 15, 20, 30, 45, 60));
    public static final List LONG_OPTIONS = Collections.unmodifiableList(Arrays.asList(10, 15, 20, 30, 45, 60, 90, 120));

    private ProxySettings() {
    }

    /**
     * The option after {@code current}, wrapping to the first after the last. A value that is not
     * an option (an older or hand-edited setting) steps to the first option above it.
     */
    public static int nextInCycle(int current, List options) {
        int index = options.indexOf(current);
        if (index >= 0) {
            return ((Number) options.get((index + 1) % options.size())).intValue();
        }
        for (Object option : options) {
            int value = ((Number) option).intValue();
            if (value > current) {
                return value;
            }
        }
        return ((Number) options.get(0)).intValue();
    }
}
