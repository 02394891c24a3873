package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/** The TV provider's Watch Next table. */
public final class WatchNextContract {
    public static final Uri watchNextUri = TvContract.WatchNextPrograms.CONTENT_URI;

    private WatchNextContract() {
    }
}
