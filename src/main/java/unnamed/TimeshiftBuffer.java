package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** Size of the live pause buffer (setting "timeshift_buffer", saved by ordinal; the settings row cycles through the entries). */
public enum TimeshiftBuffer {
    OFF(R.string.timeshift_buffer_off),
    MIN_15(R.string.timeshift_buffer_15),
    MIN_30(R.string.timeshift_buffer_30),
    MIN_60(R.string.timeshift_buffer_60);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int labelRes;

    TimeshiftBuffer(int labelRes) {
        this.labelRes = labelRes;
    }
}
