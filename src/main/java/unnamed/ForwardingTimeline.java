package unnamed;

/**
 * Every query goes to the wrapped timeline. Subclasses can override only b, f, l and m, because
 * the rest are final.
 */
public abstract class ForwardingTimeline extends JM0 {
    public final JM0 timeline;

    public ForwardingTimeline(final JM0 timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int a(final boolean flag) {
        return this.timeline.a(flag);
    }

    @Override
    public int b(final Object key) {
        return timeline.b(key);
    }

    @Override
    public final int c(final boolean flag) {
        return this.timeline.c(flag);
    }

    @Override
    public final int e(final int index, final int mode, final boolean flag) {
        return this.timeline.e(index, mode, flag);
    }

    @Override
    public HM0 f(int index, final HM0 out, final boolean flag) {
        // out is passed through, so the result is whatever the wrapped timeline returns for it.
        return timeline.f(index, out, flag);
    }

    @Override
    public final int h() {
        return timeline.h();
    }

    @Override
    public final int k(final int index, final int mode, final boolean flag) {
        return this.timeline.k(index, mode, flag);
    }

    @Override
    public Object l(final int index) {
        return this.timeline.l(index);
    }

    @Override
    public IM0 m(int index, final IM0 out, long position) {
        return timeline.m(index, out, position);
    }

    @Override
    public final int o() {
        return this.timeline.o();
    }

}
