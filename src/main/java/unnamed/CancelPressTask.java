/*
 * Run as a coroutine body, it emits a CancelInteraction for the stored press to the node's
 * interaction source, and does nothing when the node has none; the continuation is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Tells a clickable's interaction source that its pointer press was cancelled. */
public final class CancelPressTask implements Function2 {
    public final ClickableNode node;
    public final PressInteraction press;

    public CancelPressTask(ClickableNode node, PressInteraction press, Continuation continuation) {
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
