package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view model's callbacks, by kind. Without an argument (settings rows): 0/1 reset the audio or
 * subtitle delay, 6/7 step the recording margins before/after, 12–15 flip a switch, 16–19 run the
 * settings actions (exit confirmation, "still watching?" on/off and interval, telemetry). With an
 * argument, for the player overlay: 5 is its disposable effect (its prompts clear when it leaves), 6
 * its root's focus changes, 7 a guide group focused (its index; its channels load), 8 a guide
 * channel focused and 4 one picked (an index among the guide's channels, the entry or its id: its
 * programmes load, the picked one plays); kind 22 is a navigation tab picked: tabs 0 to 5 are the sections in order (picking one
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
        switch (kind) {
            case 4: {
                Channel channel = guideChannel(argument);
                if (channel != null) {
                    viewModel.selectChannel(channel);
                }
                return Unit.INSTANCE;
            }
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
                java.util.List groups = viewModel.guide.currentData().groups();
                int index = ((Number) argument).intValue();
                viewModel.selectGroup(index >= 0 && index < groups.size() ? ((GuideGroup) groups.get(index)).name() : null);
                return Unit.INSTANCE;
            }
            case 8: {
                Channel channel = guideChannel(argument);
                if (channel != null) {
                    viewModel.loadProgrammes(java.util.Collections.singletonList(channel));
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

    /** The guide channel an argument names: its index among the guide's channels, else as ViewModelFunction reads it. */
    private Channel guideChannel(Object argument) {
        if (argument instanceof Number) {
            java.util.List entries = viewModel.guide.currentData().entries;
            int index = ((Number) argument).intValue();
            return index >= 0 && index < entries.size() ? ((GuideEntry) entries.get(index)).channel : null;
        }
        return ViewModelFunction.channelOf(viewModel, argument);
    }

    private void flip(final String key, final boolean defaultValue) {
        viewModel.updateSettings(store -> {
            SharedPreferences prefs = ((SettingsStore) store).preferences;
            PreferenceWriter.putBoolean(prefs, key, !prefs.getBoolean(key, defaultValue));
            return Unit.INSTANCE;
        });
    }
}
