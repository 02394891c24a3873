/*
 * Composable content that draws the captured label in the secondary text colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of TvComponents.InputField's text field (kind 0). */
public final class TitleLambda implements Function2 {
    public final String label;
    public final int kind;

    public TitleLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the low two bits of changed are 2 and the composer is skipping; changed
        // 6 (6 & 3 = 2) can skip, while changed 3 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.text(label, null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 57338);
        return Unit.INSTANCE;
    }
}
