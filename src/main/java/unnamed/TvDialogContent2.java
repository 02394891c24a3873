/*
 * Renders one of three Compose column bodies, chosen by the kind field that each constructor
 * fixes. Kind 0 is a settings row driven by the stored epg_tz_correction preference, kind 1 is an
 * action dialog for a named item, and kind 2 is a form with two or four text fields and a submit
 * button. The six payload fields are typed Object or MutableState and are cast in invoke according
 * to kind, so each body works only with the values its own constructor supplies. Each body skips
 * itself when the composer allows it. Otherwise it emits its content and stores its click and
 * change handlers with rememberedValue and updateRememberedValue inside balanced replace groups.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TvDialogContent2 implements ComposeLambda {
    /**
     * Holds 0, 1 or 2 and is set only by the constructors; invoke treats every value other than 0
     * and 1 as the form body.
     */
    public final int kind;
    /**
     * A MainViewModel for kinds 0 and 1; for kind 2, a Function4 that the submit action receives
     * and that keys its remembering.
     */
    public final Object activity;
    /**
     * A SettingsStore for kind 0, the current name as a String for kind 1, and the second text
     * field's state for kind 2.
     */
    public final Object secondaryState;
    /**
     * Passed to the StateAction handlers in kinds 0 and 1; in kind 2 it holds the first text
     * field's value.
     */
    public final MutableState titleState;
    /**
     * Kind 0 forwards it to the settings row, kind 1 uses it to pick the toggle label and icon,
     * and kind 2 shows the last two fields only when it is true.
     */
    public final boolean isEnabled;
    /**
     * A String for kinds 0 and 1, serving as the row's fallback subtitle or the dialog's item
     * name; for kind 2, the third text field's state.
     */
    public final Object nameState;
    /**
     * A ParentalState that wraps the row's click for kind 0, the dismiss callback for kind 1, and
     * the fourth text field's state for kind 2.
     */
    public final Object actionCallback;

    /**
     * Kind 0 constructor. Here activity is a MainViewModel, secondaryState a SettingsStore, nameState
     * a String and actionCallback a CallbackWrapper.
     */
    public TvDialogContent2(MainViewModel activity, SettingsStore secondaryState, String nameState, ParentalState actionCallback, boolean isEnabled, MutableState titleState) {
        this.kind = 0;
        this.activity = activity;
        this.secondaryState = secondaryState;
        this.nameState = nameState;
        this.actionCallback = actionCallback;
        this.isEnabled = isEnabled;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ColumnScope itemScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                // p3 carries the composer's change flags as a Number.
                int intValue = ((Number) p3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                // Skipping requires the flags masked with 17 to equal 16. Flags of 16 may skip,
                // while flags of 17 or 0 always run the body.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((MainViewModel) this.activity).ensureLoaded();
                    final String label = MiscHelpers.stringResource(2131755377, composer);
                    final String description = MiscHelpers.stringResource(2131755379, composer);
                    SettingsStore settings = (SettingsStore) this.secondaryState;
                    // A stored correction of 0, which includes an absent key because of the
                    // default, shows the nameState text; any other value shows formatOffset of
                    // that value.
                    final String sub = settings.preferences.getInt("epg_tz_correction", 0) == 0 ? (String) this.nameState : EpgComposables.formatOffset(settings.preferences.getInt("epg_tz_correction", 0));
                    final ImageVector iconPainter = SpacerComposable.timezoneIcon();
                    composer.startReplaceGroup(1950033759);
                    Object next = composer.rememberedValue();
                    // The click action is created once and kept, so it stays bound to the
                    // titleState present on the first composition.
                    if (next == ComposeConstants.EMPTY) {
                        MutableState titleState = this.titleState;
                        next = new StateAction(2, titleState);
                        composer.updateRememberedValue(next);
                    }
                    final ActionCallback onClick = (ActionCallback) next;
                    composer.endGroup(false);
                    // The remembered action goes through ParentalState.wrap on every composition
                    // before it reaches the row.
                    UiComponents.settingsRow(label, (ActionCallback) ((ParentalState) this.actionCallback).wrap(onClick), null, description, sub, iconPainter, false, this.isEnabled, false, 0, composer, 0, 836);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope dialogScope = (ColumnScope) p1;
                Composer composer1 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Checks.checkNotNullParameter(dialogScope, "$this$TvDialog");
                if ((intValue & 17) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    TextStyle titleStyle = ((ThemeColors) composer1.consume(LocalTheme.LOCAL)).titleStyle;
                    long textColor = ColorPalette.textPrimary;
                    String name = (String) this.nameState;
                    // The item name is shown as the dialog title, in the primary text colour with
                    // the theme's title style.
                    TextComposable.text(name, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer1, 384, 3120, 55290);
                    Modifier base = EmptyModifier.INSTANCE;
                    SpacerComposable.spacer(composer1, SizeModifiers.height(base, 16));
                    String openLabel = MiscHelpers.stringResource(2131755476, composer1);
                    ImageVector openIcon = OpenIcons.openIcon();
                    composer1.startReplaceGroup(-1266583515);
                    Object next = composer1.rememberedValue();
                    EmptyKey empty = ComposeConstants.EMPTY;
                    MutableState titleState = this.titleState;
                    // The open and details actions are stored once with no keys, so they keep the
                    // titleState from the first composition.
                    if (next == empty) {
                        next = new StateAction(19, titleState);
                        composer1.updateRememberedValue(next);
                    }
                    ActionCallback openAction = (ActionCallback) next;
                    composer1.endGroup(false);
                    TvComponents.dialogButton(1572864, 46, composer1, openAction, openIcon, null, openLabel, null, false);
                    float spacing = TvComponents.tinySpacing;
                    SpacerComposable.spacer(composer1, SizeModifiers.height(base, spacing));
                    // This group is opened even when the switch button is absent, so the slots
                    // after it line up whether or not the names match.
                    composer1.startReplaceGroup(-1266580341);
                    String current = (String) this.secondaryState;
                    boolean sameName = name.equals(current);
                    MainViewModel viewModel = (MainViewModel) this.activity;
                    ActionCallback dismiss = (ActionCallback) this.actionCallback;
                    // The switch button appears only when the item name differs from the current
                    // one; because equals is used, a null current name never matches and the
                    // button shows.
                    if (!sameName) {
                        String switchLabel = MiscHelpers.stringResource(2131755477, composer1);
                        ImageVector switchIcon = TextComposable.switchIcon();
                        composer1.startReplaceGroup(-1266576078);
                        // The switch action is rebuilt when the view model instance, the current
                        // name or the dismiss callback changes; the non-short-circuit or makes
                        // every changed call run each time.
                        boolean changed = composer1.changedInstance(viewModel) | composer1.changed(current) | composer1.changed(dismiss);
                        Object switchNext = composer1.rememberedValue();
                        if (changed || switchNext == empty) {
                            switchNext = new ViewModelAction(viewModel, current, dismiss, 7);
                            composer1.updateRememberedValue(switchNext);
                        }
                        ActionCallback switchAction = (ActionCallback) switchNext;
                        composer1.endGroup(false);
                        TvComponents.dialogButton(0, 46, composer1, switchAction, switchIcon, null, switchLabel, null, false);
                        SpacerComposable.spacer(composer1, SizeModifiers.height(base, spacing));
                    }
                    composer1.endGroup(false);
                    String detailsLabel = MiscHelpers.stringResource(2131755214, composer1);
                    ImageVector detailsIcon = DetailIcons.detailsIcon();
                    composer1.startReplaceGroup(-1266567130);
                    Object detailsNext = composer1.rememberedValue();
                    if (detailsNext == empty) {
                        detailsNext = new StateAction(20, titleState);
                        composer1.updateRememberedValue(detailsNext);
                    }
                    ActionCallback detailsAction = (ActionCallback) detailsNext;
                    composer1.endGroup(false);
                    TvComponents.dialogButton(1572864, 46, composer1, detailsAction, detailsIcon, null, detailsLabel, null, false);
                    SpacerComposable.spacer(composer1, SizeModifiers.height(base, spacing));
                    boolean enabled = this.isEnabled;
                    // Both the label and the icon follow isEnabled, so one flag selects the on
                    // pair or the off pair.
                    String toggleLabel = MiscHelpers.stringResource(enabled ? 2131755478 : 2131755475, composer1);
                    ImageVector toggleIcon = enabled ? ToggleOnIcons.onIcon() : ToggleOffIcons.offIcon();
                    composer1.startReplaceGroup(-1266556340);
                    // The toggle action also keys on isEnabled, so flipping it builds a new
                    // ToggleAction that carries the new value.
                    boolean toggleChanged = composer1.changedInstance(viewModel) | composer1.changed(current) | composer1.changedFlag(enabled) | composer1.changed(dismiss);
                    Object toggleNext = composer1.rememberedValue();
                    if (toggleChanged || toggleNext == empty) {
                        toggleNext = new ToggleAction(viewModel, current, enabled, dismiss);
                        composer1.updateRememberedValue(toggleNext);
                    }
                    ActionCallback toggleAction = (ActionCallback) toggleNext;
                    composer1.endGroup(false);
                    TvComponents.dialogButton(0, 46, composer1, toggleAction, toggleIcon, null, toggleLabel, null, false);
                    SpacerComposable.spacer(composer1, SizeModifiers.height(base, spacing));
                    String closeLabel = MiscHelpers.stringResource(2131755281, composer1);
                    ImageVector closeIcon = BackgroundModifiers.closeIcon();
                    // Close uses the dismiss callback directly, with no remembered wrapper.
                    TvComponents.dialogButton(0, 46, composer1, (ActionCallback) this.actionCallback, closeIcon, null, closeLabel, null, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope dialogScope = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Checks.checkNotNullParameter(dialogScope, "$this$TvDialog");
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String title = MiscHelpers.stringResource(2131755796, composer2);
                    TextStyle titleStyle = ((ThemeColors) composer2.consume(LocalTheme.LOCAL)).titleStyle;
                    TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 384, 0, 65530);
                    Modifier base = EmptyModifier.INSTANCE;
                    SpacerComposable.spacer(composer2, SizeModifiers.height(base, 16));
                    final MutableState titleState = this.titleState;
                    // The field shows the state's current String and writes changes through a
                    // handler created once for this slot.
                    String titleValue = (String) titleState.getValue();
                    composer2.startReplaceGroup(-1987020216);
                    Object titleNext = composer2.rememberedValue();
                    EmptyKey empty = ComposeConstants.EMPTY;
                    if (titleNext == empty) {
                        titleNext = new ValueChangeHandler(24, titleState);
                        composer2.updateRememberedValue(titleNext);
                    }
                    Function1 titleChange = (Function1) titleNext;
                    composer2.endGroup(false);
                    TvComponents.textField(titleValue, titleChange, MiscHelpers.stringResource(2131755797, composer2), SizeModifiers.fillMaxWidth(base, 1.0f), null, null, composer2, 0xC30, 0x30);
                    float spacing = TvComponents.tinySpacing;
                    // Fields are separated by tinySpacing, while fixed heights of 16 and 20 set
                    // off the title and the submit button.
                    SpacerComposable.spacer(composer2, SizeModifiers.height(base, spacing));
                    final MutableState secondaryState = (MutableState) this.secondaryState;
                    String secondaryValue = (String) secondaryState.getValue();
                    composer2.startReplaceGroup(-1987014009);
                    Object secondaryNext = composer2.rememberedValue();
                    if (secondaryNext == empty) {
                        secondaryNext = new ValueChangeHandler(25, secondaryState);
                        composer2.updateRememberedValue(secondaryNext);
                    }
                    Function1 secondaryChange = (Function1) secondaryNext;
                    composer2.endGroup(false);
                    TvComponents.textField(secondaryValue, secondaryChange, MiscHelpers.stringResource(2131755800, composer2), SizeModifiers.fillMaxWidth(base, 1.0f), null, null, composer2, 0xC30, 0x30);
                    // This group wraps the optional fields so the submit slots keep their
                    // positions when isEnabled changes.
                    composer2.startReplaceGroup(-1987010262);
                    boolean enabled = this.isEnabled;
                    if (enabled) {
                        SpacerComposable.spacer(composer2, SizeModifiers.height(base, spacing));
                        final MutableState nameState = (MutableState) this.nameState;
                        String nameValue = (String) nameState.getValue();
                        composer2.startReplaceGroup(-1987006808);
                        Object nameNext = composer2.rememberedValue();
                        if (nameNext == empty) {
                            nameNext = new ValueChangeHandler(26, nameState);
                            composer2.updateRememberedValue(nameNext);
                        }
                        Function1 nameChange = (Function1) nameNext;
                        composer2.endGroup(false);
                        TvComponents.textField(nameValue, nameChange, MiscHelpers.stringResource(2131755801, composer2), SizeModifiers.fillMaxWidth(base, 1f), null, null, composer2, 0xC30, 0x30);
                        SpacerComposable.spacer(composer2, SizeModifiers.height(base, spacing));
                        final MutableState actionCallback = (MutableState) this.actionCallback;
                        String actionValue = (String) actionCallback.getValue();
                        composer2.startReplaceGroup(-1987000312);
                        Object actionNext = composer2.rememberedValue();
                        if (actionNext == empty) {
                            actionNext = new ValueChangeHandler(27, actionCallback);
                            composer2.updateRememberedValue(actionNext);
                        }
                        Function1 actionChange = (Function1) actionNext;
                        composer2.endGroup(false);
                        // The fourth field uses a password keyboard and passes a different last
                        // flag value from the other fields.
                        TvComponents.textField(actionValue, actionChange, MiscHelpers.stringResource(2131755798, composer2), SizeModifiers.fillMaxWidth(base, 1f), null, new KeyboardOptions(KeyboardOptions.TYPE_PASSWORD, 0), composer2, 0xC30, 0x10);
                    }
                    composer2.endGroup(false);
                    SpacerComposable.spacer(composer2, SizeModifiers.height(base, 20));
                    composer2.startReplaceGroup(-1986994264);
                    // The submit action is rebuilt only when the Function4 or isEnabled changes;
                    // the four states are captured at that moment.
                    boolean changedActivity = composer2.changed((Function4) this.activity) | composer2.changedFlag(enabled);
                    Object self = composer2.rememberedValue();
                    if (changedActivity || self == empty) {
                        final MutableState nn = this.titleState;
                        final MutableState pp = (MutableState) this.secondaryState;
                        final Function4 activity = (Function4) this.activity;
                        final boolean enabled2 = this.isEnabled;
                        final MutableState nameState = (MutableState) this.nameState;
                        final MutableState callback = (MutableState) this.actionCallback;
                        // SubmitAction receives the Function4, all four field states and the flag.
                        SubmitAction submitAction = new SubmitAction(activity, nn, pp, nameState, callback, enabled2);
                        composer2.updateRememberedValue(submitAction);
                        self = submitAction;
                    }
                    ActionCallback jump = (ActionCallback) self;
                    composer2.endGroup(false);
                    // The full-width button takes its content from the shared submitContent
                    // composable.
                    TvComponents.wideButton(jump, SizeModifiers.fillMaxWidth(base, 1f), false, null, DialogSingletons.submitContent, composer2, 0x6030, 0xC);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Form constructor for kind 2: the four states back the text fields in order, and isEnabled
     * shows or hides the last two.
     */
    public TvDialogContent2(Function4 activity, MutableState titleState, MutableState secondaryState, MutableState nameState, MutableState actionCallback, boolean isEnabled) {
        this.kind = 2;
        this.isEnabled = isEnabled;
        this.activity = activity;
        this.titleState = titleState;
        this.secondaryState = secondaryState;
        this.nameState = nameState;
        this.actionCallback = actionCallback;
    }

    /**
     * Dialog constructor for kind 1: nameState is the item shown, secondaryState is the current
     * name compared with it, and actionCallback is the dismiss action.
     */
    public TvDialogContent2(String nameState, String secondaryState, MainViewModel activity, ActionCallback actionCallback, boolean isEnabled, MutableState titleState) {
        this.kind = 1;
        this.nameState = nameState;
        this.secondaryState = secondaryState;
        this.activity = activity;
        this.actionCallback = actionCallback;
        this.isEnabled = isEnabled;
        this.titleState = titleState;
    }

}
