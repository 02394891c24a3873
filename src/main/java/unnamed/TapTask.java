/*
 * Coroutine body that passes one tap's position and the node's follow-up callback to the tap
 * handler; the handler decides when that callback runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Hands a tap to the local tap handler in the node's scope. */
public final class TapTask implements Function2 {
    public final TapGestureNode node;
    public final long position;
    public final TapHandler handler;
    public final TapCallback callback;

    public TapTask(TapGestureNode node, long position, TapHandler handler, TapCallback callback, Continuation continuation) {
        this.node = node;
        this.position = position;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns as soon as the tap is handed off. The TapCallback runs onTap only if the node is
        // still attached when the handler calls it.
        handler.handleTap(position, callback);
        return Unit.INSTANCE;
    }
}
