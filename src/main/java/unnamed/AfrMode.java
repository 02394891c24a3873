package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** Automatic frame-rate switching (setting "afr_mode", saved by ordinal): off, only seamless switches, or always. */
public enum AfrMode {
    OFF(R.string.afr_mode_off),
    SEAMLESS(R.string.afr_mode_seamless),
    ALWAYS(R.string.afr_mode_always);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int labelRes;

    AfrMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
