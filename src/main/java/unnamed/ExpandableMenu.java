package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The expandable menu's key handling pieces (SwitchingCallback kind 0): the keys the menu takes
 * for itself (MENU toggles it, RIGHT opens it, BACK and ESCAPE close it or dismiss), and its
 * expanded state.
 */
public final class ExpandableMenu {
    /** The menu's keys, as boxed packed keys; their key-up events are consumed as well. */
    public static final Set HANDLED_KEYS = Collections.unmodifiableSet(new HashSet(Arrays.asList(new KeyCodes(KeyCodes.MENU),
            new KeyCodes(KeyCodes.BACK), new KeyCodes(KeyCodes.DIRECTION_RIGHT), new KeyCodes(KeyCodes.ESCAPE))));

    private ExpandableMenu() {
    }

    public static boolean isExpanded(MutableState expanded) {
        return ((Boolean) expanded.getValue()).booleanValue();
    }

    public static void setExpanded(MutableState expanded, boolean value) {
        expanded.setValue(Boolean.valueOf(value));
    }
}
