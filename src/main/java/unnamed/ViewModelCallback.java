package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view model's callbacks, by kind. Without an argument (settings rows): 0/1 reset the audio or
 * subtitle delay, 6/7 step the recording margins before/after, 12–15 flip a switch, 16–19 run the
 * settings actions (exit confirmation, "still watching?" on/off and interval, telemetry). With an
 * argument, kind 22 is a navigation tab picked: tabs 0 to 5 are the sections in order (picking one
 * also ends a search), then "Recargar" (6), "Información" (7), "Contacto" (8) and "Ajustes" (9).
 */
public final class ViewModelCallback implements ActionCallback, Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.setAudioDelay(0);
                viewModel.updateSettings(store -> Unit.INSTANCE);
                break;
            case 1:
                viewModel.setSubtitleDelay(0);
                viewModel.updateSettings(store -> Unit.INSTANCE);
                break;
            case 6:
                viewModel.commitSettings(new PreferenceActionLambda(24));
                break;
            case 7:
                viewModel.commitSettings(new PreferenceActionLambda(25));
                break;
            case 12:
                flip("boot_autostart", false);
                break;
            case 13:
                flip("wake_autostart", false);
                break;
            case 14:
                flip("last_channel", true);
                break;
            case 15:
                flip("pip_on_home", true);
                break;
            case 16:
                viewModel.updateSettings(new SettingsAction(0));
                break;
            case 17:
                viewModel.updateSettings(new SettingsAction(1));
                break;
            case 18:
                viewModel.updateSettings(new SettingsAction(2));
                break;
            case 19:
                viewModel.updateSettings(new SettingsAction(3));
                break;
            default:
                throw new IllegalStateException("ViewModelCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind != 22) {
            throw new IllegalStateException("ViewModelCallback kind " + kind);
        }
        int index = ((Number) argument).intValue();
        Section[] sections = Section.values();
        if (index >= 0 && index < sections.length) {
            this.viewModel.submitQuery(null);
            this.viewModel.setSection(sections[index]);
        } else if (index == 6) {
            // "Recargar": every enabled list is read again from its provider (RefreshJob), then the section.
            new PlayerStateSupplier(this.viewModel, 7).invoke();
        } else if (index == 7) {
            // "Información": the settings open on their about section (see StatusCollector).
            this.viewModel.navigate(SettingsScreen.INSTANCE);
            this.viewModel.statusMessage.setValue(SettingsSection.ABOUT.name());
        } else if (index == 9) {
            // "Ajustes".
            this.viewModel.navigate(SettingsScreen.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    private void flip(final String key, final boolean defaultValue) {
        viewModel.updateSettings(store -> {
            SharedPreferences prefs = ((SettingsStore) store).preferences;
            PreferenceWriter.putBoolean(prefs, key, !prefs.getBoolean(key, defaultValue));
            return Unit.INSTANCE;
        });
    }
}
