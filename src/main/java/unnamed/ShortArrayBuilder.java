/*
 * Growable short buffer: setCount makes room, and getValue snapshots the first size entries into
 * ShortSamples.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
    public short[] value;
    public int size;

    @Override
    public final Object getValue() {
        short[] sArrCopyOf = Arrays.copyOf(this.value, this.size);
        Checks.checkExpression(sArrCopyOf, "copyOf(...)");
        return new ShortSamples(sArrCopyOf);
    }

    @Override
    public final void setCount(int size) {
        short[] sArr = this.value;
        if (sArr.length < size) {
            // Capacity doubles, or jumps straight to the request if that is larger: length 8 asked
            // for 10 grows to 16, and asked for 20 grows to 20.
            int length = sArr.length * 2;
            if (size >= length) {
                length = size;
            }
            short[] sArrCopyOf = Arrays.copyOf(sArr, length);
            Checks.checkExpression(sArrCopyOf, "copyOf(...)");
            this.value = sArrCopyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
