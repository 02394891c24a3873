/*
 * Runs the worker's f() once and reports the outcome through r. A completed outcome, cast to
 * WorkOutcome, goes to r.j, and anything thrown along the way goes to r.k. Label 1 marks a resume
 * after f() suspended.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(
    @JvmField val worker: CoroutineWorker,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as WorkerDoWorkCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return WorkerDoWorkCoroutine(worker, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        val worker = this.worker
        var outcome: Any? = result
        var failure: Throwable? = null
        // On resume, a failed result from f() is caught into failure instead of being thrown.
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultSupport.throwOnFailure(result)
            } catch (th: Throwable) {
                failure = th
            }
        } else {
            // A failure handed in on the first entry is thrown here, outside the try, and never
            // reaches r.k.
            ResultSupport.throwOnFailure(result)
            try {
                label = 1
                outcome = worker.f()
                if (outcome === suspended) {
                    return suspended
                }
            } catch (th: Throwable) {
                failure = th
            }
        }
        if (failure == null) {
            try {
                // A failed cast or a throw from r.j also ends in r.k, because both are caught into
                // failure.
                val workResult = outcome as WorkOutcome?
                worker.r.j(workResult)
                return Unit
            } catch (th: Throwable) {
                failure = th
            }
        }
        worker.r.k(failure)
        return Unit
    }
}
