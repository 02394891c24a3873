/*
 * Starts a bounded step run on a ConnectionGate: it seeds the gate's state from the initial target
 * and steps frames through a BoundedStep that reports to a BoundTracker. It then releases the gate
 * and returns the result with a status.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend operator fun ConnectionGate.invoke(
    initialTarget: Any?,
    request: RequestSpec,
    durationMillis: Long,
    onFrame: (Any?) -> Unit
): HistoryDao {
    try {
        // This value is stored first because the vector passed to f9 below is copied from it.
        this.state.o = this.converter.toVector(initialTarget)
        this.targetState.value = request.target
        this.runningState.value = true
        val messenger = this.state
        val capturedTarget = messenger.n.value
        val initialItem = copyVector(messenger.o)
        val animatable = f9(messenger.m, capturedTarget, initialItem, messenger.p, Long.MIN_VALUE, messenger.r)
        val forwarder = BoundTracker()
        val stage = BoundedStep(this, animatable, onFrame, forwarder, 1)
        runAnimationSteps(animatable, request, durationMillis, stage)
        // The status is BoundReached if the tracker recorded reaching the bound during the steps,
        // otherwise Finished.
        val status = if (forwarder.reached) BoundStatus.BoundReached else BoundStatus.Finished
        ConnectionGate.release(this)
        return HistoryDao(animatable, 2, status)
    } catch (e: CancellationException) {
        // On cancellation the gate is still released before the exception propagates.
        ConnectionGate.release(this)
        throw e
    }
}
