/*
 * Keeps items in the first size slots of content and grows the array by copying when it is full.
 * Removals shift later items down, so order is kept, and get checks bounds against size rather
 * than the array length.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array used by the node traversals ({@code content} holds {@code size} items).
 */
public final class NodeVector<T> {
    public T[] content;
    public int size;

    public NodeVector(T[] content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean add(T item) {
        if (size == content.length) {
            // Capacity doubles but is at least 16: a length-0 array grows to 16, a full length-16
            // array to 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
        return true;
    }

    public T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public T removeAt(int index) {
        T item = get(index);
        // get has already thrown on a bad index; for index 2 of size 5, items 3 and 4 move to
        // slots 2 and 3, then slot 4 is nulled.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean remove(T item) {
        for (int i = 0; i < size; i++) {
            // Matches by identity or equals, and only the first match is removed; a null item
            // matches the first null slot.
            if (content[i] == item || (item != null && item.equals(content[i]))) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
