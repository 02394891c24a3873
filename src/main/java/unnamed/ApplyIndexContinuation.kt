/*
 * Applies the index read from quality to clientSession and ignores any failure.
 */
package unnamed

internal suspend fun ApplyIndexContinuation(clientSession: LazyListState, quality: MutableState<Int>) {
    runCatching {
        val index = quality.index()
        LazyListState.switchTo(clientSession, index)
    }
}
