/*
 * A list of object references kept in one array that grows by copying. Removal shifts the later
 * items left, so insertion order is kept.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): {@link #content} holds the items in slots
 * 0..{@link #size}-1; callers may read both fields directly.
 */
public final class PrimitiveList {
    /**
     * Can be longer than size; slots from size on are not items.
     */
    public Object[] content;
    public int size;

    public PrimitiveList(Object[] content) {
        this.content = content;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            // When the array is full it doubles, or goes to 16 when small: size 0 gives 16 (so a
            // zero-length array still grows), size 16 gives 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        // Shifts the tail left by one. With size 5 and index 1, items 2..4 move to 1..3, and the
        // freed last slot is nulled.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            // Only the first equal item goes, compared with equals(); a null element matches a
            // null slot.
            if (content[i] == null ? element == null : content[i].equals(element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
