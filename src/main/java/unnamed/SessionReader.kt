package unnamed

/**
 * The snapshot read FlowCollectTask2 turns into a flow: the range of row indexes the list shows
 * ([kind] 0, the only kind the first commit makes), the first visible row when nothing is laid out.
 */
class SessionReader(private val source: LazyListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 0) { "SessionReader kind $kind" }
        val visible = source.layoutInfo.visibleItemsInfo
        val first = visible.firstOrNull()?.index ?: source.firstVisibleItemIndex
        val last = visible.lastOrNull()?.index ?: first
        return first..last
    }
}
