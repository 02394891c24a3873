package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer block scaling a node by an animated value (kinds 2 editor row, 3 editor pill). */
public final class AnimatedScaleLayer implements Function1 {
    public final MutableState scale;
    public final int kind;

    public AnimatedScaleLayer(MutableState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        LayerProps props = (LayerProps) layer;
        float value = ((Number) scale.getValue()).floatValue();
        props.setScaleX(value);
        props.setScaleY(value);
        return Unit.INSTANCE;
    }
}
