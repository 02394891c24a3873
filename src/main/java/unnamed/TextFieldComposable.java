package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text field: a focusable box with an optional label above the text. While focused it takes
 * typed characters and the editing keys ({@link TextFieldSession}); every change goes to
 * {@code onValueChange}, and the field shows the value it is given (as bullets with a
 * {@link PasswordVisualTransformation}). Focus shows as a thicker outline in the focused colours.
 */
public abstract class TextFieldComposable {
    private static final int GROUP_KEY = -1931571382;

    /**
     * TextField(value, onValueChange, modifier, readOnly, textStyle, label, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors) followed by
     * the composer, the changed flags and the defaults of a composable call. A null argument takes
     * its default.
     */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        composer.startReplaceGroup(GROUP_KEY);
        final Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Object rememberedSession = composer.rememberedValue();
        if (rememberedSession == ComposeConstants.EMPTY) {
            rememberedSession = new TextFieldSession();
            composer.updateRememberedValue(rememberedSession);
        }
        final TextFieldSession session = (TextFieldSession) rememberedSession;
        Object rememberedFocus = composer.rememberedValue();
        if (rememberedFocus == ComposeConstants.EMPTY) {
            rememberedFocus = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedFocus);
        }
        final MutableState focused = (MutableState) rememberedFocus;
        Object rememberedListener = composer.rememberedValue();
        if (rememberedListener == ComposeConstants.EMPTY) {
            rememberedListener = (Function1) state -> {
                focused.setValue(((FocusState) state).isFocused());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedListener);
        }
        session.sync(value != null ? value : "", onValueChange, readOnly, singleLine);
        session.keyboardOptions = keyboardOptions instanceof KeyboardOptions ? (KeyboardOptions) keyboardOptions : KeyboardOptions.defaults;
        boolean isFocused = (Boolean) focused.getValue();
        final TextFieldColors fieldColors = colors != null ? colors : TextFieldDefaults.DEFAULT_COLORS;
        Shape fieldShape = shape instanceof Shape ? (Shape) shape : Shapes.rounded(4);
        // A text field is at least 280 × 56 (Material's TextFieldDefaults.MinWidth/MinHeight) where its parent allows it.
        Modifier input = FocusModifiers.onFocusChanged(SizeModifiers.sizeIn(base, 280, 56, Float.NaN, Float.NaN), (Function1) rememberedListener).then(new TextInputElement(session));
        Modifier decorated = BorderModifiers.border(BackgroundModifiers.background(input, fieldColors.containerColor(isFocused), fieldShape),
                isFocused ? 2 : 1, fieldColors.indicatorColor(isFocused), fieldShape);
        // A password keyboard hides the text as a password EditText does, unless a transformation is given.
        final Object transformation = visualTransformation == null && session.keyboardOptions.keyboardType == KeyboardOptions.TYPE_PASSWORD
                ? new PasswordVisualTransformation() : visualTransformation;
        final String shown = transformation instanceof PasswordVisualTransformation
                ? ((PasswordVisualTransformation) transformation).filter(session.value) : session.value;
        final long textColor = fieldColors.textColor(isFocused);
        final TextStyle style = textStyle instanceof TextStyle ? (TextStyle) textStyle : null;
        final Object labelContent = label;
        final int lines = singleLine ? 1 : maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        final boolean wrap = !singleLine;
        node(composer, Columns.columnPolicy(Arrangements.Top, Alignments.start, composer, 0), Paddings.padding(decorated, 16, 8), () -> {
            if (labelContent instanceof Function2) {
                ((Function2) labelContent).invoke(composer, 0);
            }
            // Defaults: size, weight, family, letter spacing, alignment, line height, overflow,
            // min lines, and the style when none is given.
            TextComposable.text(shown, EmptyModifier.INSTANCE, textColor, TextUnits.sp(18), null, null, 0L, null, 0L, 0, wrap, lines, 0, style,
                    composer, 0, 0, 32 | 64 | 128 | 512 | 1024 | 2048 | 16384 | (style == null ? 65536 : 0));
        });
        composer.endReplaceGroup();
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        TextField(value, onValueChange, modifier, readOnly, textStyle, label, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, changed2, defaults);
    }

    /** The inlined Layout(): one node with a policy, a modifier and content. */
    private static void node(Composer composer, MeasurePolicy policy, Modifier modifier, Runnable content) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
        content.run();
        composer.end(true);
    }
}
