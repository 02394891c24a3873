/*
 * Restart block shared by eight single-string composables. The kind selects which one is called
 * again, with f0 as its text and f1 as its original changed flags. Each branch sets bit 1 on those
 * flags before updateChangedFlags, so the composable recomposes rather than skips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments.
 */
public final class SectionTitleUpdate implements Function2 {
    public final int kind;
    /**
     * The text argument, cast to String for every kind.
     */
    public final Object f0;
    /**
     * The original changed flags, boxed as a Number.
     */
    public final Object f1;

    /**
     * The arguments come in the order text, flags, kind.
     */
    public SectionTitleUpdate(Object a0, Object a1, int kind) {
        this.kind = kind;
        this.f0 = a0;
        this.f1 = a1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds are matched by value, not in sequence; because one class serves several screens,
        // f0 and f1 are stored untyped.
        switch (this.kind) {
            case 2: // EpgComposables:46
                EpgComposables.TitleText((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 12: // PaywallComponents:240
                PaywallComponents.statusMessage((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 15: // SearchUiKt:463
                SearchUiKt.title((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 14: // SearchUiKt:765
                SearchUiKt.searchBar((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 7: // DeviceStatsScreen.showHeading
                DeviceStatsScreen.showHeading((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 9: // DeviceStatsScreen.showSectionTitle
                DeviceStatsScreen.showSectionTitle((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 10: // DeviceStatsScreen.showCaption
                DeviceStatsScreen.showCaption((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            case 11: // DeviceStatsScreen.SectionTitle
                DeviceStatsScreen.SectionTitle((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            // Any other kind, such as 1 or 13, throws an IllegalStateException that names the
            // kind, so each new kind needs its own case above.
            default:
                throw new IllegalStateException("SectionTitleUpdate kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
