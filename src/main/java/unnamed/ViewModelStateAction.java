package unnamed;

import kotlin.Unit;

/**
 * Overlay actions that close their panel, then act on the view model: 5 searches subtitles for
 * the title playing (track sheet), and from the quick menu 6 "Información" (a title's detail, or
 * the app's about section for a live channel), 7 "Recargar" (the channel starts again), 8
 * "Ajustes".
 */
public final class ViewModelStateAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final MutableState panelOpen;
    public final int kind;

    public ViewModelStateAction(MainViewModel viewModel, MutableState panelOpen, int kind) {
        this.viewModel = viewModel;
        this.panelOpen = panelOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        panelOpen.setValue(Boolean.FALSE);
        Channel channel = viewModel.currentChannel();
        switch (kind) {
            case 5:
                if (channel != null) {
                    viewModel.searchSubtitles(channel);
                }
                break;
            case 6:
                if (channel != null && channel.contentType != ContentType.LIVE) {
                    viewModel.openContent(channel);
                } else {
                    viewModel.navigate(SettingsScreen.INSTANCE);
                    viewModel.statusMessage.setValue(SettingsSection.ABOUT.name());
                }
                break;
            case 7:
                viewModel.playerError.setValue(Boolean.FALSE);
                viewModel.restartPlayback();
                break;
            case 8:
                viewModel.navigate(SettingsScreen.INSTANCE);
                break;
            default:
                throw new IllegalStateException("ViewModelStateAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
