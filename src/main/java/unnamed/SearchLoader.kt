package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.invoke as runSearch

/**
 * An empty query after stripping accents, or a null source, yields an empty list without switching
 * context.
 */
suspend inline operator fun SearchLoader.invoke(scope: MutableState2<List<Value>>) {
    val all = sourceFlow.value
    val q = queryFlow.value.stripAccents()
    val result = if (q.isEmpty() || all == null) { emptyList() } else {
        withContext(Dispatchers.Default) { searchCatalog(all, q, viewModel, resultsFlow) }
    }
    scope.value = result
}

/**
 * The search screen's producer (a produceState block): the catalogue titles matching the query
 * (see [invoke]), with the catalogue, the query and the loading flag as states.
 */
class SearchLoader(
    @JvmField val sourceFlow: MutableState<List<Value>?>,
    @JvmField val queryFlow: MutableState<String>,
    @JvmField val viewModel: MainViewModel,
    @JvmField val resultsFlow: MutableState<Any?>,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val search: suspend () -> Unit = { runSearch(scope as MutableState2<List<Value>>) }
        @Suppress("UNCHECKED_CAST")
        return search.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
