package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.mp4.TrackEncryptionBox;

/** Per-fragment sample data of a fragmented MP4 track: runs, encryption flags and IV data. */
public final class FragmentState {
    /** The fragment's default sample values. */
    public TrackFragment fragment;
    public int sampleCount;
    /** Position of the auxiliary (encryption) data. */
    public long dataOffset;
    /** Whether the fragment defines its own encryption data. */
    public boolean flagSet;
    /** Whether per-sample subsample tables are present. */
    public boolean subsampleEncryption;
    /** Whether the sample encryption data still has to be read. */
    public boolean sampleEncryptionSet;
    /** Encryption box given by the fragment, overriding the sample description's. */
    public TrackEncryptionBox schemeData;
    /** Sample count of each run. */
    public int[] runLengths = new int[0];
    /** Whether each sample is encrypted (sync-frame table of the run). */
    public boolean[] sampleEncrypted = new boolean[0];
    /** Whether each sample has a subsample encryption table. */
    public boolean[] subsampleFlags = new boolean[0];
    /** Per-sample IVs and subsample tables, read in sample order. */
    public final ParsableByteArray ivBuffer = new ParsableByteArray();
}
