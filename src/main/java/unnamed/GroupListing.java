package unnamed;

import java.util.List;

/** The groups of the catalogue section on display ({@link GroupCount}s, in catalogue order). */
public final class GroupListing {
    public final List groupList;

    public GroupListing(List groupList) {
        this.groupList = groupList;
    }
}
