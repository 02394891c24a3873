package unnamed

/**
 * A text field's selection (packed start shl 32 or end) over its [layoutState]; the handles sit at
 * the bottom of the selection's ends.
 */
class TextFieldSelectionState(@JvmField val layoutState: TextFieldLayoutState?, @JvmField var selection: Long) {
    /** The packed root position (x float bits high, y low) of the start or end handle; 0 before layout. */
    fun handlePosition(isStartHandle: Boolean): Long {
        val node = layoutState?.coordinates() ?: return 0L
        val text = layoutState.textLayout ?: return 0L
        val offset = (if (isStartHandle) selection shr 32 else selection and 0xffffffffL).toInt().coerceIn(0, text.text.length)
        val layout = text.layout
        val line = layout.getLineForOffset(offset)
        val origin = node.positionInRoot()
        val x = origin[0] + layout.getPrimaryHorizontal(offset)
        val y = (origin[1] + layout.getLineBottom(line)).toFloat()
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
