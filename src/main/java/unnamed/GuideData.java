package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the in-player guide shows: the live groups with their counts, the one selected (-1 for all
 * groups) and the channels of the selected group.
 */
public final class GuideData {
    public static final GuideData EMPTY = new GuideData(Collections.emptyList(), -1, Collections.emptyList());

    private final List groups;
    private final int selectedIndex;
    public final List entries;

    public GuideData(List groups, int selectedIndex, List entries) {
        this.groups = groups;
        this.selectedIndex = selectedIndex;
        this.entries = entries;
    }

    public final List groups() {
        return groups;
    }

    public final int selectedIndex() {
        return selectedIndex;
    }

    /** The index of the channel {@code id} among the entries, -1 when it is not there. */
    public final int indexOf(String id) {
        for (int i = 0; i < entries.size(); i++) {
            if (((GuideEntry) entries.get(i)).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The entry of the channel {@code id}, null when it is not there. */
    public final GuideEntry find(String id) {
        int index = indexOf(id);
        return index < 0 ? null : (GuideEntry) entries.get(index);
    }
}
