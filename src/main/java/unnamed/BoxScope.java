package unnamed;

/**
 * What a box's content can add to its children's modifiers.
 */
public interface BoxScope {
    /** The scope every box's content gets. */
    BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    /** Places the child by {@code alignment} instead of the box's own alignment. */
    Modifier align(Modifier modifier, Alignment alignment);

    /** Sizes the child to the box once the other children have decided the box's size. */
    Modifier matchParentSize(Modifier modifier);

    /** align on the empty modifier (the compiled form drops the Modifier companion receiver). */
    default Modifier align(Alignment alignment) {
        return align(EmptyModifier.INSTANCE, alignment);
    }
}
