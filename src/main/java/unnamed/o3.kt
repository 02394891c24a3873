package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Effect of the import's last step keyed on its counts: the badge makes one turn while the live,
 * movie and series counts count up from 0 to what the import brought.
 */
class o3(
    private val server: RefreshCounts?,
    private val spin: Animatable<Any?>,
    private val live: Animatable<Any?>,
    private val movies: Animatable<Any?>,
    private val series: Animatable<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = body@{
        val counts = server ?: return@body
        coroutineScope {
            launch {
                spin.snapTo(0.0F)
                spin.animateTo(1.0F, Animations.tween(1200, 6, null))
            }
            launch { live.animateTo(counts.live.toFloat(), Animations.tween(1200, 6, null)) }
            launch { movies.animateTo(counts.movies.toFloat(), Animations.tween(1200, 6, null)) }
            launch { series.animateTo(counts.series.toFloat(), Animations.tween(1200, 6, null)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
