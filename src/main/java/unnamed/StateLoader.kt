/*
 * Loads a value for the channel's stream URL and stores it in state.
 */
package unnamed

suspend fun stateLoader(state: MutableState<Any?>, loader: suspend (String?) -> Any?, channel: Channel) {
    val streamUrl = channel.streamUrl
    val loaded = loader(streamUrl)
    state.setValue(loaded)
}
