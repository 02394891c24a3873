package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * The body of ChannelFlow.collect: the flow produces into a channel from a child coroutine on the
 * flow's context, and the collector receives what arrives. A capacity of -3 (none requested)
 * gets the default buffer.
 */
class ChannelFlowCoroutine(
    private val collector: FlowCollector<Any?>,
    private val flow: ChannelFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val capacity = if (flow.capacity == -3) Channel.BUFFERED else flow.capacity
        val channel = Channel<Any?>(capacity, flow.onBufferOverflow)
        scope.launch(flow.context) {
            try {
                val producer = ChannelProducer(this, channel)
                flow.collectTo(producer)
                channel.close()
            } catch (e: Throwable) {
                channel.close(e)
                throw e
            }
        }
        collector.emitAll(channel)
    }

    private class ChannelProducer(scope: CoroutineScope, override val channel: SendChannel<Any?>) :
        ProducerScope<Any?>, CoroutineScope by scope, SendChannel<Any?> by channel
}
