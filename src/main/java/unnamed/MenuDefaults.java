/*
 * Provides the text context menu's separator as a composable lambda that draws a 1 dp full-width
 * rectangle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The text context menu's separator: a 1 dp full-width line in the divider colour. */
public final class MenuDefaults {
    public static final ComposableFunction separator = new ComposableFunction(-1221405113, new Separator(), false);

    private MenuDefaults() {
    }

    private static final class Separator implements Function3 {
        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            // fillMaxWidth with fraction 1 spans the incoming width, height fixes 1 dp, and the
            // background fills that rectangle. The empty Box then draws just this.
            Modifier line = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth((Modifier) modifier, 1f), 1f),
                    ColorConverter.color(0x33FFFFFF), RectangleShape.INSTANCE);
            Boxes.Box(line, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
