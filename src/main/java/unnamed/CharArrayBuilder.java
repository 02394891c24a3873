/*
 * Grows a char buffer on demand and hands out a copy trimmed to the used length, so callers never
 * see the spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends Counter {
    public char[] buffer;
    public int length;

    @Override
    public final Object getValue() {
        char[] arrayCopyOf = Arrays.copyOf(this.buffer, this.length);
        Checks.checkNotNullExpressionValue(arrayCopyOf, "copyOf(...)");
        return arrayCopyOf;
    }

    @Override
    public final void setCount(int count) {
        char[] current = this.buffer;
        // Grows only when too small, to the larger of count and double the current size: a 10-char
        // buffer asked for 15 becomes 20, asked for 25 becomes 25, and an empty buffer takes count
        // as is. length is not changed here.
        if (current.length < count) {
            int length = current.length * 2;
            if (count < length) {
                count = length;
            }
            char[] newCharArray = Arrays.copyOf(current, count);
            Checks.checkNotNullExpressionValue(newCharArray, "copyOf(...)");
            this.buffer = newCharArray;
        }
    }

    @Override
    public final int getCount() {
        return this.length;
    }
}
