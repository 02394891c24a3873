package unnamed

/** The state of a selection gesture over one selectable: which handle moves and where the handles are. */
class SelectionLayout(@JvmField val currentInfo: SelectableInfo, @JvmField val isStartHandle: Boolean) {
    fun crossStatus(): CrossStatus = when {
        currentInfo.rawStartOffset < currentInfo.rawEndOffset -> CrossStatus.NOT_CROSSED
        currentInfo.rawStartOffset > currentInfo.rawEndOffset -> CrossStatus.CROSSED
        else -> CrossStatus.COLLAPSED
    }
}
