/*
 * A two-argument suspend lambda that brings the view model's voice control in line with the
 * captured enabled flag. Each invoke copies it through create, carrying every captured field, then
 * runs invokeSuspend at once. The body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The voice settings screen's effect: relaunched when the enabled preference (or the status)
 * changes, it starts voice control when enabled and not running, and stops it when disabled and
 * running.
 */
public final class VoiceControlCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The wanted state, fixed when this effect instance was built.
     */
    public final boolean enabled;
    public final boolean running;
    public final String status;
    public final boolean listening;
    public final MainViewModel viewModel;

    public VoiceControlCallback(boolean enabled, boolean running, String status, boolean listening, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.running = running;
        this.status = status;
        this.listening = listening;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VoiceControlCallback(enabled, running, status, listening, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VoiceControlCallback) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The check uses the view model's live running state, not the captured running field. If
        // enabled is true while voice control is stopped, it starts. If enabled is false while it
        // runs, it stops. When the two already match, no call is made, so a relaunch with an
        // unchanged state does nothing.
        if (enabled != viewModel.isVoiceRunning()) {
            viewModel.setVoiceControl(enabled);
        }
        return Unit.INSTANCE;
    }
}
