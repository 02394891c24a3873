package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the in-player guide (ChannelScreens.ChannelListPanel over the player) shows: the live groups
 * with their counts, the live channels of the selected group and the stored lists (its list
 * switcher).
 */
public final class GuideData {
    public static final GuideData EMPTY = new GuideData(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

    private final List groups;
    private final List channels;
    /** The stored lists ({@link PlaylistEntity}). */
    public final List entries;

    public GuideData(List groups, List channels, List entries) {
        this.groups = groups;
        this.channels = channels;
        this.entries = entries;
    }

    /** The live groups ({@link GroupCount}). */
    public final List groups() {
        return groups;
    }

    /** How many channels the selected group shows. */
    public final int channelCount() {
        return channels.size();
    }

    /** The channel at {@code index} of the selected group, null outside the list. */
    public final Channel channelAt(int index) {
        return index >= 0 && index < channels.size() ? (Channel) channels.get(index) : null;
    }

    /** The index of the channel playing {@code streamUrl} among the channels, -1 when it is not there. */
    public final int indexOf(String streamUrl) {
        for (int i = 0; i < channels.size(); i++) {
            if (((Channel) channels.get(i)).streamUrl.equals(streamUrl)) {
                return i;
            }
        }
        return -1;
    }
}
