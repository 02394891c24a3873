/*
 * Suspend-lambda state machine for the sleep-timer menu's launched effect. invoke creates a fresh
 * copy bound to the given continuation and starts it. invokeSuspend calls
 * TaskRunnerJobKt.taskRunner once with the focus requester and completes when that call returns or
 * resumes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched effect of the sleep-timer menu (DeviceStatsScreen.renderSpeedMenu): once the menu is
 * composed, focuses the row of the current value (TaskRunnerJob.kt's taskRunner: a short delay,
 * then the request, whose failure is ignored).
 */
public final class TaskRunnerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FocusRequester focusRequester;
    private int label;

    public TaskRunnerJob(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance for each call starts label at 0, so each launch runs taskRunner from the
        // beginning.
        return ((TaskRunnerJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskRunnerJob(this.focusRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call so that, if taskRunner suspends, the resume
                // enters case 1 and does not call it a second time.
                this.label = 1;
                if (TaskRunnerJobKt.taskRunner(this.focusRequester, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from taskRunner is rethrown here; otherwise the lambda
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without having been started
                // through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
