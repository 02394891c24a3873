/*
 * Captures enabled and state so ConnectionStatusCard can be recomposed later through a
 * two-argument Composer callback. The constructor's third int is not stored. Both switch branches
 * make the same call, so mode does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final FlagState state;

    public ComposeCallbackLambda(boolean enabled, FlagState state,
            int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int bits = ComposerUtils.updateChangedFlags(1);
                CarrierSettingsUi.ConnectionStatusCard(this.enabled, this.state, composer, bits);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int bits = ComposerUtils.updateChangedFlags(1);
                CarrierSettingsUi.ConnectionStatusCard(this.enabled, this.state, composer, bits);
                yield Unit.INSTANCE;
            }
        };
    }
}
