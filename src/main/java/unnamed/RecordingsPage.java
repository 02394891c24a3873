/*
 * Builds the recordings page from three sources: the running recording and the schedule, collected
 * as state, and the view model's recorded list. The page is a scaffold holding a column with an
 * optional stop button and then the LambdaContent list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * The recordings page (RecordingsScreen): its title, "Detener grabación" while one runs, and the
 * first commit's recordings list (LambdaContent kind 6: the running recording, the finished ones,
 * the scheduled ones).
 */
public final class RecordingsPage {
    private RecordingsPage() {
    }

    public static void Content(final MainViewModel viewModel, final Composer composer) {
        // This group must be closed by the endReplaceGroup at the end of Content.
        composer.startReplaceGroup(-1554262400);
        final ActiveRecording active = (ActiveRecording) ComposerUtils.collectAsState(viewModel.recordingManager.getProgress(), composer).getValue();
        final List scheduled = (List) ComposerUtils.collectAsState(viewModel.recordingManager.getScheduled(), composer).getValue();
        final List recorded = (List) viewModel.recordedList.getValue();
        final FocusRequester first = FocusRequester.remembered(composer);
        // The remembered slot is empty only the first time this group is composed.
        // refreshRecordingList therefore runs once, and storing TRUE keeps later recompositions
        // from running it again.
        Object loaded = composer.rememberedValue();
        if (loaded == ComposeConstants.EMPTY) {
            viewModel.refreshRecordingList();
            composer.updateRememberedValue(Boolean.TRUE);
        }
        // A new LambdaContent is built on every recomposition from the values just read, so the
        // list always reflects the current running, recorded and scheduled entries.
        final LambdaContent list = new LambdaContent(Collections.emptyList(), viewModel, active, recorded, scheduled);
        Dimens.screenScaffold(StringResources.stringResource(R.string.settings_recordings_title, composer), null,
                null, false, (c, changed) -> {
                    ScreenParts.column(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 8, composer, () -> {
                        if (active != null) {
                            // This button is the only holder of the first focus requester.
                            ScreenParts.button(-1554262401, StringResources.stringResource(R.string.player_menu_stop_recording, composer), () -> {
                                viewModel.stopRecording();
                                return Unit.INSTANCE;
                            }, first, composer);
                        }
                        list.invoke(WeightModifierFactory.INSTANCE, composer, 16);
                    });
                    return Unit.INSTANCE;
                }, composer, 0);
        // Focus is requested only when the stop button exists, because that button is the only
        // holder of the requester.
        if (active != null) {
            ScreenParts.focusFirst(first, composer);
        }
        composer.endReplaceGroup();
    }
}
