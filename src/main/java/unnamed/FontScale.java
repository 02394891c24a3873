package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Text size of the interface (setting "font_scale", saved by ordinal). */
public enum FontScale {
    SMALL, NORMAL, LARGE;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
