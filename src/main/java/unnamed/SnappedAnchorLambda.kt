package unnamed

/**
 * The moving handle's anchor snapped to the word at [currentOffset]: the word's start or end,
 * whichever the handle is nearer (a word reaching onto another line is cut at the handle's line);
 * the edge the other handle sits on is never taken, so the selection keeps at least that word.
 */
class SnappedAnchorLambda(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: LazyCell,
) : () -> Any? {
    override fun invoke(): Any? {
        val lines = info.textLayout.paragraphs
        val line = (currentLine.getValue() as Number).toInt()
        val word = info.textLayout.wordBoundary(currentOffset)
        val wordStart = (word shr 32).toInt()
        val wordEnd = (word and 0xffffffffL).toInt()
        val start = if (lines.lineOf(wordStart) == line) wordStart else lines.lineStart(line)
        val end = if (lines.lineOf(wordEnd) == line) wordEnd else lines.lineEnd(line)
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        val middle = (start + end) / 2
        val crossed = layout.crossStatus() == CrossStatus.CROSSED
        val towardStart = layout.isStartHandle xor crossed
        val snapped = if (towardStart) {
            if (currentOffset <= middle) start else end
        } else {
            if (currentOffset >= middle) end else start
        }
        return info.anchorForOffset(snapped)
    }
}
