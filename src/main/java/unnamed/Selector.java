package unnamed;

/** The key chosen in a keyed list (null: the "all" entry), held in a state so the list recomposes on a change. */
public final class Selector {
    public final MutableState selected = new MutableState(null);

    public Object getSelected() {
        return selected.getValue();
    }

    public boolean isSelected(Object key) {
        return java.util.Objects.equals(selected.getValue(), key);
    }

    public void select(Object key) {
        selected.setValue(key);
    }
}
