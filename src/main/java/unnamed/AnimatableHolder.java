package unnamed;

/** One node of a newest-first stack of text field values (the undo and redo stacks). */
public final class AnimatableHolder {
    public Object next;
    public Object value;

    public AnimatableHolder(Object next, Object value) {
        this.next = next;
        this.value = value;
    }
}
