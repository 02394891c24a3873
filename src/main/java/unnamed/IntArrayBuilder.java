/*
 * Keeps a growable int array in which only the first label entries are live values; getValue
 * returns a copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends Counter {
    public int[] digest;
    public int label;

    @Override
    public final Object getValue() {
        int[] copyOf = Arrays.copyOf(this.digest, this.label);
        Checks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final int getCount() {
        return this.label;
    }

    @Override
    public final void setCount(int i) {
        int[] values = this.digest;
        // This only grows the storage and leaves label unchanged. The new capacity is the larger
        // of double the old length and i, so a length of 4 with i=5 gives 8, and with i=10 gives
        // 10.
        if (values.length < i) {
            int length = values.length * 2;
            if (i >= length) {
                length = i;
            }
            int[] copyOf = Arrays.copyOf(values, length);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.digest = copyOf;
        }
    }
}
