package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layer block of a focus card (DeviceStatsScreen.renderScaledItem, kind 8): scales the card by the
 * animated scale it reads when the layer is drawn.
 */
public final class ScaleChangeAction implements Function1 {
    public final MutableState scale;
    public final int kind;

    public ScaleChangeAction(MutableState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        LayerProps props = (LayerProps) layer;
        props.setScaleX(value);
        props.setScaleY(value);
        return Unit.INSTANCE;
    }
}
