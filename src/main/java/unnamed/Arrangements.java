/*
 * Computes child offsets along one axis for row and column layouts and exposes shared arrangement
 * constants. Each arrange method takes the children's sizes and an output array at least as long,
 * and writes each child's starting offset at that child's index. When the reverse flag is true,
 * children are placed from the last index backwards, so the last child gets the first offset and
 * the first child ends up furthest along. The spaced arrangements keep running float offsets and
 * round each with Math.round, while start and end offsets stay in integer arithmetic.
 */
package unnamed;

public abstract class Arrangements {
    public static final HorizontalArrangement Center;
    public static final HorizontalArrangement Start;
    public static final HorizontalArrangement End;
    public static final VerticalArrangement Top;
    public static final VerticalArrangement Bottom;
    public static final VerticalArrangement CenterVertically;

    static {
        HorizontalArrangement constantStrategy = new EdgeArrangement(EdgeArrangement.CENTER);
        // Every constant below is built as its own instance, so horizontal and vertical constants
        // never share an object even when they pass the same edge value.
        Center = constantStrategy;
        Start = new EdgeArrangement(EdgeArrangement.START);
        End = new EdgeArrangement(EdgeArrangement.END);
        Top = new EdgeArrangement(EdgeArrangement.START);
        Bottom = new EdgeArrangement(EdgeArrangement.END);
        CenterVertically = new EdgeArrangement(EdgeArrangement.CENTER);
        new EdgeArrangement(EdgeArrangement.START);
    }

    // The same arrangements under the spellings of their call sites.
    public static final HorizontalArrangement start = Start;
    /**
     * These aliases are the very same objects as the constants they name, so identity checks
     * against Start, Center, Top or SpaceBetween also match them.
     */
    public static final HorizontalArrangement START = Start;
    public static final HorizontalArrangement rowStart = Start;
    public static final HorizontalArrangement RowStart = Start;
    public static final HorizontalArrangement rowArrangement = Start;
    public static final HorizontalArrangement center = Center;
    public static final HorizontalArrangement CENTER = Center;
    public static final VerticalArrangement top = Top;
    public static final VerticalArrangement TOP = Top;
    public static final VerticalArrangement columnTop = Top;
    public static final VerticalArrangement bottom = Bottom;
    public static final Arrangement SpaceAround = new Arrangement(1);
    public static final Arrangement SpaceBetween = new Arrangement(2);
    public static final Arrangement SPACE_BETWEEN = SpaceBetween;
    public static final Arrangement spaceBetween = SpaceBetween;
    public static final Arrangement SpaceEvenly = new Arrangement(3);

    /**
     * Space around: the free space (total minus the sum of sizes) is divided by the child count,
     * and each child gets half of that gap on both sides. Example: total 100, sizes [20, 20] give
     * gap 30, first offset 15, second 15 + 20 + 30 = 65. With no children the gap is 0 and nothing
     * is written.
     */
    public static void arrangeSpaceAround(int i, int[] iArr, int[] iArr2, boolean z) {
        float f;
        int reduce = 0;
        for (int size : iArr) {
            reduce += size;
        }
        if (iArr.length == 0) {
            f = 0.0f;
        } else {
            f = ((float) (i - reduce)) / ((float) iArr.length);
        }
        // Only half a gap comes before the first child; each later step adds the child's size plus
        // a full gap, which is the two halves of neighbouring children.
        float f2 = f / ((float) 2);
        if (!z) {
            int length = iArr.length;
            float f3 = f2;
            int i2 = 0;
            int i3 = 0;
            while (i3 < length) {
                int i4 = iArr[i3];
                iArr2[i2] = Math.round(f3);
                f3 += ((float) i4) + f;
                i3++;
                i2++;
            }
            return;
        }
        float f4 = f2;
        // The reverse pass walks indices downward with the same running offset, so the last child
        // takes the first position.
        for (int length2 = iArr.length - 1; -1 < length2; length2--) {
            int i5 = iArr[length2];
            iArr2[length2] = Math.round(f4);
            f4 += ((float) i5) + f;
        }
    }

