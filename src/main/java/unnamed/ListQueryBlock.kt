/*
 * Runs the repository's listing query for one tab as a single suspend step. It returns the query's
 * result, or the suspension marker if the query suspends.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The listing query ListingLoader runs off the main thread: [ChannelRepository.getListing] of one tab. */
class ListQueryBlock(
    private val repository: ChannelRepository,
    private val category: String?,
    private val allowedKeys: Set<String>,
    private val limit: Int,
    completion: ContinuationHandle?,
) : SuspendLambda(2, completion), BinaryFunction {

    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ContinuationHandle?, p1) as ListQueryBlock).invokeSuspend(Unit)

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle =
        ListQueryBlock(repository, category, allowedKeys, limit, completion)

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // label is 1 once the query has started. A resume then returns the query's result or
        // rethrows its failure, instead of starting the query again.
        if (label != 0) return resumed.getOrThrow()
        label = 1
        val query: suspend () -> Any? = { repository.getListing(category, allowedKeys, limit) }
        return query.startCoroutineUninterceptedOrReturn(this)
    }
}
