/*
 * Keeps a state in step with whether the device has a network. invoke builds a suspend loop and
 * runs it in the caller's coroutine. The loop writes isOnline into online and then waits
 * intervalMs. It ends only when that coroutine is cancelled, because delay throws on cancellation.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The offline banner's effect: sets [online] to whether the device has a network, again every
 * [intervalMs] while the banner's composition lives.
 */
class ConnectivityWatch(
    private val context: Context,
    private val online: MutableState<Any?>,
    private val intervalMs: Long,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            while (true) {
                online.setValue(isOnline(context))
                delay(intervalMs)
            }
        }
        // A suspend lambda with a receiver compiles to a Function2 taking the receiver and a
        // Continuation, so this cast starts it directly.
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }

    companion object {
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            // Having no connectivity service counts as online.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return true
            // Only whether an active network exists is checked, not whether it is usable.
            return manager.activeNetwork != null
        }
    }
}
