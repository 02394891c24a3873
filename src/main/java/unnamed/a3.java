package unnamed;

/**
 * BACK in the setup wizard: from the form, or from an import that failed, back to the choice of
 * source; on the choice, with lists already stored (the wizard opened from Ajustes → Listas), back
 * to where it was opened. Otherwise (the wizard is where the app starts), on the choice, a running
 * import and the final step BACK does nothing.
 */
public final class a3 implements ActionCallback {
    private final MainViewModel viewModel;
    private final MutableState step;
    private final int kind;

    public a3(MainViewModel viewModel, MutableState step, int kind) {
        this.viewModel = viewModel;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaylistProgress status = viewModel.getImportStatus();
        if (step.getValue() == SetupStep.FORM) {
            step.setValue(SetupStep.TYPE);
        } else if (step.getValue() == SetupStep.PROCESSING && status != null && status.isFinished() && status.reason != null) {
            // A failed import: processing ends, which takes the wizard back to the choice of source.
            viewModel.processing.setValue(Boolean.FALSE);
        } else if (step.getValue() == SetupStep.PROCESSING && viewModel.syncError.getValue() != null) {
            // A failed import without a refresh reason (an M3U list refused or not read): its message goes, back to the choice of source.
            viewModel.syncError.setValue(null);
            step.setValue(SetupStep.TYPE);
        } else if (step.getValue() == SetupStep.TYPE && !viewModel.getPlaylists().isEmpty()) {
            viewModel.goBack();
            if (viewModel.currentScreen() == SettingsScreen.INSTANCE) {
                // The settings open on the lists again (StatusCollector).
                viewModel.statusMessage.setValue(SettingsSection.PLAYLISTS.name());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
