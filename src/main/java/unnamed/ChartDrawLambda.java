package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of {@link DeviceStatsScreen#ChartOrEmpty}: each series with two or more points as a
 * smooth line across the canvas ({@link DeviceStatsScreen#buildSmoothPath}); the absolute series
 * (GB) against totalGB, the other against its 90th percentile.
 */
public final class ChartDrawLambda implements Function1 {
    public final List buckets;
    public final List absoluteBuckets;
    public final float totalGB;

    public ChartDrawLambda(List buckets, List absoluteBuckets, float totalGB) {
        this.buckets = buckets;
        this.absoluteBuckets = absoluteBuckets;
        this.totalGB = totalGB;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope draw = (CanvasDrawScope) scope;
        float padding = draw.toPx(3);
        StrokeStyle stroke = new StrokeStyle(draw.toPx(2), 4f, 1, 0, null);
        drawSeries(draw, absoluteBuckets, totalGB, ColorPalette.accent, padding, stroke);
        drawSeries(draw, buckets, DeviceStatsScreen.percentile90(buckets), ColorPalette.textSecondary, padding, stroke);
        return Unit.INSTANCE;
    }

    private static void drawSeries(CanvasDrawScope draw, List values, float maxValue, long color, float padding, StrokeStyle stroke) {
        if (values.size() < 2) {
            return;
        }
        float step = draw.width / (values.size() - 1);
        AndroidPath path = DeviceStatsScreen.buildSmoothPath(draw.width, step, padding, Math.max(maxValue, 1.0E-3F), draw.height, values);
        draw.drawPath(path.internalPath, color, 1.0F, stroke);
    }
}
