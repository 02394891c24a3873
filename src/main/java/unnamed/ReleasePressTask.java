package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Tells an interaction source that a key press ended (KeyPressHandler: the key let go, or held long
 * enough for the long press).
 */
public final class ReleasePressTask implements Function2 {
    public final InteractionSource interactionSource;
    public final PressInteraction press;

    public ReleasePressTask(Continuation continuation, InteractionSource interactionSource, PressInteraction press) {
        this.interactionSource = interactionSource;
        this.press = press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        interactionSource.tryEmit(new ReleaseInteraction(press));
        return Unit.INSTANCE;
    }
}
