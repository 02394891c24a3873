/*
 * Turns each content-change callback into a Unit sent to a channel with offer. A coroutine
 * consumer therefore sees each change as an event, and the handler's thread is never suspended
 * waiting for the channel.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {

    public final SendChannel changeFlow;

    public ContentChangeObserver(SendChannel changeFlow, Handler handler) {
        super(handler);
        this.changeFlow = changeFlow;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        this.changeFlow.offer(Unit.INSTANCE);
    }
}
