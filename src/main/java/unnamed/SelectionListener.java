package unnamed;

/** Told to change a text field's selection: {@code onSelect(null)} clears it (BACK in selection mode). */
public interface SelectionListener {
    void onSelect(Object position);
}
