package unnamed

import kotlinx.coroutines.withContext

/**
 * An empty query after stripping accents, or a null source, yields an empty list without switching
 * context.
 */
suspend inline operator fun SearchLoader.invoke(scope: MutableState2<List<Value>>) {
    val all = sourceFlow.value
    val q = queryFlow.value.stripAccents()
    val result = if (q.isEmpty() || all == null) { emptyList() } else {
        withContext(eE.a) { keypadRows(all, q, viewModel, resultsFlow) }
    }
    scope.value = result
}
