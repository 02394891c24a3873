/*
 * Builds the voice settings list as three items with stable string keys. Each item is a Row whose
 * kind picks what it draws. Kind 0 flips a stored boolean through the view model's settings
 * commit. Kind 1 shows the latest status line from statusState, falling back to the status string
 * it was built with. Any other kind shows a fixed message. The booleans are captured when this
 * list content is built, so a change in them only shows once it is built again.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the voice settings screen: the on/off row ("voice_control_enabled"), the microphone
 * row with the controller's status line, and the commands row (commands are not offered yet).
 */
public final class ImportCallback implements Function1 {
    public final boolean enabled;
    public final boolean running;
    public final MainViewModel viewModel;
    public final String status;
    public final boolean listening;
    /** The controller's status line, collected as a state. */
    public final MutableState statusState;

    public ImportCallback(boolean enabled, boolean running, MainViewModel viewModel, String status, boolean listening, MutableState statusState) {
        this.enabled = enabled;
        this.running = running;
        this.viewModel = viewModel;
        this.status = status;
        this.listening = listening;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListBuilder list = (LazyListBuilder) scope;
        // The final argument 3 and each row's distinct numeric id are passed the same way for all
        // three rows; the string keys keep each row's identity across recompositions.
        LazyListBuilder.addItem(list, "voice_enabled", new ComposableFunction(1204913011, new Row(0), true), 3);
        LazyListBuilder.addItem(list, "voice_microphone", new ComposableFunction(1204913012, new Row(1), true), 3);
        LazyListBuilder.addItem(list, "voice_commands", new ComposableFunction(1204913013, new Row(2), true), 3);
        return Unit.INSTANCE;
    }

    private final class Row implements Function3 {
        private final int kind;

        Row(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // Skips redrawing when the change bits report nothing changed and the composer allows
            // skipping. For example, changed = 16 gives 16 & 17 = 16, so the row skips; changed =
            // 17 gives 17, so it redraws.
            if ((((Number) changed).intValue() & 17) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            switch (kind) {
                case 0: {
                    String title = MiscHelpers.stringResource(tv.dalrimex.app.R.string.settings_voice_title, composer);
                    String subtitle = MiscHelpers.stringResource(tv.dalrimex.app.R.string.settings_voice_desc, composer);
                    ActionCallback toggle = () -> {
                        // The write goes through the view model's commit callback, which receives
                        // the settings store and writes through its preferences.
                        viewModel.commitSettings(store -> {
                            SharedPreferences prefs = ((SettingsStore) store).prefs;
                            // A missing key reads as false, so the first toggle writes true; each
                            // later toggle writes the opposite of the stored value.
                            PreferenceWriter.putBoolean(prefs, "voice_control_enabled", !prefs.getBoolean("voice_control_enabled", false));
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    UiComponents.ToggleOption(title, toggle, null, subtitle, null, null, false, enabled, false, 0, composer, 0, 1012);
                    break;
                }
                case 1: {
                    String title = MiscHelpers.stringResource(tv.dalrimex.app.R.string.voice_section_microphone, composer);
                    // Reading the state during composition makes this row redraw whenever the
                    // status line changes. Until a value arrives, the status passed to the
                    // constructor is shown.
                    Object line = statusState.getValue();
                    // The row's click does nothing. listening and !running are passed as two of
                    // its flags.
                    UiComponents.ToggleOption(title, () -> Unit.INSTANCE, null, line != null ? line.toString() : status, null, null, listening, false,
                            !running, 0, composer, 0, 1012);
                    break;
                }
                // Kind 2, and any other value, lands here.
                default: {
                    String title = MiscHelpers.stringResource(tv.dalrimex.app.R.string.voice_section_commands, composer);
                    UiComponents.ToggleOption(title, () -> Unit.INSTANCE, null, "El control por voz todavía no está disponible en esta versión.", null,
                            null, false, false, true, 0, composer, 0, 1012);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
