package unnamed;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/**
 * Lazy-list item content (scope, index, composer, changed) of the recordings page: one recording
 * card per entry of the list (kinds 3 and 4 are its two lists). A scheduled recording shows its
 * programme, channel, start and end; a finished one (a file) its name, date and size.
 */
public final class RecordingLambda implements Function4 {
    public final int kind;
    public final MainViewModel viewModel;
    public final List items;

    public RecordingLambda(int kind, MainViewModel viewModel, List items) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        if (kind != 3 && kind != 4) {
            throw new IllegalStateException("RecordingLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(802480020 + kind);
        card(items.get(((Number) indexArg).intValue()), viewModel, null, composer);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The card of one recording entry: a ScheduledRecording (clicked: taken off the schedule), a
     * finished recording (DownloadTask: clicked, it plays; its "Eliminar" deletes it, PlaybackRecordAction)
     * or a recorded File.
     */
    static void card(Object item, final MainViewModel viewModel, Modifier modifier, Composer composer) {
        if (item instanceof ScheduledRecording) {
            final ScheduledRecording scheduled = (ScheduledRecording) item;
            String subtitle = scheduled.channelName + " \u00b7 " + ContextSwitchKt.formatTime(scheduled.startMs);
            String detail = ContextSwitchKt.formatTime(scheduled.stopMs);
            ActionCallback cancel = () -> {
                viewModel.cancelScheduled(scheduled);
                return Unit.INSTANCE;
            };
            ContextSwitchKt.ActionCard(RecordingState.SCHEDULED, scheduled.programTitle, subtitle, detail, cancel, modifier, null, composer, 0, 0);
        } else if (item instanceof DownloadTask) {
            final DownloadTask task = (DownloadTask) item;
            final File file = task.file;
            final String title = task.title != null ? task.title : task.fallbackTitle;
            final String subtitle = ContextSwitchKt.formatTime(file.lastModified());
            // The card and its "Eliminar" side by side: the card takes the row's width the button leaves.
            ScreenParts.row(SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE, 1.0F), 12, composer, () -> {
                ContextSwitchKt.ActionCard(RecordingState.DONE, title, subtitle, ContextSwitchKt.formatSize(file.length()),
                        new PlaybackRecordAction(viewModel, task, 0), new WeightModifier(1.0F, true), null, composer, 0, 0);
                PlaybackRecordAction delete = new PlaybackRecordAction(viewModel, task, 1);
                ScreenParts.button(802480030, StringResources.stringResource(R.string.playlist_delete, composer), delete, null, composer);
            });
        } else if (item instanceof File) {
            File file = (File) item;
            String subtitle = ContextSwitchKt.formatTime(file.lastModified());
            ContextSwitchKt.ActionCard(RecordingState.DONE, file.getName(), subtitle, ContextSwitchKt.formatSize(file.length()), null, modifier, null,
                    composer, 0, 0);
        } else {
            ContextSwitchKt.ActionCard(RecordingState.DONE, String.valueOf(item), "", null, null, modifier, null, composer, 0, 0);
        }
    }
}
