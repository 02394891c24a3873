package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer block of the carrier screen's focus-scaled controls: scales both axes by the
 * animated value of {@code scale} each time the layer updates. Kind 0 is a carrier chip, kind 1
 * the check button, kind 2 a bottom-navigation tab; all scale the same way. As a plain function it gives the current scale.
 */
public final class ScaleLayer implements ActionCallback, Function1 {
    public final MutableState scale;
    public final int kind;

    public ScaleLayer(MutableState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return scale.getValue();
    }

    @Override
    public final Object invoke(Object scope) {
        LayerProps layer = (LayerProps) scope;
        float value = ((Number) scale.getValue()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
