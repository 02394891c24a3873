/*
 * Builds every packed value through create, which picks the first of four width/height bit splits
 * that holds both dimensions and clamps any bound that still does not fit. The getters decode a
 * value by reading its split back from the two low bits. fixed, loosen, constrain, offset and copy
 * all decode their inputs and re-encode through create. The instance class wraps one packed long
 * for equality, hashing and printing, and the one-letter statics forward to the named methods.
 */
package unnamed;

/**
 * Layout constraints (min/max width and height in pixels) packed in a long. The two low bits choose
 * how the remaining 62 bits split between width and height; maximums are stored plus one so that 0
 * means {@link #Infinity}.
 */
public final class Constraints {
    /**
     * As a maximum it means unbounded and is stored as 0. Minimums are never stored as Infinity.
     */
    public static final int Infinity = Integer.MAX_VALUE;
    /**
     * Indexed by the split number. Height gets 31 minus this, so 15, 16, 13 and 18 bits. With a
     * min and a max each, 2 + 2*wb + 2*hb makes exactly 64 bits.
     */
    private static final int[] WIDTH_BITS = {16, 15, 18, 13};

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & 3)];
    }

    private static long mask(int bits) {
        return (1L << bits) - 1;
    }

    /**
     * This is the bit length of size, so 0 gives 0, 1 gives 1 and 201 gives 8.
     */
    private static int bitsFor(int size) {
        return 32 - Integer.numberOfLeadingZeros(size);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An Infinity maximum always passes the max-versus-min check.
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: width " + minWidth + ".." + maxWidth + ", height " + minHeight + ".." + maxHeight);
        }
        // The +1 makes room for the stored-plus-one maximum, and an Infinity maximum counts as 0.
        // For example, width 100..200 needs bitsFor(201) = 8 bits.
        int widthNeed = bitsFor(Math.max(minWidth, maxWidth == Infinity ? 0 : maxWidth) + 1);
        int heightNeed = bitsFor(Math.max(minHeight, maxHeight == Infinity ? 0 : maxHeight) + 1);
        int focus = -1;
        // Splits are tried in the order 0, 1, 2, 3, and the first one wide enough for both
        // dimensions wins.
        for (int f = 0; f < 4; f++) {
            if (WIDTH_BITS[f] >= widthNeed && 31 - WIDTH_BITS[f] >= heightNeed) {
                focus = f;
                break;
            }
        }
        // When nothing fits, the dimension that needs more bits gets 18 bits and the other gets
        // 13.
        if (focus < 0) {
            focus = widthNeed > heightNeed ? 2 : 3;
        }
        int wb = WIDTH_BITS[focus];
        int hb = 31 - wb;
        long wMask = mask(wb);
        long hMask = mask(hb);
        // Bounds that do not fit are clamped, and the minimum is capped one below the largest
        // readable maximum. For example, width 200000 with height 20000 takes split 2, and the
        // height max 20000 reads back as 8190.
        long minW = Math.min(minWidth, wMask - 1);
        long maxW = maxWidth == Infinity ? 0 : Math.min((long) maxWidth + 1, wMask);
        long minH = Math.min(minHeight, hMask - 1);
        long maxH = maxHeight == Infinity ? 0 : Math.min((long) maxHeight + 1, hMask);
        // Bits 0-1 hold the split. From bit 2 come minW, maxW, minH and maxH, each packed directly
        // after the one before. Width 100..200 with height 0..Infinity gives 0 | 100<<2 | 201<<18.
        return focus | (minW << 2) | (maxW << (2 + wb)) | (minH << (2 + 2 * wb)) | (maxH << (2 + 2 * wb + hb));
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static long fixedWidth(int width) {
        return create(width, width, 0, Infinity);
    }

    public static long fixedHeight(int height) {
        return create(0, Infinity, height, height);
    }

    public static int getMinWidth(long c) {
        return (int) ((c >>> 2) & mask(widthBits(c)));
    }

    public static int getMaxWidth(long c) {
        int wb = widthBits(c);
        // A stored 0 decodes as Infinity, and any other value has its stored one removed.
        int stored = (int) ((c >>> (2 + wb)) & mask(wb));
        return stored == 0 ? Infinity : stored - 1;
    }

    public static int getMinHeight(long c) {
        int wb = widthBits(c);
        return (int) ((c >>> (2 + 2 * wb)) & mask(31 - wb));
    }

    public static int getMaxHeight(long c) {
        int wb = widthBits(c);
        int hb = 31 - wb;
        int stored = (int) ((c >>> (2 + 2 * wb + hb)) & mask(hb));
        return stored == 0 ? Infinity : stored - 1;
    }

    public static int minWidth(long c) {
        return getMinWidth(c);
    }

    public static int maxWidth(long c) {
        return getMaxWidth(c);
    }

    public static int minHeight(long c) {
        return getMinHeight(c);
    }

    public static int maxHeight(long c) {
        return getMaxHeight(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != Infinity;
    }

    public static boolean hasFixedWidth(long c) {
        // This is false whenever the maximum is Infinity, because a decoded minimum is at most
        // 2^18 - 1.
        return getMinWidth(c) == getMaxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    public static int constrainWidth(long c, int width) {
        // For min 10 and max 50, a width of 70 gives 50 and 5 gives 10.
        return Math.max(getMinWidth(c), Math.min(getMaxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(getMaxHeight(c), height));
    }

    /** {@code other} limited to fit inside {@code c}. */
    public static long constrain(long c, long other) {
        // An Infinity maximum in other becomes c's maximum, because min(max(c), Infinity) is
        // max(c).
        return create(constrainWidth(c, getMinWidth(other)), constrainWidth(c, getMaxWidth(other)),
                constrainHeight(c, getMinHeight(other)), constrainHeight(c, getMaxHeight(other)));
    }

    /** The same constraints with the minimums dropped to 0. */
    public static long loosen(long c) {
        return create(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    /** Shrinks (negative values) or grows every bound by the given amounts, never below 0. */
    public static long offset(long c, int horizontal, int vertical) {
        // Infinity maxima stay Infinity, and finite bounds are moved and then floored at 0.
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        return create(Math.max(0, getMinWidth(c) + horizontal), maxW == Infinity ? Infinity : Math.max(0, maxW + horizontal),
                Math.max(0, getMinHeight(c) + vertical), maxH == Infinity ? Infinity : Math.max(0, maxH + vertical));
    }

    public static boolean areEqual(long a, long b) {
        // The packed bits are compared as they are, without decoding.
        return a == b;
    }

    public static String format(long c) {
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        return "Constraints(minWidth = " + getMinWidth(c) + ", maxWidth = " + (maxW == Infinity ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + getMinHeight(c) + ", maxHeight = " + (maxH == Infinity ? "Infinity" : String.valueOf(maxH)) + ")";
    }

    public int getMinWidth() {
        return getMinWidth(value);
    }

    public int getMaxWidth() {
        return getMaxWidth(value);
    }

    public int getMinHeight() {
        return getMinHeight(value);
    }

    public int getMaxHeight() {
        return getMaxHeight(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }

    // The fw dialect's spellings (R8 order of the Constraints getters): c hasBoundedHeight, d hasBoundedWidth,
    // e hasFixedHeight, f hasFixedWidth, g maxHeight, h maxWidth, i minHeight, j minWidth; a = copy with a
    // default mask (bit n set keeps the n-th of minWidth, maxWidth, minHeight, maxHeight).
    /** copy with a default mask (as {@link #a}). */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return a(c, minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Each set bit keeps c's value for that bound. Defaults 5 keeps c's minWidth and minHeight
        // and takes the given maxima.
        return create((defaults & 1) != 0 ? getMinWidth(c) : minWidth, (defaults & 2) != 0 ? getMaxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? getMinHeight(c) : minHeight, (defaults & 8) != 0 ? getMaxHeight(c) : maxHeight);
    }

    public static boolean c(long c) {
        return hasBoundedHeight(c);
    }

    public static boolean d(long c) {
        return hasBoundedWidth(c);
    }

    public static boolean e(long c) {
        return hasFixedHeight(c);
    }

    public static boolean f(long c) {
        return hasFixedWidth(c);
    }

    public static int g(long c) {
        return getMaxHeight(c);
    }

    public static int h(long c) {
        return getMaxWidth(c);
    }

    public static int i(long c) {
        return getMinHeight(c);
    }

    public static int j(long c) {
        return getMinWidth(c);
    }
}
