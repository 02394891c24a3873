/*
 * Callback that casts its argument to a ForwardEvent, appends it to the PrimitiveList held in the
 * inherited key field, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardEventAction extends ValueKey implements Function1 {

    public ForwardEventAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object p0) {
        ForwardEvent forwardEvent = (ForwardEvent) p0;
        ((PrimitiveList) key).add(forwardEvent);
        return Unit.INSTANCE;
    }
}
