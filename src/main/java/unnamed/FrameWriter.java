/*
 * Writes per-sample encryption data for one track of a fragmented MP4 stream to a media3
 * TrackOutput and steps samples through runs. The constructor sends the track format once and then
 * resets. Callers use advance to move sampleIndex, getHeaderFlags for each sample's flags, and
 * writeBlock to emit the signal byte, the IV and any subsample table. When enabled is false, flags
 * come from params.sampleFlags and getPendingBlock yields null, so writeBlock writes nothing.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.TrackEncryptionBox;

public final class FrameWriter {
    public final TrackOutput output;
    public Track params;
    public TrackFragment track;
    public final FragmentState state;
    /**
     * Scratch buffer for a synthesized 8-byte subsample entry or an adjusted copy of the state's
     * subsample table.
     */
    public final ParsableByteArray headerBuffer;
    public final ParsableByteArray outBuffer;
    public final ParsableByteArray payloadBuffer;
    public int sampleIndex;
    public int runCount;
    public int runIndex;
    public int flags;
    public boolean enabled;

    public FrameWriter(TrackOutput output, Track params, TrackFragment track) {
        this.state = new FragmentState();
        this.headerBuffer = new ParsableByteArray();
        this.outBuffer = new ParsableByteArray(1);
        this.payloadBuffer = new ParsableByteArray();
        this.output = output;
        this.params = params;
        this.track = track;
        output.format(params.format.format);
        this.reset();
    }

    public final void reset() {
        FragmentState state = this.state;
        state.sampleCount = 0;
        state.dataOffset = 0L;
        state.flagSet = false;
        state.subsampleEncryption = false;
        state.sampleEncryptionSet = false;
        state.schemeData = null;
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.runCount = 0;
        this.flags = 0;
        this.enabled = false;
    }

    /**
     * Always moves sampleIndex; while enabled, it returns false when the current run ends. Example
     * with runLengths {2,3}: the first call returns true; the second reaches 2, moves runIndex to
     * 1 and returns false.
     */
    public final boolean advance() {
        ++this.sampleIndex;
        if (!this.enabled) {
            return false;
        } else {
            ++this.runCount;
            if (this.runCount == this.state.runLengths[this.runIndex]) {
                ++this.runIndex;
                this.runCount = 0;
                return false;
            } else {
                return true;
            }
        }
    }

    public final int getHeaderFlags() {
        int flags = 0;
        // When not enabled, flags come straight from params. When enabled, they are 1 if
        // state.sampleEncrypted holds for this sample, else 0.
        if (!this.enabled) {
            flags = this.params.sampleFlags[this.sampleIndex];
        } else if (this.state.sampleEncrypted[this.sampleIndex]) {
            flags = 1;
        }

        // Bit 30 (1 << 30) is added in either case whenever an encrypted box applies.
        if (this.getPendingBlock() != null) {
            flags |= 1073741824;
        }

        return flags;
    }

    /**
     * The state's own schemeData takes precedence over the format's schemeDatas entry at the
     * fragment's description index, and a box is returned only when it is marked encrypted.
     * state.fragment must be non-null whenever enabled, since its index is read first.
     */
    public final TrackEncryptionBox getPendingBlock() {
        if (this.enabled) {
            FragmentState state = this.state;
            TrackFragment fragment = state.fragment;
            int index = fragment.descriptionIndex;
            TrackEncryptionBox schemeData = state.schemeData;
            TrackEncryptionBox result;
            if (schemeData != null) {
                result = schemeData;
            } else {
                TrackEncryptionBox[] schemeDatas = this.params.format.schemeDatas;
                if (schemeDatas == null) {
                    result = null;
                } else {
                    result = schemeDatas[index];
                }
            }

            if (result != null && result.isEncrypted) {
                return result;
            }
        }

        return null;
    }

    /**
     * Returns the number of bytes written: 0 with no box, otherwise 1 + IV size, plus 8 for a
     * synthesized entry or plus the table length. Example: an 8-byte IV with a synthesized entry
     * gives 1 + 8 + 8 = 17.
     */
    public final int writeBlock(int encryptedLength, int inSubsampleEncryptionSet) {
        FragmentState state = this.state;
        TrackEncryptionBox schemeData = this.getPendingBlock();
        if (schemeData == null) {
            return 0;
        } else {
            int ivSize = schemeData.perSampleIvSize;
            ParsableByteArray iv;
            // With a per-sample IV size of 0, the box's defaultInitializationVector is sent
            // instead, and its length becomes ivSize.
            if (ivSize != 0) {
                iv = state.ivBuffer;
            } else {
                byte[] ivBytes = schemeData.defaultInitializationVector;
                this.payloadBuffer.reset(ivBytes, ivBytes.length);
                ivSize = ivBytes.length;
                iv = this.payloadBuffer;
            }

            boolean hasSubsamples = state.subsampleEncryption && state.subsampleFlags[this.sampleIndex];
            boolean writeSubsamples = hasSubsamples || inSubsampleEncryptionSet != 0;
            // Bit 7 signals that subsample data follows; the low bits hold ivSize. Example: ivSize
            // 8 with subsamples gives 136.
            int signalByte = (writeSubsamples ? 128 : 0) | ivSize;
            this.outBuffer.getData()[0] = (byte) signalByte;
            this.outBuffer.setPosition(0);
            this.output.sampleData(this.outBuffer, 1, 1);
            this.output.sampleData(iv, ivSize, 1);
            if (!writeSubsamples) {
                return ivSize + 1;
            } else {
                ParsableByteArray payload;
                if (!hasSubsamples) {
                    // Builds one entry: count 1 in bytes 0-1, then a 16-bit value whose high byte
                    // is 0 and whose low byte is the low 8 bits of inSubsampleEncryptionSet, then
                    // encryptedLength as 4 big-endian bytes.
                    this.headerBuffer.reset(8);
                    byte[] data = this.headerBuffer.getData();
                    data[0] = 0;
                    data[1] = 1;
                    data[2] = 0;
                    data[3] = (byte) (inSubsampleEncryptionSet & 255);
                    data[4] = (byte) (encryptedLength >> 24 & 255);
                    data[5] = (byte) (encryptedLength >> 16 & 255);
                    data[6] = (byte) (encryptedLength >> 8 & 255);
                    data[7] = (byte) (encryptedLength & 255);
                    payload = this.headerBuffer;
                    this.output.sampleData(payload, 8, 1);
                    return ivSize + 9;
                } else {
                    payload = state.ivBuffer;
                    int subSampleEntries = payload.readUnsignedShort();
                    // Stepping back 2 bytes peeks the entry count without consuming it, so the
                    // whole table, count included, is copied or sent.
                    payload.skipBytes(-2);
                    // Each entry is 6 bytes after a 2-byte count; 3 entries give 20 bytes.
                    int subSampleBufferLength = 2 + 6 * subSampleEntries;
                    if (inSubsampleEncryptionSet != 0) {
                        this.headerBuffer.reset(subSampleBufferLength);
                        byte[] data = this.headerBuffer.getData();
                        payload.readBytes(data, 0, subSampleBufferLength);
                        // The first entry's 16-bit value at bytes 2-3 grows by
                        // inSubsampleEncryptionSet (16 plus 5 becomes 21, for example) and is
                        // written back big-endian.
                        int totalSize = ((data[2] & 255) << 8 | data[3] & 255) + inSubsampleEncryptionSet;
                        data[2] = (byte) (totalSize >> 8 & 255);
                        data[3] = (byte) (totalSize & 255);
                        payload = this.headerBuffer;
                    }

                    this.output.sampleData(payload, subSampleBufferLength, 1);
                    return ivSize + 1 + subSampleBufferLength;
                }
            }
        }
    }
}
