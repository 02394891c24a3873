package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text row of a settings sub-screen (item scope, composer, changed): kind 0 shows the text as the
 * section's heading, kind 1 as a plain line under it.
 */
public final class HeadingContent implements Function3 {
    public final String text;
    public final int kind;

    public HeadingContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            ComposeHelpers.SectionTitle(text, c, 0);
        } else {
            ScreenParts.label(text, ColorPalette.textPrimary, 14, false, c);
        }
        return Unit.INSTANCE;
    }
}