    /**
     * Space between: there is no gap before the first child or after the last. Nothing is written
     * for an empty array. Example: total 100, sizes [20, 20, 20] give gap (100 - 60) / 2 = 20 and
     * offsets 0, 40, 80.
     */
    public static void arrangeSpaceBetween(int i, int[] iArr, int[] iArr2, boolean z) {
        float f;
        if (!(iArr.length == 0)) {
            int reduce = 0;
            for (int size : iArr) {
                reduce += size;
            }
            // Max(n - 1, 1) keeps a single child from dividing by zero; the whole free space then
            // becomes the gap.
            float max = ((float) (i - reduce)) / ((float) Math.max(iArr.length - 1, 1));
            // Only a lone child in reverse starts at the free space instead of 0. For example,
            // total 100 and size [20] give offset 80 reversed but 0 forward.
            if (!z || iArr.length != 1) {
                f = 0.0f;
            } else {
                f = max;
            }
            if (!z) {
                int length = iArr.length;
                float f2 = f;
                int i2 = 0;
                int i3 = 0;
                while (i3 < length) {
                    int i4 = iArr[i3];
                    iArr2[i2] = Math.round(f2);
                    f2 += ((float) i4) + max;
                    i3++;
                    i2++;
                }
                return;
            }
            float f3 = f;
            for (int length2 = iArr.length - 1; -1 < length2; length2--) {
                int i5 = iArr[length2];
                iArr2[length2] = Math.round(f3);
                f3 += ((float) i5) + max;
            }
        }
    }

    /**
     * Space evenly: n children share n + 1 equal gaps, including one before the first and one
     * after the last. Example: total 100, sizes [20, 20] give gap 20 and offsets 20 and 60. An
     * empty array gives a divisor of 1 and no writes.
     */
    public static void arrangeSpaceEvenly(int i, int[] iArr, int[] iArr2, boolean z) {
        int reduce = 0;
        for (int size : iArr) {
            reduce += size;
        }
        int length = iArr.length + 1;
        float gap = ((float) (i - reduce)) / ((float) length);
        if (!z) {
            int length2 = iArr.length;
            float f = gap;
            int i2 = 0;
            int i3 = 0;
            while (i3 < length2) {
                int i4 = iArr[i3];
                iArr2[i2] = Math.round(f);
                f += ((float) i4) + gap;
                i3++;
                i2++;
            }
            return;
        }
        float f2 = gap;
        for (int length3 = iArr.length - 1; -1 < length3; length3--) {
            int i5 = iArr[length3];
            iArr2[length3] = Math.round(f2);
            f2 += ((float) i5) + gap;
        }
    }

    /**
     * End: children are packed against the far end. Example: total 100, sizes [20, 30] start at
     * 50, giving offsets 50 and 70. Reversed, the last child sits at 50 and the first at 80. If
     * the sizes exceed the total, the offsets go negative.
     */
    public static void arrangeEnd(int i, int[] iArr, int[] iArr2, boolean z) {
        int reduce = 0;
        for (int size : iArr) {
            reduce += size;
        }
        int position = i - reduce;
        if (!z) {
            int length = iArr.length;
            int i2 = 0;
            int i3 = 0;
            while (i3 < length) {
                int i5 = iArr[i3];
                iArr2[i2] = position;
                position += i5;
                i3++;
                i2++;
            }
            return;
        }
        for (int length2 = iArr.length - 1; -1 < length2; length2--) {
            int i7 = iArr[length2];
            iArr2[length2] = position;
            position += i7;
        }
    }

    /**
     * Start: children are packed from offset 0, so no total size is needed. Sizes [20, 30] give 0
     * and 20, or 30 and 0 when reversed.
     */
    public static void arrangeStart(int[] iArr, int[] iArr2, boolean z) {
        int i = 0;
        if (!z) {
            int length = iArr.length;
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                int i5 = iArr[i4];
                iArr2[i3] = i2;
                i2 += i5;
                i3++;
            }
            return;
        }
        for (int length2 = iArr.length - 1; -1 < length2; length2--) {
            int i6 = iArr[length2];
            iArr2[length2] = i;
            i += i6;
        }
    }

    /**
     * Center: half the free space goes before the block of children, with no gaps between them.
     * Example: total 100, sizes [20, 30] give (100 - 50) / 2 = 25 and offsets 25 and 45.
     */
    public static void arrangeCenter(int i, int[] iArr, int[] iArr2, boolean z) {
        int reduce = 0;
        for (int size : iArr) {
            reduce += size;
        }
        // The free space can be odd, so the half is kept as a float and rounded per child. For
        // example, free space 51 gives 25.5, which rounds to 26.
        float f = ((float) (i - reduce)) / ((float) 2);
        if (!z) {
            int length = iArr.length;
            float f2 = f;
            int i2 = 0;
            int i3 = 0;
            while (i3 < length) {
                int i4 = iArr[i3];
                iArr2[i2] = Math.round(f2);
                f2 += (float) i4;
                i3++;
                i2++;
            }
            return;
        }
        float f3 = f;
        for (int length2 = iArr.length - 1; -1 < length2; length2--) {
            int i5 = iArr[length2];
            iArr2[length2] = Math.round(f3);
            f3 += (float) i5;
        }
    }

    /**
     * Each call wraps the spacing value in a new SpacedArrangement together with a new
     * ApiCallback(2).
     */
    public static SpacedArrangement spacedBy(float f) {
        return new SpacedArrangement(f, new ApiCallback(2));
    }
}
