package unnamed

/** Awaits the loaded value for mediaItem and stores it in state. */
class AwaitValueTask(
    private val viewModel: MainViewModel,
    private val mediaItem: ContentItem,
) {
    suspend fun run(state: MutableState2<Any?>) {
        // Suspends until the value is loaded, then overwrites state.value.
        state.value = viewModel.awaitLoadedValue(mediaItem)
    }
}
