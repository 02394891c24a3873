/*
 * Forwards each value a flow emits into a send channel by collecting it through a
 * SendingCollector, so the block suspends while the channel waits on send and returns when the
 * flow completes.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel as FlowSink
import kotlinx.coroutines.flow.Flow as SharedSource
import kotlinx.coroutines.flow.internal.SendingCollector as SinkCollector

class CollectSuspendLambda(val source: SharedSource<Any?>, val sink: FlowSink<Any?>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(SinkCollector(sink))
    }
}
