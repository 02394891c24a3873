package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list whose reads are observed like a state (mutableStateListOf): a composition that reads its
 * size or items is invalidated when an item is added, replaced or removed.
 */
public final class ItemList extends AbstractList {
    private final ArrayList items = new ArrayList();
    private final MutableState version = ComposerUtils.mutableStateOf(0);

    @Override
    public Object get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = items.set(index, element);
        changed();
        return previous;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        changed();
        return removed;
    }

    private void changed() {
        version.setValue((Integer) version.peek() + 1);
    }
}
