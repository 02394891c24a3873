package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The panel of a UiComponents.TextInputDialog: the title, the hint, the text field (numeric
 * keyboard or masked text when asked; focus goes to it when the dialog opens) and the accept and
 * cancel buttons. Accept hands the typed text to onConfirm.
 */
public final class TextInputContent implements Function3 {
    public final String title;
    public final boolean numeric;
    public final boolean masked;
    public final FocusRequester focusHandle;
    public final String hint;
    public final MutableState text;
    public final Function1 onConfirm;
    public final ActionCallback onDismiss;

    public TextInputContent(String title, boolean numeric, boolean masked, FocusRequester focusHandle, String hint, MutableState text,
            Function1 onConfirm, ActionCallback onDismiss) {
        this.title = title;
        this.numeric = numeric;
        this.masked = masked;
        this.focusHandle = focusHandle;
        this.hint = hint;
        this.text = text;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        Modifier empty = EmptyModifier.INSTANCE;
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        TextComposable.text(this.title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, theme.headlineSmall,
                composer, 0, 3120, 55290);
        SpacerComposable.spacer(composer, SizeModifiers.height(empty, 8));
        composer.startReplaceableGroup(-1575101352);
        if (this.hint != null && !this.hint.equals(this.title)) {
            TextComposable.text(this.hint, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium,
                    composer, 0, 0, 65530);
            SpacerComposable.spacer(composer, SizeModifiers.height(empty, 8));
        }
        composer.endReplaceableGroup(false);
        final MutableState text = this.text;
        Function1 onValueChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        KeyboardOptions keyboard = this.numeric
                ? new KeyboardOptions(this.masked ? KeyboardOptions.TYPE_NUMBER_PASSWORD : KeyboardOptions.TYPE_NUMBER, 0)
                : new KeyboardOptions(this.masked ? KeyboardOptions.TYPE_PASSWORD : KeyboardOptions.TYPE_TEXT, 0);
        TextFieldComposable.TextField((String) text.getValue(), onValueChange,
                FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth(empty, 1.0F), this.focusHandle), false, null, null,
                this.masked ? new PasswordVisualTransformation() : null, keyboard, null, true, 1, 1, null, null, composer, 0, 0, 0, 0);
        SpacerComposable.spacer(composer, SizeModifiers.height(empty, 20));
        final Function1 onConfirm = this.onConfirm;
        ActionCallback accept = () -> {
            onConfirm.invoke(text.getValue());
            return Unit.INSTANCE;
        };
        ScreenParts.row(SizeModifiers.fillMaxWidth(empty, 1.0F), 10, composer, () -> {
            UiComponents.ActionButton(StringResources.stringResource(tv.dalrimex.app.R.string.action_accept, composer), accept, LayoutWeight.INSTANCE.weight(empty, 1f, true), null, composer, 0, 8);
            UiComponents.ActionButton(StringResources.stringResource(2131756271, composer), this.onDismiss, LayoutWeight.INSTANCE.weight(empty, 1f, true), null, composer, 0, 8);
        });
        return Unit.INSTANCE;
    }
}
