/*
 * Decodes a 32-bit MPEG audio frame header into sample rate, samples per frame, a bitrate table
 * value, frame length in bytes and channel count. parseHeader returns false and leaves the fields
 * untouched when the sync word is incomplete or the version, layer, bitrate or sample-rate index
 * is reserved. On success it overwrites every field.
 */
package unnamed;

import java.io.Serializable;

@SuppressWarnings("NewApi")
public final class Mp3FrameHeader {
    public int samplesPerFrame, versionId, sampleRate, channelCount, sampleCountPerGranule, frameSize;
    public Serializable version;

    public boolean parseHeader( int headerData) {
        // All frame sync bits must be set
        if ((headerData & -2097152) != -2097152) {
            return false;
        }

        // Version values 3, 2 and 0 are accepted; 1 is rejected.
        int version = headerData >>> 19 & 3;
        if (version == 1) {
            return false;
        }
        int layer = headerData >>> 17 & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = headerData >>> 12 & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        // mask0 is used only in the frameSize formula of the raw-layer-3 branch.
        int mask0 = 12;
        int sampleRateIndex = headerData >>> 10 & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        versionId = version;
        // The table is indexed by 3 - layer, so raw layer 3 reads index 0.
        this.version = Mp3Tables.VERSIONS[3 - layer];
        int bitrate;
        sampleRate = Mp3Tables.SAMPLE_RATES[sampleRateIndex];
        // Version 2 halves the table rate and version 0 quarters it.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = headerData >>> 9 & 1;
        // The raw layer value counts down: 3 takes the 384-sample path, and 1 gives 1152 or 576
        // depending on version.
        if (layer == 1) {
            if (version == 3) {
                samplesPerFrame = 1152;
            } else {
                samplesPerFrame = 576;
            }
        } else if (layer == 2) {
            samplesPerFrame = 1152;
        } else if (layer == 3) {
            samplesPerFrame = 384;
        } else {
            throw new IllegalArgumentException();
        }
        if (layer == 3) {
            if (version == 3) {
                bitrate = Mp3Tables.BITRATES_LAYER1_V1[bitrateIndex - 1];
            } else {
                bitrate = Mp3Tables.BITRATES_LAYER1_V2[bitrateIndex - 1];
            }
            // This field holds the bitrate read from the table, not a count of samples.
            sampleCountPerGranule = bitrate;
            // Integer division truncates before padding is added. With bitrate 32000, sampleRate
            // 32000 and no padding: (12 + 0) * 4 = 48.
            frameSize = (((mask0 * bitrate) / sampleRate) + padding) * 4;
        } else {
            int i;
            if (version == 3){
                if (layer == 2){
                    bitrate = Mp3Tables.BITRATES_LAYER2_V1[bitrateIndex - 1];
                } else {
                    bitrate = Mp3Tables.BITRATES_LAYER3_V1[bitrateIndex - 1];
                }
                sampleCountPerGranule = bitrate;
                frameSize = ((144 * bitrate) / sampleRate) + padding;
            } else {
                bitrate = Mp3Tables.BITRATES_LAYER23_V2[bitrateIndex - 1];
                sampleCountPerGranule = bitrate;
                // Raw layer 1 at version 2 or 0 uses 72, half of 144, to match its 576 samples per
                // frame.
                if (layer == 1) {
                    i = 72;
                } else {
                    i = 144;
                }
                frameSize = ((i * bitrate) / sampleRate) + padding;
            }
        }
        {
            // Channel mode 3 in bits 6-7 means one channel; every other mode gives two.
            this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
            return true;
        }
    }
}
