package unnamed;

/**
 * The channel layout the lists use (setting "channel_layout"), read through the view model's
 * settings version so that a list re-reads it after the settings change.
 */
public final class ViewModeSetting {
    private final MainViewModel viewModel;

    public ViewModeSetting(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ChannelLayout current() {
        viewModel.settingsVersion.getValue();
        return viewModel.settings.getChannelLayout();
    }
}
