/*
 * Acts as a coroutine scope that shares the parent scope's context, and never returns normally
 * from pending.awaitNextFrame, which pairs an attach block for the given provider with a detach
 * block.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewAttachMonitor(
    val view: View,
    val stateHolder: ScreenContext,
    val parentScope: CoroutineScope
) : CoroutineScope {

    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    suspend inline fun collectAttached(e: ViewProvider): Nothing =
        pending.awaitNextFrame(AttachBlock(e, 2, this), DetachBlock(this, null))
}
