package unnamed;

import java.io.File;

/**
 * A finished recording on disk: its .ts file and the programme title from the .json sidecar that
 * RecordingManager writes beside it ({@code title} may be null; {@code fallbackTitle} is then shown).
 */
public final class DownloadTask {
    public final File file;
    public final String title;
    public final String fallbackTitle;

    public DownloadTask(File file, String title, String fallbackTitle) {
        Checks.checkNotNullParameter(file, "file");
        Checks.checkNotNullParameter(fallbackTitle, "fallbackTitle");
        this.file = file;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
    }
}
