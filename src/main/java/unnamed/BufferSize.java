package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** Player buffer size (setting "buffer_size", saved by ordinal; the settings row cycles through the entries). */
public enum BufferSize {
    SMALL(R.string.buffer_size_small),
    MEDIUM(R.string.buffer_size_medium),
    LARGE(R.string.buffer_size_large);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int label;

    BufferSize(int label) {
        this.label = label;
    }
}
