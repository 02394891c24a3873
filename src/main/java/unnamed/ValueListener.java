package unnamed;

/** Told when a value changes from {@code oldValue} (null when unknown) to {@code newValue} (a text input session's state). */
public interface ValueListener {
    void onChanged(Object oldValue, Object newValue);
}
