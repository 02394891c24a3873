package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the stats screen's labels: the cloud status ({@link DeviceStatsScreen#showCloudStatus})
 * and, kind 2, the pill label ({@link DeviceStatsScreen#HighlightedLabel}), kind 1, the plain label
 * ({@link DeviceStatsScreen#HighlightedText}): composes it again with the same text and flag.
 */
public final class HighlightedLabelUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;
    public final boolean flag;

    public HighlightedLabelUpdate(int changed, String text, boolean flag) {
        this(changed, 0, text, flag);
    }

    public HighlightedLabelUpdate(int changed, int kind, String text, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (kind == 2) {
            DeviceStatsScreen.HighlightedLabel(flags, (Composer) composer, text, flag);
        } else if (kind == 1) {
            DeviceStatsScreen.HighlightedText(flags, (Composer) composer, text, flag);
        } else {
            DeviceStatsScreen.showCloudStatus(flags, (Composer) composer, text, flag);
        }
        return Unit.INSTANCE;
    }
}
