package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of the live pill's dot (DeviceStatsScreen.LivePulseIndicator): a filled circle in the
 * pulse red, its alpha following the pulsing animation.
 */
public final class LivePulseLambda implements Function1 {
    public final AnimatedValue pulseAlpha;
    public final int kind;

    public LivePulseLambda(AnimatedValue pulseAlpha, int kind) {
        this.pulseAlpha = pulseAlpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope draw = (CanvasDrawScope) scope;
        float alpha = ((Number) pulseAlpha.getValue()).floatValue();
        draw.drawCircle(ColorPalette.pulseRed, Math.min(draw.width, draw.height) / 2.0F, draw.getCenter(), alpha, DrawDefaults.DEFAULT);
        return Unit.INSTANCE;
    }
}
