package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.dalrimex.app.R;

/** Video and audio decoder choice (settings "video_decoder", "audio_decoder", saved by ordinal). */
public enum DecoderMode {
    AUTO(R.string.decoder_auto),
    HARDWARE(R.string.decoder_hardware),
    SOFTWARE(R.string.decoder_software);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** String resource of the entry's label. */
    public final int labelRes;

    DecoderMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
