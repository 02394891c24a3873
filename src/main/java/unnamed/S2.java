/*
 * Each time the layer block runs, it reads the animated scale and applies it to both axes, so the
 * layer resizes uniformly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The import logo's layer: scaled by the pulsing scale value. */
public final class S2 implements Function1 {
    private final AnimatedValue scale;
    private final int kind;

    public S2(AnimatedValue scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object propsArg) {
        LayerProps props = (LayerProps) propsArg;
        // The state must hold a Number. For example, 1.0 keeps natural size and 0.9 shrinks the
        // layer to 90 percent on both axes.
        float value = ((Number) scale.getValue()).floatValue();
        props.setScaleX(value);
        props.setScaleY(value);
        return kotlin.Unit.INSTANCE;
    }
}
