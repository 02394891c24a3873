package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer block that scales the layer by an animated float state (kind 5 the EPG source
 * row, kind 9 a recent-channel row), read when the layer is drawn so it follows the animation.
 */
public final class ScaleAction implements Function1 {
    public final MutableState scale;
    public final int kind;

    public ScaleAction(MutableState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        float value = ((Number) this.scale.getValue()).floatValue();
        LayerProps props = (LayerProps) layer;
        props.scaleX = value;
        props.scaleY = value;
        return Unit.INSTANCE;
    }
}
