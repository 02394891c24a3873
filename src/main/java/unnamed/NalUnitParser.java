/*
 * Holds the mutable state for parsing NAL units into a TrackOutput: parameter-set tables keyed by
 * id, current and previous headers, a scratch buffer read through a bit reader, and per-sample
 * flags. updateKeyFrame combines these flags to decide whether the sample counts as a key frame.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.container.ParsableNalUnitBitArray;
import androidx.media3.extractor.TrackOutput;

public final class NalUnitParser {
    public int refIdc;
    public int nalType;
    public long position;
    public long offset;
    public long markPosition;
    public long markOffset;
    public boolean keyFrame;
    public boolean idrFlag;
    public final TrackOutput sps;
    public final boolean hasPrefix;
    public final boolean annexB;
    public final SparseArray spsList;
    public final SparseArray ppsList;
    public NalHeader current;
    public NalHeader previous;
    public byte[] buffer;
    public final ParsableNalUnitBitArray bitReader;
    public boolean sliceStarted;
    public boolean hasSlice;

    public NalUnitParser(final TrackOutput sps, final boolean hasPrefix,
         final boolean annexB)
    {
        this.sps     = sps;
        this.hasPrefix = hasPrefix;
        this.annexB    = annexB;
        this.spsList   = new SparseArray<>();
        this.ppsList   = new SparseArray<>();
        this.current   = new NalHeader();
        this.previous  = new NalHeader();
        // The bit reader wraps this 128-byte buffer with a limit of 0, so at the start it covers
        // no bytes.
        this.buffer    = new byte[128];
        this.bitReader =
                new ParsableNalUnitBitArray(this.buffer, 0, 0);
        this.sliceStarted = false;
        this.hasSlice    = false;
        // Clearing the previous header's flags means no earlier header counts until one is filled
        // in.
        NalHeader header = this.previous;
        header.hasType = false;
        header.complete = false;
    }

    // Marks the sample as a key frame for NAL type 5, or for type 1 when the header type (7 or 2) or the flag allows it
    public final void updateKeyFrame() {
        boolean typeMatches;
        // With a prefix, only a previous header that has a type decides; without a prefix, idrFlag
        // decides.
        if (hasPrefix) {
            NalHeader header = this.previous;
            if (header.hasType) {
                int type = header.type;
                typeMatches = type == 7 || type == 2;
            } else {
                typeMatches = false;
            }
        } else {
            typeMatches = idrFlag;
        }
        // OR-ing keeps keyFrame true once it is set. For example, hasPrefix false, idrFlag true
        // and nalType 1 set it, while nalType 1 with a previous header that lacks a type leaves it
        // unchanged.
        this.keyFrame = this.keyFrame | (nalType == 5 || typeMatches && nalType == 1);
    }
}
