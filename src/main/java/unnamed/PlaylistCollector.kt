/*
 * Collects delayed's interactions with a collector built from a new, empty list and hasItems.
 */
package unnamed

private suspend fun collectPlaylists(delayed: InteractionSource, hasItems: MutableState<Boolean>) {
    val list = ArrayList<Any?>()
    delayed.interactions.collect(ListNonEmptyCollector(list, hasItems, 1))
}
