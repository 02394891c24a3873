package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/** Writes to the TV provider for the app's preview channel. */
public final class TvChannelHelper {
    public final Context context;

    public TvChannelHelper(Context context) {
        this.context = context;
    }

    /** Stores the channel's logo; true when there was none to store or it was stored. */
    public final boolean addChannelLogo(long channelId, ChannelInfo2 channel) {
        if (!channel.logoChanged || channel.logo == null) {
            return true;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(TvContract.buildChannelLogoUri(channelId))) {
            if (out == null) {
                return false;
            }
            boolean written = channel.logo.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return written;
        } catch (IOException | SecurityException e) {
            Log.i("PreviewChannelHelper", "Failed to add logo to the channel", e);
            return false;
        }
    }
}
