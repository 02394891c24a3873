package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A graphics-layer block that reads an animated float state when the layer is updated. Kind 14
 * (the splash logo) scales both axes by the state's value.
 */
public final class ScaleBinding implements Function1 {
    public final MutableState state;
    public final int kind;

    public ScaleBinding(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerProps layer = (LayerProps) scope;
        float scale = ((Number) this.state.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
