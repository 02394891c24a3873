/*
 * Callback over one finished recording, acting by kind. Kind 0 adds the recording to the view
 * model as a local movie channel. Any other kind deletes the media file and its JSON sidecar, then
 * refreshes the recording list.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.FilesKt;

public final class PlaybackRecordAction implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final DownloadTask task;

    public PlaybackRecordAction(MainViewModel viewModel, DownloadTask downloadTask, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.task = downloadTask;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel viewModel = this.viewModel;
                DownloadTask downloadTask = this.task;
                File file = downloadTask.file;
                String name = file.getName();
                String str = downloadTask.title;
                if (str == null) {
                    str = downloadTask.fallbackTitle;
                }
                viewModel.addChannel(new Channel(HashUtil.concatStrings("rec:", name), str, HashUtil.concatStrings("file://", file.getAbsolutePath()), null, null, null, null, null, null, null, null, ContentType.MOVIE, null, null, null, null, null, null, null, null, null, 268433400));
                return Unit.INSTANCE;
            default:
                MainViewModel viewModel2 = this.viewModel;
                DownloadTask downloadTask2 = this.task;
                RecordingManager recordingManager = viewModel2.recordingManager;
                File file2 = downloadTask2.file;
                try {
                    file2.delete();
                    // The sidecar has the file's base name with .json, in the recordings
                    // directory; for example show.ts pairs with show.json.
                    new File(recordingManager.recordingsDir, FilesKt.getNameWithoutExtension(file2).concat(".json")).delete();
                } catch (Throwable th) {
                    // Any throwable from deleting is wrapped and discarded, so the list is
                    // refreshed even when deletion fails.
                    ResultKt.createFailure(th);
                }
                viewModel2.refreshRecordingList();
                return Unit.INSTANCE;
        }
    }
}
