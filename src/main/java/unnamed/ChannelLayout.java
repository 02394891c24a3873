package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Layout of the channel list (setting "channel_layout", saved by ordinal). */
public enum ChannelLayout {
    LIST, GRID,
    /** A dense grid (six columns). */
    TILES;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
