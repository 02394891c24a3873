package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

/**
 * Suspends until the collected flow ends or the calling coroutine is cancelled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun pollFlowStarter(owner: AsyncImagePainter) {
    // A new value cancels the mapping still running for the previous one.
    ComposeUtils.snapshotFlow(ActionTask2(owner, 5))
        .mapLatest(PainterRequestMapper(owner, null))
        .collect(PainterStateCollector(owner))
}
