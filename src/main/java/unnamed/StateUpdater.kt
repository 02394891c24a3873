package unnamed

suspend fun stateUpdater(block: suspend (MutableState2) -> Any?, state: MutableState<Boolean>, provider: Provider) {
    // The state is wrapped with the provider's owner before the block runs.
    val producerScope = MutableState2(state, provider.getOwner())
    block(producerScope)
}
