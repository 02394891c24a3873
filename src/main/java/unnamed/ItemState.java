package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Accent colour of the interface (setting "accent_choice", saved by ordinal; the settings row shows four choices). */
public enum ItemState {
    CYAN, AMBER, MAGENTA, GREEN;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
