/*
 * Stores the arguments of one two-line label call and, when invoked with a composer, calls the
 * same screen function again. The metric flag is fixed by which public constructor built the
 * instance. When it is set, invoke calls MetricValue with a Float value; otherwise it calls
 * DualLineLabel with a String value and the defaults bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the stats screen's two-line labels: {@link DeviceStatsScreen#DualLineLabel} (label,
 * value, colour, changed, defaults) and {@link DeviceStatsScreen#MetricValue} (label, percentage,
 * colour, changed): composes it again with the same arguments.
 */
public final class DualLineLabelUpdate implements Function2 {
    public final String label;
    /**
     * Typed Object so that one field holds either a label's String or a metric's Float; invoke
     * casts it back according to the metric flag.
     */
    public final Object value;
    public final long color;
    public final int changed;
    public final int defaults;
    public final boolean metric;

    public DualLineLabelUpdate(String label, String value, long color, int changed, int defaults) {
        this(label, value, color, changed, defaults, false);
    }

    public DualLineLabelUpdate(String label, Float value, long color, int changed) {
        // Metric labels take no defaults bits, so 0 is stored, and the MetricValue call does not
        // pass it on.
        this(label, value, color, changed, 0, true);
    }

    private DualLineLabelUpdate(String label, Object value, long color, int changed, int defaults, boolean metric) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.metric = metric;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed bits before ComposerUtils.updateChangedFlags derives
        // the flags for either call.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (metric) {
            DeviceStatsScreen.MetricValue(label, (Float) value, color, (Composer) composer, flags);
        } else {
            DeviceStatsScreen.DualLineLabel(label, (String) value, color, (Composer) composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
