package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the PIN settings screen (MiscHelpers.ReminderSettingsScreen): a row that opens the
 * set-PIN dialog (through {@code dialogState}) telling whether a PIN is stored, then the parental
 * rows of SettingsItems2 (22 enabled, 23 hide adult, 24 PIN for playback, 25 PIN for settings).
 */
public final class ReminderSettingsCallback implements Function1 {
    private static final int PIN_TITLE = tv.dalrimex.app.R.string.parental_pin_dialog_title;
    private static final int PIN_SET_DESC = tv.dalrimex.app.R.string.settings_parental_enabled_desc;
    private static final int PIN_HINT = tv.dalrimex.app.R.string.parental_pin_dialog_hint;
    public final boolean pinStored;
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final MutableState dialogState;
    /** Lock timeout choices in minutes offered with the PIN. */
    public final List options;

    public ReminderSettingsCallback(boolean pinStored, MainViewModel viewModel, SettingsStore settings, MutableState dialogState, List options) {
        this.pinStored = pinStored;
        this.viewModel = viewModel;
        this.settings = settings;
        this.dialogState = dialogState;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListBuilder list = (LazyListBuilder) scope;
        LazyListBuilder.addItem(list, null, new ComposableFunction(-1405213221, new PinRow(), true), 3);
        for (int kind = 22; kind <= 25; kind++) {
            LazyListBuilder.addItem(list, null, new ComposableFunction(-1405213221 + kind, new SettingsItems2(viewModel, settings, kind), true), 3);
        }
        return Unit.INSTANCE;
    }

    /** The set-PIN row: its subtitle says whether a PIN is stored; a click opens the dialog. */
    private final class PinRow implements Function3 {
        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 17) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            String title = MiscHelpers.stringResource(PIN_TITLE, composer);
            String subtitle = MiscHelpers.stringResource(pinStored ? PIN_SET_DESC : PIN_HINT, composer);
            ActionCallback open = () -> {
                dialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            UiComponents.ToggleOption(title, open, null, subtitle, null, null, false, pinStored, false, 0, composer, 0, 1012);
            return Unit.INSTANCE;
        }
    }
}
