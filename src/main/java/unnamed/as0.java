package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public final class as0 implements sG0, JL, YO {
    public final uG0 m;

    public as0(uG0 m) {
        this.m = m;
    }

    @Override
    public final Object a(KL collector, Continuation continuation) {
        this.m.a(collector, continuation);
        // Always returns Ry.COROUTINE_SUSPENDED and ignores the result of m.a.
        return Ry.COROUTINE_SUSPENDED;
    }

    @Override
    public final JL b(Hy context, int i, BufferOverflow overflow) {
        // Returns this only for i = -3 with SUSPEND, or, for i in {-2, 0, 1}, on DROP_OLDEST or 0
        // with SUSPEND.
        if ((i < 0 || i >= 2) && i != -2) {
            return (i == 0 || i == -3) && overflow == BufferOverflow.SUSPEND ? this : new yq(this, context, i, overflow);
        }
        if (overflow == BufferOverflow.DROP_OLDEST || i == 0 && overflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new yq(this, context, i, overflow);
    }

    @Override
    public final Object getValue() {
        return this.m.getValue();
    }
}
