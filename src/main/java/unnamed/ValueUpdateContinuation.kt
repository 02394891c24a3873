/*
 * Computes channelsWithoutGuide for the view model and publishes it as state.
 */
package unnamed

suspend fun updateState(source: MainViewModel, state: ProduceStateScope) {
    val value = channelsWithoutGuide(source)
    state.value = value
}
