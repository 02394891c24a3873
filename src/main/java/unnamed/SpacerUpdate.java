package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#showDivider} (kind 0): composes it again with the same colour. */
public final class SpacerUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final long color;

    public SpacerUpdate(int changed, int kind, long color) {
        this.changed = changed;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceStatsScreen.showDivider(color, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
