package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine side of the state helpers in [ComposerUtils]: collecting a flow into a state,
 * running a produceState producer, and turning state reads into a flow.
 */
object StateCollectors {
    @JvmStatic
    fun collectInto(flow: Flow<Any?>, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        flow.collect { state.value = it }
    }

    @JvmStatic
    fun produceInto(state: MutableState<Any?>, producer: suspend ProduceStateScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
        ForwardCollector(producer, state).run(this)
    }

    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow {
        val written = Channel<Unit>(Channel.CONFLATED)
        val read = HashSet<MutableState<*>>()
        val listener = MutableState.WriteListener { state ->
            val wasRead = synchronized(read) { state in read }
            if (wasRead) {
                written.trySend(Unit)
            }
        }
        MutableState.addWriteListener(listener)
        try {
            var last: Any? = written
            while (true) {
                var value: Any? = null
                synchronized(read) { read.clear() }
                MutableState.observeReads({ state -> synchronized(read) { read.add(state) } }) { value = block() }
                if (value != last) {
                    last = value
                    emit(value)
                }
                written.receive()
            }
        } finally {
            MutableState.removeWriteListener(listener)
        }
    }
}

/** Receiver of a produceState producer: the produced state, and the coroutine it runs in. */
@Suppress("UNCHECKED_CAST")
class ProduceStateScope(state: MutableState<*>, override val coroutineContext: CoroutineContext) : CoroutineScope {
    private val state = state as MutableState<Any?>

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
