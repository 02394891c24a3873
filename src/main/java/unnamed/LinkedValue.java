package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class LinkedValue implements Continuation {

    public LinkedOwner owner;

    public Continuation next;

    public Object value;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.next = null;
        this.value = obj;
    }
}
