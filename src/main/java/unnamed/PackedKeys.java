package unnamed;

/**
 * Keys packing two ints into one long: the high word and the low word.
 */
public abstract class PackedKeys {
    public static final long packedKey0;
    public static final long packedKey1;
    public static final long packedKey2;
    public static final long packedKey3;
    public static final int zero;

    static {
        zero = 0;
        // & binds tighter than |. Keys 0 to 2 share high word 3 with low words 0, 1, 2, e.g. key1
        // is (3 << 32) | 1; key3 has high 4, low 3.
        long high = 3;
        long highShifted = high << 32;
        packedKey0 = 0 & 0xffffffffL | highShifted;
        packedKey1 = 1 & 0xffffffffL | highShifted;
        packedKey2 = highShifted | 2 & 0xffffffffL;
        packedKey3 = high & 0xffffffffL | (long) 4 << 32;
    }

    public static final boolean isSame(long packedKeyA, long packedKeyB) {
        return packedKeyA == packedKeyB;
    }
}
