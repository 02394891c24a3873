/*
 * Five static ComposableFunction fields under consecutive keys, each wrapping its own Line
 * instance. All five draw the same line, so a settings list can place one in each divider slot.
 */
package unnamed;

import kotlin.Unit;

/** The thin lines between the groups of a settings list (one list item each). */
public final class Dividers {
    public static final ComposableFunction FIRST = new ComposableFunction(-1349216901, new Line(), false);
    public static final ComposableFunction SECOND = new ComposableFunction(-1349216900, new Line(), false);
    public static final ComposableFunction THIRD = new ComposableFunction(-1349216899, new Line(), false);
    public static final ComposableFunction FOURTH = new ComposableFunction(-1349216898, new Line(), false);
    public static final ComposableFunction FIFTH = new ComposableFunction(-1349216897, new Line(), false);

    private Dividers() {
    }

    private static final class Line implements ComposeLambda {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Uses the same skip test as the dialog labels: lowest bit clear, bit 16 set, composer
            // skipping.
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Starts from the empty modifier with padding 16 and 8, then full width and a height
            // of 1.
            Modifier line = SizeModifiers.height(SizeModifiers.fillMaxWidth(Paddings.paddingHV(EmptyModifier.INSTANCE, 16, 8), 1.0F), 1);
            // The box has no content, so its ColorPalette.outline background drawn with
            // AppUi.defaultStroke is the whole line.
            Boxes.box(BackgroundModifiers.background(line, ColorPalette.outline, AppUi.defaultStroke), composer, 0);
            return Unit.INSTANCE;
        }
    }
}
