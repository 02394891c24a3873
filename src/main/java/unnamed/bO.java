package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * LM0 that forwards every call to the current delegate e and adds no behaviour of its own.
 */
public final class bO extends LM0 {
    /**
     * Public and non-final, so the delegate can be swapped after construction. Later calls reach
     * the new one.
     */
    public LM0 e;

    public bO(LM0 delegate) {
        Checks.p(delegate, "delegate");
        this.e = delegate;
    }

    @Override // unnamed.LM0
    public LM0 a() {
        return this.e.a();
    }

    @Override // unnamed.LM0
    public LM0 b() {
        return this.e.b();
    }

    @Override // unnamed.LM0
    public long c() {
        return this.e.c();
    }

    @Override // unnamed.LM0
    public LM0 d(long deadline) {
        return this.e.d(deadline);
    }

    @Override // unnamed.LM0
    public boolean e() {
        return this.e.e();
    }

    @Override // unnamed.LM0
    public void f() throws InterruptedIOException {
        this.e.f();
    }

    @Override // unnamed.LM0
    public LM0 g(long timeout, TimeUnit unit) {
        // The unit is checked here, then passed on unchanged.
        Checks.p(unit, "unit");
        return this.e.g(timeout, unit);
    }

    @Override // unnamed.LM0
    public long h() {
        return this.e.h();
    }
}
