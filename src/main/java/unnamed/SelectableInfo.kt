package unnamed

/**
 * One selectable text during a selection gesture: its raw handle offsets (where the pointer is),
 * the previous handle offset (-1 when none), and its [textLayout].
 */
class SelectableInfo(
    @JvmField val selectableId: Long,
    @JvmField val rawStartOffset: Int,
    @JvmField val rawEndOffset: Int,
    @JvmField val rawPreviousHandleOffset: Int,
    @JvmField val textLayout: TextLayoutInfo,
) {
    /** The anchor at [offset] of this text. */
    fun anchorForOffset(offset: Int): SelectionAnchor = SelectionAnchor(textLayout.bidiRunDirection(offset), offset, selectableId)
}
