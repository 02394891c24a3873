package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Tells an interaction source that a key started pressing its component (KeyPressHandler's first ACTION_DOWN). */
public final class ExecuteCoroutine implements Function2 {
    public final InteractionSource interactionSource;
    public final PressInteraction press;

    public ExecuteCoroutine(Continuation continuation, InteractionSource interactionSource, PressInteraction press) {
        this.interactionSource = interactionSource;
        this.press = press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        interactionSource.tryEmit(press);
        return Unit.INSTANCE;
    }
}
