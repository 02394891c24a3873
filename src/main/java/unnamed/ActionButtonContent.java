/*
 * Composes the button card's label from a stored text, an emphasis flag and a focus state that is
 * read at each composition, so a change in focus recomposes the text in its new colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of AccountScreenKt.ActionButton's card: its text, on the accent colour while focused,
 * in the accent (emphasis) or primary text colour otherwise.
 */
public final class ActionButtonContent implements Function3 {
    public final String text;
    public final boolean emphasis;
    public final MutableState focused;

    public ActionButtonContent(String text, boolean emphasis, MutableState focused) {
        this.text = text;
        this.emphasis = emphasis;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the flags report no change and the composer may skip, the text already drawn is
        // kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Focus outranks emphasis: a focused emphasised button uses onAccent, an unfocused
        // emphasised one uses accent, and an unfocused plain one uses textPrimary.
        long color = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.onAccent
                : emphasis ? ColorPalette.accent : ColorPalette.textPrimary;
        // The label style is read from the theme provided through the composer.
        TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).labelStyle;
        TextComposable.Text(text, null, color, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 196608, 3072, 57306);
        return Unit.INSTANCE;
    }
}
