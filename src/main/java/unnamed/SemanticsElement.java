package unnamed;

import kotlin.jvm.functions.Function1;

/** A node's semantics: whether it merges its children's semantics, and the block that sets its properties. */
public final class SemanticsElement implements Modifier.Element {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** Runs the properties block against {@code receiver}. */
    public void applyTo(Object receiver) {
        properties.invoke(receiver);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticsElement)) {
            return false;
        }
        SemanticsElement o = (SemanticsElement) other;
        return o.mergeDescendants == mergeDescendants && o.properties == properties;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
    }
}
