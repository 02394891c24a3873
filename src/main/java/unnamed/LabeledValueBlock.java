/*
 * Captures the row scope, texts, enabled state and line limit of one UiComponents.LabeledValue
 * call, so invoking it with a composer repeats that call; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.LabeledValue: runs it again with the arguments it was last called with.
 */
public final class LabeledValueBlock implements Function2 {
    public final RowScope scope;
    public final String label;
    public final String value;
    public final boolean enabled;
    public final int maxLines;
    /**
     * Changed flags of the call being repeated; the stored value is never altered.
     */
    public final int changed;
    public final int defaultMask;

    public LabeledValueBlock(RowScope scope, String label, String value, boolean enabled, int maxLines, int changed, int defaultMask) {
        this.scope = scope;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Only changed gets its lowest bit set and goes through ComposerUtils.updateChangedFlags;
        // defaultMask is passed on untouched.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.LabeledValue(scope, label, value, enabled, maxLines, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
