package unnamed

/** Character boundaries for the delete keys of a text field. */
object TextOffsets {
    private val finder = BreakFinder()

    /** The grapheme finder; null would send callers to the code-point fallback. */
    @JvmStatic
    fun breakFinder(): BreakFinder? = finder

    /** Offset just after the character at [offset], or -1 when nothing follows it. */
    @JvmStatic
    fun nextOffset(offset: Int, text: String): Int = finder.following(text, offset)
}
