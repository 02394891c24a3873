package unnamed;

/** MPEG audio header lookup tables: MIME type by layer, sampling rates and bitrates in bit/s. */
public final class Mp3Tables {
    /** Indexed by 3 - layer bits: Layer I, Layer II, Layer III. */
    public static final String[] VERSIONS = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /** MPEG-1 rates; MPEG-2 halves and MPEG-2.5 quarters them. */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    public static final int[] BITRATES_LAYER1_V1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_LAYER1_V2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_LAYER2_V1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_LAYER3_V1 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_LAYER23_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private Mp3Tables() {
    }
}
