/*
 * Re-runs one of several single-argument composables with a stored item and changed mask, picked
 * by kind, when invoked as a two-argument function whose first argument is the composer. The item
 * is cast to the type the chosen composable takes, so each kind must be built with an item of that
 * type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of one-item rows: kind 1 CarrierSettingsUi.StatusItemRow, kind 5 EpgComposables.SourceHeader, kind 10
 * DeviceStatsScreen.DeviceStats, kind 11
 * PaywallComponents.planItem.
 */
public final class DeviceStatsUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Object item;

    public DeviceStatsUpdate(int changed, int kind, Object item) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored mask gets its lowest bit set before ComposerUtils.updateChangedFlags, and
        // every branch receives the same flags.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                CarrierSettingsUi.StatusItemRow((StatusItemState) item, (Composer) composer, flags);
                break;
            case 5:
                EpgComposables.SourceHeader((EpgSource) item, (Composer) composer, flags);
                break;
            // Kind 7 calls Content on the item itself, with the flags before the composer.
            case 7:
                ((AnimationGroup) item).Content(flags, (Composer) composer);
                break;
            case 10:
                DeviceStatsScreen.DeviceStats((DeviceStatsData) item, (Composer) composer, flags);
                break;
            case 11:
                PaywallComponents.planItem((PlanFeature) item, (Composer) composer, flags);
                break;
            // Any kind not listed, such as 2, fails here with the kind in the message.
            default:
                throw new IllegalStateException("DeviceStatsUpdate kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
