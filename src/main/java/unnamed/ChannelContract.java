package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/** The TV provider's channel table. */
public final class ChannelContract {
    public static final Uri channelUri = TvContract.Channels.CONTENT_URI;

    private ChannelContract() {
    }
}
