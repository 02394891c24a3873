package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 helper bag of the setup form: panel and card shapes and the labelled text field. */
public final class Forms {
    public static final RoundedCornerShape panelShape = Shapes.rounded(18.0F);
    public static final RoundedCornerShape cardShape = Shapes.rounded(16.0F);

    private Forms() {
    }

    /**
     * A single-line text field with a label above the text: textField(value, onValueChange, label,
     * modifier, keyboardOptions, visualTransformation) with the composer, changed flags and
     * defaults (bit 4 / bit 5 leave keyboard options / transformation at their defaults).
     */
    public static void textField(String value, Function1 onValueChange, final String label, Modifier modifier,
            Object keyboardOptions, Object visualTransformation, Composer composer, int changed, int defaults) {
        Function2 labelContent = (composerArg, changedArg) -> {
            Composer labelComposer = (Composer) composerArg;
            TextComposable.text(label, EmptyModifier.INSTANCE, ColorPalette.textSecondary, TextUnits.sp(12), null, null, 0L, null,
                    0L, 0, false, 1, 0, null, labelComposer, 0, 0, 32 | 64 | 128 | 512 | 1024 | 2048 | 4096 | 16384 | 65536);
            return Unit.INSTANCE;
        };
        TextFieldComposable.TextField(value, onValueChange, modifier, false, null, labelContent,
                (defaults & 32) != 0 ? null : visualTransformation, (defaults & 16) != 0 ? null : keyboardOptions, null,
                true, 1, 1, Shapes.rounded(10.0F), null, composer, 0, 0, 0, 0);
    }
}
