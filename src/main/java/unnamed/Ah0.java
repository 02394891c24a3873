/*
 * Singleton operation c whose a calls slots.l(0) and ignores its other arguments.
 */
package unnamed;

public final class Ah0 extends Wh0 {
    public static final Ah0 c = new Ah0(0, 0, 3);

    @Override
    public final void a(at args, Dg applier, GD0 slots, lu0 observer, Xh0 context) {
        slots.l(0);
    }

    public Ah0(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }
}
