package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectSuspendLambda(val source: SharedSource, val sink: FlowSink) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each value from source reaches sink through a SinkCollector.
        source.collect(SinkCollector(sink))
    }
}
