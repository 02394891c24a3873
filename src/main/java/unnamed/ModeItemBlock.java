package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#renderModeItem} (kind 2): composes the route row again with the same arguments. */
public final class ModeItemBlock implements Function2 {
    public final StatFlags mode;
    public final boolean accent;
    public final int changed;
    public final int kind;

    public ModeItemBlock(StatFlags mode, boolean accent, int changed, int kind) {
        this.mode = mode;
        this.accent = accent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceStatsScreen.renderModeItem(mode, accent, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
