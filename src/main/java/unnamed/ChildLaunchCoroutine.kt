package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

// For each received item, launches a child with the newest already-pending item instead, if there is one
public suspend fun CoroutineScope.ChildLaunchCoroutine(
    source: ReceiveChannel<Any?>,
    launchAction: Animatable<Any?>,
    firstAction: MutableState<AnimationSpec?>,
    secondAction: MutableState<((Any?) -> Unit)?>
) {
    for (c in source) {
        // At most one more pending item is taken, and it replaces c. For example, with a, b and c
        // queued, a is skipped, b is launched, and then c is launched.
        val c2 = source.tryReceive().getOrNull() ?: c
        launch { TunnelStateWatcher(c2, launchAction, firstAction, secondAction).watch(this) }
    }
}
