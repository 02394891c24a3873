/*
 * Growable int stack that also stores fixed-width records. pushTriple adds three-int records that
 * sortSegments orders in place, with swap moving whole records, while pushQuad appends four values
 * at once. size counts ints, not records, and data doubles when it runs out of room.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        data = new int[10];
    }

    public IntStack(int capacity) {
        data = new int[capacity];
    }

    /**
     * Returns fallback without reading when size is 0.
     */
    public final int peekOr(int fallback) {
        int top = this.size - 1;
        return top >= 0 ? this.data[top] : fallback;
    }

    /**
     * The caller must ensure size > 0.
     */
    public final int pop() {
        int[] values = this.data;
        int top = this.size - 1;
        this.size = top;
        return values[top];
    }

    public final void push(int value) {
        int[] values = this.data;
        int index = this.size;
        // Doubles the capacity when full, so a full 10-slot array grows to 20.
        if (index >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            Checks.checkNotNullExpressionValue(values, "copyOf(...)");
            this.data = values;
        }
        this.size = index + 1;
        values[index] = value;
    }

    /**
     * Stores first and second shifted by offset, then offset itself. For example, (10, 20, 5)
     * pushes 15, 25, 5.
     */
    public final void pushTriple(int first, int second, int offset) {
        int index = this.size;
        int[] values = this.data;
        if (index + 3 >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            Checks.checkNotNullExpressionValue(values, "copyOf(...)");
            this.data = values;
        }
        values[index] = first + offset;
        values[index + 1] = second + offset;
        values[index + 2] = offset;
        this.size = index + 3;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int index = this.size;
        int[] values = this.data;
        if (index + 4 >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            Checks.checkNotNullExpressionValue(values, "copyOf(...)");
            this.data = values;
        }
        values[index] = first;
        values[index + 1] = second;
        values[index + 2] = third;
        values[index + 3] = fourth;
        this.size = index + 4;
    }

    // Quicksort over three-int records, ordered by the first value, then the second.
    public final void sortSegments(int start, int end) {
        // start and end are the first ints of the first and last records, both inclusive, and the
        // last record is the pivot. With keys 5, 2, 4 at 0, 3 and 6, the 2 swaps to 0, then the
        // pivot swaps to 3, giving 2, 4, 5. The recursion then handles 0..0 and 6..6.
        if (start < end) {
            int last = start - 3;
            int current = start;
            while (current < end) {
                int value = this.data[current];
                int pivot = this.data[end];
                if (value < pivot || (value == pivot && this.data[current + 1] <= this.data[end + 1])) {
                    last += 3;
                    swap(last, current);
                }
                current += 3;
            }
            swap(last + 3, end);
            sortSegments(start, last);
            sortSegments(last + 6, end);
        }
    }

    /**
     * Exchanges all three ints of the records starting at first and second.
     */
    public final void swap(int first, int second) {
        int[] values = this.data;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        int first1 = first + 1;
        int second1 = second + 1;
        int temp1 = values[first1];
        values[first1] = values[second1];
        values[second1] = temp1;
        int first2 = first + 2;
        int second2 = second + 2;
        int temp2 = values[first2];
        values[first2] = values[second2];
        values[second2] = temp2;
    }
}
