package unnamed;

import kotlin.jvm.functions.Function1;

/** The import badge's layer: turns with the spin animation (0 → 1 is one turn). */
public final class r implements Function1 {
    private final Animatable spin;
    private final int kind;

    public r(Animatable spin, int kind) {
        this.spin = spin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object props) {
        ((LayerProps) props).setRotationZ(((Number) spin.getValue()).floatValue() * 360.0F);
        return kotlin.Unit.INSTANCE;
    }
}
