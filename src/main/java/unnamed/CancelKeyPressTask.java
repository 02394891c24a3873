package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Tells a clickable's interaction source that a key press was cancelled (focus left while the key was held). */
public final class CancelKeyPressTask implements Function2 {
    public final ClickableNode node;
    public final PressInteraction press;

    public CancelKeyPressTask(ClickableNode node, PressInteraction press, Continuation continuation) {
        this.node = node;
        this.press = press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node.interactionSource != null) {
            node.interactionSource.tryEmit(new CancelInteraction(press));
        }
        return Unit.INSTANCE;
    }
}
