/*
 * Runs a producer block in a scope built from state and the provider's owner, and writes a
 * collector's result for an item's stream URL into that scope.
 */
package unnamed

suspend fun stateUpdater(block: suspend (ProduceStateScope) -> Any?, state: MutableState<Boolean>, provider: Provider) {
    val producerScope = ProduceStateScope(state, provider.getOwner())
    block(producerScope)
}

suspend internal fun StateUpdater(collector: suspend (String) -> Any?, item: Channel, state: ProduceStateScope) {
    val rating = collector(item.streamUrl)
    state.value = rating
}
