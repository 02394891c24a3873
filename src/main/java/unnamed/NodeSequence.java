package unnamed;

/** A node reached by index from its parent, which it can name ({@link EmptyIterable}). */
public interface NodeSequence {
    NodeSequence getChild(int index);

    NodeSequence getParent();
}
