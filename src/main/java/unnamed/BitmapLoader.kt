/*
 * Starts a BitmapPipeline at position 0 over the source items and executes it with scope,
 * returning whatever the pipeline produces.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoader(
    private val scope: LazyValue,
    private val source: BitmapSource,
    private val transform: TargetSize,
    private val target: BitmapTarget,
    private val bitmap: Bitmap?,
) {
    suspend fun load(): Any? = BitmapPipeline(
        scope = scope,
        date = source.items,
        position = 0,
        taskScheduler = scope,
        skeletonTaskFactory = transform,
        target = target,
        predicate = bitmap != null,
    ).execute(scope)
}
