/*
 * Compose restart lambda that calls one of two composables again with the stored modifier: kind 0
 * draws the result card and any other kind draws the section header.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final Modifier state;

    /**
     * The second int argument is not stored; only the third selects the composable.
     */
    public ComposeLambda2(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is cast only to check its type, and the changed flags are
                // rebuilt from 1 on each call.
                CarrierSettingsUi.ResultCard(this.state, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponents.SectionHeader(this.state, composer2, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
