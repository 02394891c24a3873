package unnamed;

import java.util.List;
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
            final FocusRequester fieldFocus = FocusRequester.remembered(composer);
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
                                        if (masked) {
                                            // A secret refused (a wrong PIN) leaves the dialog open with the field empty again.
                                            entered.setValue("");
                                        }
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

    /** The entry dialog under the setup and channel screens' spelling. */
    public static void textInputDialog(String title, String initialValue, Function1 onSubmit, Function0 onDismiss, String hint,
            boolean numeric, boolean masked, boolean allowEmpty, Composer composer, int changed, int defaults) {
        MessageDialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty, composer, changed, defaults);
    }

    /**
     * listDialog(title, onDismiss, icon, subtitle, …, content): a dialog with a title, an optional
     * subtitle and a lazy list whose items {@code content} (a function of the LazyListScope) adds,
     * usually with {@link #addOption}. BACK runs {@code onDismiss}; the first option takes the focus.
     */
    public static void listDialog(final String title, Function0 onDismiss, Object icon, final String subtitle, Object confirmLabel,
            Object onConfirm, Object dismissLabel, Object footer, Object state, final Function1 content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1554930110);
        final Composer c = composer;
        ScreenParts.dialog(onDismiss, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                if (subtitle != null && subtitle.length() > 0) {
                    ScreenParts.label(subtitle, ColorPalette.textSecondary, 14, false, c);
                }
                LazyLists.lazyColumn(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0f, 420f), null, null,
                        Arrangements.spacedBy(6f), null, null, true, null, content, c, 0, 0);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * Adds one option row to a list dialog: a focusable button with the title (and subtitle),
     * marked while {@code selected}; ENTER runs {@code onClick}. The first row (index 0) asks for
     * the focus when it is composed.
     */
    public static void addOption(LazyListScope scope, final int index, final String title, final String subtitle, final boolean selected,
            final Function0 onClick) {
        scope.item(index + ":" + title, null, new kotlin.jvm.functions.Function3() {
            @Override
            public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                composer.startReplaceGroup(1093484567);
                FocusRequester requester = null;
                if (index == 0) {
                    requester = FocusRequester.remembered(composer);
                }
                String shown = selected ? "\u2713  " + title : title;
                if (subtitle != null && subtitle.length() > 0) {
                    shown = shown + "\n" + subtitle;
                }
                ScreenParts.button(1, shown, onClick, requester, composer);
                if (requester != null) {
                    ScreenParts.focusFirst(requester, composer);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * choiceDialog(title, options, current, labels, onSelect, onDismiss, icon, subtitle, footer):
     * one row per option (its label from {@code labels}: a String or a string resource id), the
     * current one marked; choosing one runs {@code onSelect(option)}.
     */
    public static void choiceDialog(String title, final java.util.List options, final Object current, final Function1 labels,
            final Function1 onSelect, Function0 onDismiss, Object icon, String subtitle, Object footer, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1872311542);
        final java.util.ArrayList names = new java.util.ArrayList();
        for (Object option : options) {
            Object label = labels != null ? labels.invoke(option) : String.valueOf(option);
            names.add(label instanceof Integer ? StringResources.string((Integer) label, composer) : String.valueOf(label));
        }
        listDialog(title, onDismiss, icon, subtitle, null, null, null, footer, null, new Function1() {
            @Override
            public Object invoke(Object scopeArg) {
                LazyListScope scope = (LazyListScope) scopeArg;
                for (int i = 0; i < options.size(); i++) {
                    final Object option = options.get(i);
                    addOption(scope, i, (String) names.get(i), null, option.equals(current), new Function0() {
                        @Override
                        public Object invoke() {
                            onSelect.invoke(option);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        }, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The group editor of the channel settings: every group of the catalogue, the shown ones
     * marked, with the action choosing it takes (hide or show). BACK runs {@code onClose}.
     */
    public static void groupEditor(final MainViewModel viewModel, Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-615802437);
        final java.util.List groups = viewModel.getGroups(false);
        final String showAction = StringResources.string(R.string.group_action_show, composer);
        final String hideAction = StringResources.string(R.string.group_action_hide, composer);
        listDialog(StringResources.string(R.string.groups_edit_title, composer), onClose, null, null, null, null, null, null, null,
                new Function1() {
                    @Override
                    public Object invoke(Object scopeArg) {
                        LazyListScope scope = (LazyListScope) scopeArg;
                        for (int i = 0; i < groups.size(); i++) {
                            final String group = (String) groups.get(i);
                            final boolean isHidden = viewModel.isGroupHidden(group);
                            addOption(scope, i, viewModel.getGroupDisplayName(group), isHidden ? showAction : hideAction, !isHidden, new Function0() {
                                @Override
                                public Object invoke() {
                                    viewModel.setGroupHidden(group, !isHidden);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                        return Unit.INSTANCE;
                    }
                }, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    /** The settings screen scaffold with any Function0 as BACK (ComposeHelpers.kt's spelling). */
    public static final void settingsScaffold(String title, final kotlin.jvm.functions.Function0 onBack, Modifier modifier, String subtitle,
            String badge, String brandText, String description, List hints, LazyListState listState, Function1 content, Composer composer,
            int flags, int contentFlags, int defaultMask) {
        ActionCallback back = onBack instanceof ActionCallback ? (ActionCallback) onBack : new ActionCallback() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        UiComponents.SettingsScreen(title, back, modifier, subtitle, badge, brandText, description, hints, listState, content, composer, flags,
                contentFlags, defaultMask);
    }

    /** The settings screen scaffold under the screens' spelling (-> UiComponents.SettingsScreen). */
    public static final void screen(String title, ActionCallback onBack, Modifier modifier, String subtitle, String badge, String brandText,
            String description, List hints, LazyListState listState, Function1 content, Composer composer, int flags, int contentFlags,
            int defaultMask) {
        UiComponents.SettingsScreen(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content, composer, flags,
                contentFlags, defaultMask);
    }

    public static final void SettingsScreen(String title, ActionCallback onBack, Modifier modifier, String subtitle, String badge, String brandText,
            String description, List hints, LazyListState listState, Function1 content, Composer composer, int flags, int contentFlags,
            int defaultMask) {
        UiComponents.SettingsScreen(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content, composer, flags,
                contentFlags, defaultMask);
    }

    public static final void ConfirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm, ActionCallback onDismiss,
            Composer composer, int flags) {
        UiComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, flags);
    }

    /** The full-screen option picker (-> UiComponents.OptionPicker; the remote keys' action picker). */
    public static final void OptionPicker(String title, List options, Object selected, ComposeLambda labelOf, Function1 onSelect, ActionCallback onBack,
            Modifier modifier, String subtitle, ComposeLambda hintOf, Composer composer, int flags, int defaultMask) {
        UiComponents.OptionPicker(title, options, selected, labelOf, onSelect, onBack, modifier, subtitle, hintOf, composer, flags, defaultMask);
    }
}
