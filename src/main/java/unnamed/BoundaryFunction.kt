package unnamed

/** The unit a selection adjusts to (character, word, paragraph): the packed range around an offset of a selectable. */
fun interface BoundaryFunction {
    fun boundaryOf(info: SelectableInfo, offset: Int): Long
}
