package unnamed;

/**
 * What a box's content can add to its children's modifiers.
 */
public interface BoxScope {
    /**
     * The scope every box's content gets: an instance of its own (stateless), since reading
     * BoxScopeInstance.INSTANCE here gives null when BoxScopeInstance is initialized first.
     */
    BoxScope INSTANCE = new BoxScopeInstance();

    /** Places the child by {@code alignment} instead of the box's own alignment. */
    Modifier align(Modifier modifier, Alignment alignment);

    /** Sizes the child to the box once the other children have decided the box's size. */
    Modifier matchParentSize(Modifier modifier);

    /** align on the empty modifier (the compiled form drops the Modifier companion receiver). */
    default Modifier align(Alignment alignment) {
        return align(EmptyModifier.INSTANCE, alignment);
    }
}
