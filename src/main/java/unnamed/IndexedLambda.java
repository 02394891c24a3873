package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of the stats card's status dot (kind 26, DeviceStatsScreen.NetworkInfo): a halo circle
 * in the animated health colour, fading out as the pulse grows (its layer is scaled by the pulse).
 */
public final class IndexedLambda implements Function1 {
    public final MutableState color;
    public final int kind;
    public final MutableState pulse;

    public IndexedLambda(MutableState color, int kind, MutableState pulse) {
        this.color = color;
        this.kind = kind;
        this.pulse = pulse;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope draw = (CanvasDrawScope) scope;
        float progress = ((Number) pulse.getValue()).floatValue();
        long haloColor = (Long) color.getValue();
        draw.drawCircle(haloColor, Math.min(draw.width, draw.height) / 2.0F, draw.getCenter(), (1.0F - progress) * 0.45F, DrawDefaults.DEFAULT);
        return Unit.INSTANCE;
    }
}
