/*
 * Loops over Main and Final pass events until every item is empty, any item is consumed or
 * selected within the touch padding, the type is 2, or a Final item is consumed. Inside the
 * selected item's group, the first pressed item becomes both selected and highlighted; otherwise
 * only the highlight follows the item with the selected key.
 */
package unnamed

// Reads events in the Main and Final passes until tracking ends;
// keeps selectedItem and highlightedItem up to date along the way.
internal class FormatSelectionJob(
    private val state: FlagHolder,
    private val selectedItem: Holder,
    private val highlightedItem: Holder,
) {
    suspend fun run(receiver: SampleScope) {
        var pass = false
        while (!pass) {
            val event = receiver.awaitEvent(Phase.Main)
            if (event.items.all(::isEmptyItem) ||
                event.items.any { it.isConsumed() || isItemSelected(it, receiver.host.size, receiver.touchPadding()) }
            ) pass = true
            if (event.type == 2) {
                state.value = true
                pass = true
            }
            // Setting pass does not leave at once, so the group update below still runs this
            // iteration.
            if (receiver.awaitEvent(Phase.Final).items.any { it.isConsumed() }) pass = true
            if (isSameGroup(event, (selectedItem.value as Item).key)) {
                val next = event.items.firstOrNull { it.pressed }
                if (next == null) {
                    pass = true
                    continue
                }
                selectedItem.value = next
                highlightedItem.value = next
            } else {
                highlightedItem.value = event.items.firstOrNull { isSameKey(it.key, (selectedItem.value as Item).key) }
            }
        }
    }
}
