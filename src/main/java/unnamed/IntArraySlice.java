/*
 * Presents values[from, to) of an int array as a fixed-size List of Integers without copying.
 * Reads and set go straight to the shared array, so every slice over that array sees a write.
 * subList makes a new slice over the same array. Searches call firstIndexOf on array indices and
 * convert a hit back to a list index by subtracting from.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    /**
     * from is inclusive and to is exclusive; size() is to - from.
     */
    public final int from;
    public final int to;

    public IntArraySlice(int from, int to, int[] values) {
        this.values = values;
        this.from = from;
        this.to = to;
    }

    public final boolean contains(Object element) {
        if (element instanceof Integer) {
            int intValue = (Integer) element;
            return firstIndexOf(intValue, this.from, this.to, this.values) != -1;
        } else {
            return false;
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IntArraySlice)) {
            // For a list that is not a slice, AbstractList compares element by element.
            return super.equals(other);
        } else {
            IntArraySlice other2 = (IntArraySlice) other;
            int slen = size();
            if (other2.size() != slen) {
                return false;
            } else {
                for (int i = 0; i < slen; i++) {
                    // Positions are relative to each slice's own start, so slices at different
                    // offsets, or over different arrays, can still be equal.
                    if (this.values[from + i] != other2.values[other2.from + i]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.size());
        return this.values[this.from + index];
    }

    public final int hashCode() {
        int result = 1;
        for (int i = this.from; i < this.to; i++) {
            // Same 31*h + element formula as List.hashCode, with Integer hashes equal to their
            // values; [1, 2] gives 31*(31*1 + 1) + 2 = 994.
            result = 31 * result + this.values[i];
        }
        return result;
    }

    public final int indexOf(Object value) {
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            int result = firstIndexOf(intValue, this.from, this.to, this.values);
            // Example: with from 3, a hit at array index 5 is list index 2.
            return result >= 0 ? result - this.from : -1;
        } else {
            return -1;
        }
    }

    public final boolean isEmpty() {
        // Always false. subList returns EMPTY_LIST for an empty range instead of building an empty
        // slice.
        return false;
    }

    public final int lastIndexOf(Object value) {
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            int result = -1;
            for (int i = this.to - 1; i >= this.from; i--) {
                if (this.values[i] == intValue) {
                    result = i;
                    break;
                }
            }
            return result >= 0 ? result - this.from : -1;
        } else {
            return -1;
        }
    }

    public final Object set(int index, Object element) {
        // A non-Integer element throws ClassCastException here, before the index check.
        Integer integer = (Integer) element;
        Preconditions.checkElementIndex(index, size());
        int i = from + index;
        int[] iArr = values;
        // The old value is boxed before it is overwritten and returned, as List.set requires.
        Integer valueOf = iArr[i];
        iArr[i] = integer;
        return valueOf;
    }

    public final int size() {
        return this.to - this.from;
    }

    public final List subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // Bounds are relative to this slice: subList(1, 3) on a slice starting at 4 covers array
        // indices 5 and 6.
        return fromIndex != toIndex ? new IntArraySlice(this.from + fromIndex, this.from + toIndex, this.values) : Collections.EMPTY_LIST;
    }

    public final String toString() {
        // Sizes the buffer at about 5 chars per element. values[from] is appended first so no
        // separator comes before it.
        StringBuilder sb = new StringBuilder(this.size() * 5);
        sb.append('[');
        sb.append(this.values[this.from]);
        for (int i = from + 1; i < to; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    /** Array index of the first target in values[start, end), or -1. */
    public static int firstIndexOf(int target, int start, int end, int[] values) {
        for (int i = start; i < end; i++) {
            if (values[i] == target) {
                return i;
            }
        }
        return -1;
    }
}
