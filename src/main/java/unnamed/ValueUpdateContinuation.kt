package unnamed

suspend fun updateState(source: ValueSource, state: MutableState2<Any?>) {
    // If fetchValue throws, the state keeps its previous value.
    val value = source.fetchValue()
    state.value = value
}
