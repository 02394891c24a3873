/*
 * Masks over a long: HIGH_BITS_CLEAR clears bits 50–59, MID_BITS_CLEAR clears bits 25–49, and
 * PACKED_DEFAULT sets bits 0–49.
 */
package unnamed;

public abstract class PackedBits {
    public static final long HIGH_BITS_CLEAR = ~((long) 1023 << 50);
    public static final long MID_BITS_CLEAR = 0xffffffffffffffffL ^ (long) 33554431 << 25;
    public static final long PACKED_DEFAULT = 33554431L | (((long) Math.min(0, 1023) << 50) | 33554431L << 25);
}
