/*
 * Retries an ActionHandler step, but only when stateFlow holds no session and urlFlow holds a URL.
 * The step runs up to ten times, with a 16 ms pause after each failure. Before each pause the loop
 * saves scope, step, the attempt limit and the current attempt into fields and sets label 1. On
 * resumption invokeSuspend restores them from those fields and continues with the next attempt, so
 * the loop survives suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RetryLoopCoroutine(
    val stateFlow: MutableState<SessionInfo?>,
    val urlFlow: MutableState<String?>,
    val action: ActionHandler,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var step: ActionHandler? = null
    var maxAttempts: Int = 0
    var attempt: Int = 0
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, coroutineScope) as RetryLoopCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val created = RetryLoopCoroutine(stateFlow, urlFlow, action, completion)
        created.scope = value
        return created
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val maxAttempts: Int
        val step: ActionHandler?
        val scope: CoroutineScope?
        var i: Int
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val attempt = this.attempt
            maxAttempts = this.maxAttempts
            step = this.step
            scope = this.scope as CoroutineScope?
            ResultSupport.throwOnFailure(result)
            // The saved attempt has already failed and waited, so counting continues from the one
            // after it.
            i = attempt + 1
        } else {
            ResultSupport.throwOnFailure(result)
            scope = this.scope as CoroutineScope?
            val headers = stateFlow.value
            val url = urlFlow.value
            // Example: a session already present, or no URL, ends the coroutine at once without
            // running the step.
            if (headers != null || url == null) return Unit
            i = 0
            // Attempts are numbered 0 to 9. Every failure, including the tenth, is followed by a
            // pause, so a step that always fails waits about 160 ms in total before the loop ends.
            maxAttempts = 10
            step = action
        }
        // повторяем действие, пока оно завершается ошибкой, с паузой 16 мс
        while (i < maxAttempts) {
            // A throw from execute counts as a failed attempt rather than ending the coroutine.
            val r: Any? = try {
                ActionHandler.execute(step)
            } catch (t: Throwable) {
                ResultSupport.createFailure(t)
            }
            if (!ResultSupport.isFailure(r)) {
                break
            }
            this.scope = scope
            this.step = step
            this.maxAttempts = maxAttempts
            this.attempt = i
            this.label = 1
            if (CoroutineBuilders.delay(16L, this) === suspended) {
                return suspended
            }
            i++
        }
        return Unit
    }
}
