/*
 * Growable byte array whose value is a copy of its first size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends Counter {
    public byte[] bytes;
    public int size;

    @Override
    public final Object getValue() {
        // Trimmed copy, so later writes to the backing array do not change an array already
        // returned.
        byte[] bArrCopyOf = Arrays.copyOf(this.bytes, this.size);
        Checks.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
        return bArrCopyOf;
    }

    @Override
    public final void setCount(int i) {
        byte[] bArr = this.bytes;
        // Grows to at least double the length. With length 8, a request of 10 gives 16 and a
        // request of 20 gives 20.
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
            Checks.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
            this.bytes = bArrCopyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
