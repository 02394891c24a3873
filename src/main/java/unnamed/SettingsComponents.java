package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared dialogs of the settings and the root: the entry dialog (a title, a text field and
 * accept/cancel buttons) the root shows for a PIN-guarded action and the settings for a new PIN.
 */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /**
     * MessageDialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty):
     * the field starts at {@code initialValue}; accept hands the entered text to {@code onSubmit},
     * BACK or cancel runs {@code onDismiss}. {@code numeric} asks for the number keyboard, {@code
     * masked} shows bullets, and unless {@code allowEmpty} accept needs some text.
     */
    public static void MessageDialog(final String title, final String initialValue, final Function1 onSubmit, final Function0 onDismiss,
            final String hint, final boolean numeric, final boolean masked, final boolean allowEmpty, Composer composer,
            final int changed, final int defaults) {
        composer.startRestartGroup(-1208524301);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(initialValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(hint) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = ComposerUtils.mutableStateOf(initialValue != null ? initialValue : "");
                composer.updateRememberedValue(remembered);
            }
            final MutableState entered = (MutableState) remembered;
            final FocusRequester fieldFocus = FocusRequester.remember(composer);
            final String accept = StringResources.stringResource(R.string.action_accept, composer);
            final String cancel = StringResources.stringResource(R.string.action_cancel, composer);
            ScreenParts.dialog(onDismiss, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                    if (hint != null && hint.length() > 0) {
                        ScreenParts.label(hint, ColorPalette.textSecondary, 14, false, c);
                    }
                    int keyboard = numeric ? (masked ? KeyboardOptions.TYPE_NUMBER_PASSWORD : KeyboardOptions.TYPE_NUMBER)
                            : (masked ? KeyboardOptions.TYPE_PASSWORD : KeyboardOptions.TYPE_TEXT);
                    TextFieldComposable.TextField((String) entered.getValue(), new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            entered.setValue(value);
                            return Unit.INSTANCE;
                        }
                    }, FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), fieldFocus), false, null, null,
                            masked ? new PasswordVisualTransformation() : null, new KeyboardOptions(keyboard, 0), null, true, 1, 1, null, null,
                            c, 0, 0, 0, 0);
                    ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                        @Override
                        public void run() {
                            ScreenParts.button(1, accept, new Function0() {
                                @Override
                                public Object invoke() {
                                    String value = (String) entered.getValue();
                                    if (allowEmpty || value.length() > 0) {
                                        onSubmit.invoke(value);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, null, c);
                            ScreenParts.button(2, cancel, onDismiss, null, c);
                        }
                    });
                }
            });
            ScreenParts.focusFirst(fieldFocus, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                MessageDialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty, (Composer) next,
                        ComposerUtils.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The same dialog under the settings screens' spelling. */
    public static void dialog(String title, String initialValue, Function1 onSubmit, Function0 onDismiss, String hint, boolean numeric,
            boolean masked, boolean allowEmpty, Composer composer, int changed, int defaults) {
        MessageDialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty, composer, changed, defaults);
    }
}
