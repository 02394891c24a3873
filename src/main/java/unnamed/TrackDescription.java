package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.TrackEncryptionBox;

/** An MP4 track's format and the encryption box of each of its sample descriptions. */
public final class TrackDescription {
    public final Format format;
    /** Indexed by sample description; null when no description is encrypted. */
    public final TrackEncryptionBox[] schemeDatas;

    public TrackDescription(Format format, TrackEncryptionBox[] schemeDatas) {
        this.format = format;
        this.schemeDatas = schemeDatas;
    }
}
