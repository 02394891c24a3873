/*
 * Converts delta to a pixel offset along the repository's orientation and runs SizeCallback in the
 * animator's context. The result is then written back into that same axis of holder.size, while
 * the other axis keeps its starting value.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun animateSize(logic: InputRepository, holder: SizeHolder, delta: Long, scope: ScopeHolder) {
    val cb = SizeUpdate(logic, scope)
    // Captured before suspending; the result is applied on top of this value.
    val start = holder.size
    val job = SizeCallback(
        target = logic.applyDirection(
            if (logic.orientation == Orientation.Horizontal) TimeValue.getXPx(delta)
            else TimeValue.getYPx(delta),
        ),
        owner = logic.animator,
        listener = cb,
    )
    val resolved = withContext(logic.animator.context, job)
    // applyDirection is applied again to the result, the same step used when building the target.
    val newSize = logic.applyDirection(resolved)
    holder.size = if (logic.orientation == Orientation.Horizontal)
        TimeValue.copyOf(start, x = newSize)
    else
        TimeValue.copyOf(start, y = newSize)
}
