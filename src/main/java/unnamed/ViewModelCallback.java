package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

/**
 * The view model's callbacks, by kind. Without an argument (settings rows): 0/1 reset the audio or
 * subtitle delay, 6/7 step the recording margins before/after, 12–15 flip a switch, 16–19 run the
 * settings actions (exit confirmation, "still watching?" on/off and interval, telemetry). With an
 * argument, for the player overlay: 5 is its disposable effect (its prompts clear when it leaves), 6
 * its root's focus changes; for its guide (ChannelScreens.ChannelListPanel) 7 is the channel at an
 * index of the selected group, 8 the rows shown (an IntRange: their programmes load) and 4 a
 * channel picked (it plays); kind 22 is a navigation tab picked: tabs 0 to 5 are the sections in order (picking one
 * also ends a search), then "Recargar" (6), "Información" (7), "Contacto" (8) and "Ajustes" (9).
 */
public final class ViewModelCallback implements ActionCallback, Function1, FunctionBase {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The kinds that only take an argument (4, 5, 8, 22) are one-argument functions to Kotlin's
     * casts (the guide's row window goes through one); the others count as callbacks.
     */
    @Override
    public final int getArity() {
        return kind == 4 || kind == 5 || kind == 8 || kind == 22 ? 1 : 0;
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
        switch (kind) {
            case 4:
                viewModel.selectChannel((Channel) argument);
                return Unit.INSTANCE;
            case 5:
                viewModel.noteInteraction();
                return new Disposable() {
                    @Override
                    public void dispose() {
                        viewModel.activePrompt.setValue(null);
                        viewModel.resumePromptVisible.setValue(Boolean.FALSE);
                        viewModel.toastText.setValue(null);
                    }
                };
            case 6:
                viewModel.noteInteraction();
                return Unit.INSTANCE;
            case 7: {
                java.util.List channels = (java.util.List) viewModel.panelChannels.getValue();
                int index = ((Number) argument).intValue();
                return index >= 0 && index < channels.size() ? channels.get(index) : null;
            }
            case 8: {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) argument;
                java.util.List channels = (java.util.List) viewModel.panelChannels.getValue();
                int last = Math.min(range.getLast(), channels.size() - 1);
                if (range.getFirst() >= 0 && range.getFirst() <= last) {
                    viewModel.loadProgrammes(channels.subList(range.getFirst(), last + 1));
                }
                return Unit.INSTANCE;
            }
            default:
                break;
        }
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
