package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** Channel numbering mode (setting "ch_numbering", saved by ordinal). */
public enum SettingsSnapshot {
    FROM_PLAYLIST(R.string.channels_numbering_playlist),
    SEQUENTIAL(R.string.channels_numbering_sequential),
    PER_GROUP(R.string.channels_numbering_per_group);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int labelRes;

    SettingsSnapshot(int labelRes) {
        this.labelRes = labelRes;
    }
}
