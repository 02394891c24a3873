/*
 * A continuation with an empty context that, when resumed, records the result in its public value
 * field and clears its next link.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class LinkedValue implements Continuation {

    public Function3 owner;

    public Continuation next;

    public Object value;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Resuming only stores the result object, which may be a failure wrapper; no other
        // continuation is resumed from here.
        this.next = null;
        this.value = obj;
    }
}
