package unnamed

suspend internal fun StateUpdater(collector: suspend (String) -> Any?, item: Channel, state: MutableState2<Any?>) {
    // Whatever the collector returns, including null, replaces the state.
    val rating = collector(item.streamUrl)
    state.value = rating
}
