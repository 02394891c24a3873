/*
 * Exposes the List interface over one backing list, branching every call on the mode fixed by the
 * constructor used. For mode 0, insertion at an index, bulk insertion, lastIndexOf, retainAll and
 * set work directly on the ObjectList's elements array and size field. Mode 1 mostly forwards to
 * the PrimitiveList or reads its array. Iterators are ListCursor and sublists are SubListView
 * objects that receive this view and the mode. Nothing is copied, so changes made through the view
 * land in the backing list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;

/**
 * List adapter over either an ObjectList (mode 0) or a PrimitiveList (mode 1).
 */
public final class ListView implements List, MarkerSet {
    /**
     * The backing list; its runtime type must match mode, because every method casts it according
     * to mode.
     */
    public final Object target;
    /**
     * 0 when built from an ObjectList, 1 when built from a PrimitiveList; never changes after
     * construction.
     */
    public final int mode;

    public ListView(ObjectList objectList) {
        Checks.checkNotNullParameter(objectList, "objectList");
        this.target = objectList;
        this.mode = 0;
    }

    public ListView(PrimitiveList primitiveList) {
        this.target = primitiveList;
        this.mode = 1;
    }

    @Override
    public final boolean add(Object element) {
        // Returns true in both modes without checking whether the backing list actually grew.
        if (this.mode == 0) {
            ((ObjectList) this.target).add(element);
            return true;
        }
        ((PrimitiveList) this.target).add(element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        if (this.mode == 0) {
            ObjectList objectList = (ObjectList) this.target;
            // Valid insert positions run from 0 to size inclusive, where index == size appends.
            // Example: size 3, index 1 needs room for 4, moves slots 1..2 to 2..3, writes slot 1,
            // then size becomes 4.
            if (index >= 0) {
                int newSize = objectList.size;
                if (index <= newSize) {
                    newSize++;
                    Object[] oldArray = objectList.elements;
                    // Grows only when capacity is short; grow may install a new elements array,
                    // which is why the array is read again after it.
                    if (oldArray.length < newSize) {
                        objectList.grow(newSize, oldArray);
                    }
                    Object[] array = objectList.elements;
                    int size = objectList.size;
                    if (index != size) {
                        // shift the tail one slot to the right
                        Lists.copyInto(index + 1, index, size, array, array);
                    }
                    array[index] = element;
                    objectList.size++;
                    return;
                }
            }
            // Reached for a negative index or one past the end, e.g. index 5 on a list of size 3.
            Errors.raise("Index " + index + " must be in 0.." + objectList.size);
            throw null;
        } else {
            ((PrimitiveList) this.target).add(index, element);
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        if (this.mode == 0) {
            Checks.checkNotNullParameter(elements, "elements");
            ObjectList objectList = (ObjectList) this.target;
            // Same bounds as single insertion; checking before the empty test means a bad index
            // fails even when there is nothing to add.
            if (index < 0 || index > objectList.size) {
                Errors.raise(PreferenceWriter.stringBuilderOf("Index ", index, " must be in 0..").append(objectList.size).toString());
                throw null;
            }
            // An empty collection leaves the list unchanged and reports false.
            if (elements.isEmpty()) {
                return false;
            }
            // Capacity for the whole batch is computed once, so a bulk insert grows the array at
            // most once.
            int newSize = elements.size() + objectList.size;
            Object[] oldArray = objectList.elements;
            if (oldArray.length < newSize) {
                objectList.grow(newSize, oldArray);
            }
            Object[] array = objectList.elements;
            if (index != objectList.size) {
                // make room for the inserted elements
                Lists.copyInto(elements.size() + index, index, objectList.size, array, array);
            }
            // offset counts the elements written so far. A negative value means the counter
            // overflowed int, which only a collection of more than Integer.MAX_VALUE elements
            // could cause.
            int offset = 0;
            for (Object element : elements) {
                int next = offset + 1;
                if (offset < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                array[offset + index] = element;
                offset = next;
            }
            // Size is raised only after every new slot is written; until then the shifted tail
            // lies beyond the recorded size.
            objectList.size = elements.size() + objectList.size;
            return true;
        }
        return ((PrimitiveList) this.target).addAll(index, elements);
    }

    @Override
    public final boolean addAll(Collection elements) {
        if (this.mode == 0) {
            Checks.checkNotNullParameter(elements, "elements");
            ObjectList objectList = (ObjectList) this.target;
            // The result is whether the size changed across the adds, not whether each single add
            // succeeded.
            int oldSize = objectList.size;
            for (Object element : elements) {
                objectList.add(element);
            }
            return oldSize != objectList.size;
        }
        PrimitiveList target = (PrimitiveList) this.target;
        // Mode 1 appends by inserting at the current end of the primitive list.
        return target.addAll(target.size, elements);
    }

    @Override
    public final void clear() {
        if (this.mode == 0) {
            ((ObjectList) this.target).clear();
        } else {
            ((PrimitiveList) this.target).clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        if (this.mode == 0) {
            // Membership is indexOf >= 0, so contains matches elements exactly as indexOf does.
            return ((ObjectList) this.target).indexOf(element) >= 0;
        }
        return ((PrimitiveList) this.target).contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        if (this.mode == 0) {
            Checks.checkNotNullParameter(elements, "elements");
            ObjectList target = (ObjectList) this.target;
            // Stops at the first element not found; an empty collection yields true in both modes.
            for (Object element : elements) {
                if (target.indexOf(element) < 0) {
                    return false;
                }
            }
            return true;
        } else {
            PrimitiveList target2 = (PrimitiveList) this.target;
            for (Object element2 : elements) {
                if (!target2.contains(element2)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Object get(int index) {
        if (this.mode == 0) {
            // Each mode runs its own index check against this view before reading.
            EmptyArrays.checkIndex(index, this);
            return ((ObjectList) this.target).get(index);
        }
        IndexChecks.checkIndex(index, this);
        // Mode 1 reads the primitive list's array slot directly rather than through a getter.
        return ((PrimitiveList) this.target).array[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (this.mode == 0) {
            return ((ObjectList) this.target).indexOf(element);
        }
        return ((PrimitiveList) this.target).indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        if (this.mode == 0) {
            return ((ObjectList) this.target).isEmpty();
        }
        return ((PrimitiveList) this.target).size == 0;
    }

    @Override
    public final Iterator iterator() {
        if (this.mode == 0) {
            // The cursor starts at 0 and carries the mode so it casts the backing list the same
            // way this view does.
            return new ListCursor(0, 0, this);
        }
        return new ListCursor(0, 1, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (this.mode == 0) {
            ObjectList objectList = (ObjectList) this.target;
            // null is matched by identity and other values by equals on the argument. Scanning
            // runs from the last index down, so the highest matching index is returned and -1
            // means none.
            if (element == null) {
                Object[] objArr = objectList.elements;
                for (int i = objectList.size - 1; -1 < i; i--) {
                    if (objArr[i] == null) {
                        return i;
                    }
                }
                return -1;
            }
            Object[] objArr2 = objectList.elements;
            for (int i2 = objectList.size - 1; -1 < i2; i2--) {
                if (element.equals(objArr2[i2])) {
                    return i2;
                }
            }
            return -1;
        }
        PrimitiveList primitiveList = (PrimitiveList) this.target;
        // Mode 1 uses Checks.equal for every comparison, handling null through that helper instead
        // of a separate branch.
        Object[] array = primitiveList.array;
        for (int i3 = primitiveList.size - 1; i3 >= 0; i3--) {
            if (Checks.equal(element, array[i3])) {
                return i3;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        if (this.mode == 0) {
            return new ListCursor(0, 0, this);
        }
        return new ListCursor(0, 1, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        if (this.mode == 0) {
            return new ListCursor(index, 0, this);
        }
        return new ListCursor(index, 1, this);
    }

    @Override
    public final boolean remove(Object element) {
        if (this.mode == 0) {
            return ((ObjectList) this.target).remove(element);
        }
        return ((PrimitiveList) this.target).remove(element);
    }

    @Override
    public final Object remove(int index) {
        if (this.mode == 0) {
            EmptyArrays.checkIndex(index, this);
            return ((ObjectList) this.target).removeAt(index);
        }
        IndexChecks.checkIndex(index, this);
        return ((PrimitiveList) this.target).removeAt(index);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        if (this.mode == 0) {
            Checks.checkNotNullParameter(elements, "elements");
            ObjectList objectList = (ObjectList) this.target;
            int oldSize = objectList.size;
            for (Object element : elements) {
                objectList.remove(element);
            }
            return oldSize != objectList.size;
        }
        PrimitiveList primitiveList = (PrimitiveList) this.target;
        // In mode 1 an empty collection returns false at once. Mode 0 reaches the same result
        // through the size comparison after an empty loop.
        if (!elements.isEmpty()) {
            int oldSize = primitiveList.size;
            for (Object element : elements) {
                primitiveList.remove(element);
            }
            if (oldSize != primitiveList.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        if (this.mode == 0) {
            Checks.checkNotNullParameter(elements, "elements");
            ObjectList objectList = (ObjectList) this.target;
            int oldSize = objectList.size;
            Object[] array = objectList.elements;
            // Walking from the top index down keeps lower indices valid while removeAt shifts
            // later elements left. Example: [a, b, c] retaining {a} removes c at i = 2, then b at
            // i = 1, leaving [a] and returning true.
            for (int i = oldSize - 1; -1 < i; i--) {
                if (!elements.contains(array[i])) {
                    objectList.removeAt(i);
                }
            }
            return oldSize != objectList.size;
        }
        PrimitiveList primitiveList = (PrimitiveList) this.target;
        int oldSize = primitiveList.size;
        for (int i = oldSize - 1; -1 < i; i--) {
            if (!elements.contains(primitiveList.array[i])) {
                primitiveList.removeAt(i);
            }
        }
        return oldSize != primitiveList.size;
    }

    @Override
    public final Object set(int index, Object element) {
        if (this.mode == 0) {
            EmptyArrays.checkIndex(index, this);
            ObjectList objectList = (ObjectList) this.target;
            // The backing list's own bounds are checked as well, right before the raw array is
            // written.
            if (index < 0 || index >= objectList.size) {
                objectList.throwIndexOutOfBounds(index);
                throw null;
            }
            Object[] array = objectList.elements;
            // The previous element at index is returned, as List.set requires.
            Object old = array[index];
            array[index] = element;
            return old;
        }
        IndexChecks.checkIndex(index, this);
        // Mode 1 swaps the slot in the primitive list's array directly, with no call on the list
        // itself.
        Object[] array = ((PrimitiveList) this.target).array;
        Object obj = array[index];
        array[index] = element;
        return obj;
    }

    @Override
    public final int size() {
        if (this.mode == 0) {
            return ((ObjectList) this.target).size;
        }
        return ((PrimitiveList) this.target).size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (this.mode == 0) {
            // The range is validated against this view, then SubListView wraps this view with the
            // mode instead of copying elements.
            EmptyArrays.checkRange(fromIndex, toIndex, this);
            return new SubListView(this, fromIndex, toIndex, 0);
        }
        IndexChecks.checkRange(fromIndex, toIndex, this);
        return new SubListView(this, fromIndex, toIndex, 1);
    }

    @Override
    public final Object[] toArray() {
        // Both modes build the array with the same Kotlin helper, which reads this view's size and
        // iterator.
        return this.mode == 0 ? CollectionToArray.toArray(this) : CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        if (this.mode == 0) {
            // Only mode 0 rejects a null destination array up front.
            Checks.checkNotNullParameter(array, "array");
            return CollectionToArray.toArray(this, array);
        }
        return CollectionToArray.toArray(this, array);
    }
}
