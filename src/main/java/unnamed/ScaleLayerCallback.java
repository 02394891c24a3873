package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** graphicsLayer block of a chip (kind 6): scales the layer by the animated {@code scale}. */
public final class ScaleLayerCallback implements Function1 {
    private final MutableState scale;
    private final int kind;

    public ScaleLayerCallback(MutableState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) this.scale.getValue()).floatValue();
        LayerProps props = (LayerProps) layer;
        props.setScaleX(value);
        props.setScaleY(value);
        return Unit.INSTANCE;
    }
}
