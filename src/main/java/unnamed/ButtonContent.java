/*
 * Draws a card's content as a composable lambda: it lays out a column over the whole card and
 * calls the stored content with the weight scope and flags 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of a TV card's surface (kind 0): the card's content in a column filling the card. */
public final class ButtonContent implements Function3 {
    public final Function3 content;
    public final int kind;

    public ButtonContent(Function3 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The group is jumped over only when the masked flags equal 0x10 and the composer can
        // skip, which keeps the previous output.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenParts.column(EmptyModifier.INSTANCE, 0, composer, () -> content.invoke(WeightModifierFactory.INSTANCE, composer, 6));
        return Unit.INSTANCE;
    }
}
