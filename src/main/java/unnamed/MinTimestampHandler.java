/*
 * Receives messages on the looper of the thread that constructs it and keeps, for each group key,
 * the smallest time value seen in messages whose what is 1, stored in a TreeMap ordered by key.
 * Once released is set, every message is swallowed without being recorded.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

import java.util.TreeMap;

public final class MinTimestampHandler implements Handler.Callback {
    public final HandlerListener listener;
    public final Handler handler;
    public final Allocator clock;
    public final EventMessageDecoder lock;
    public final TreeMap minTimestamps;
    public HandlerConfig config;
    public boolean prepared;
    public boolean eosReceived;
    public boolean released;

    public MinTimestampHandler(final HandlerConfig config, final Allocator clock, final HandlerListener listener) {
        this.config = config;
        this.clock = clock;
        this.listener = listener;
        this.minTimestamps = new TreeMap();
        // Binds the Handler to the current thread's looper, so construction needs a thread with a
        // Looper, and handleMessage runs on that thread.
        this.handler = Util.createHandlerForCurrentLooper(this);
        this.lock = new EventMessageDecoder();
    }

    @Override
    public final boolean handleMessage(final Message message) {
        if (MinTimestampHandler.this.released) {
            return true;
        }
        // Returning false lets the Handler fall through to its own handleMessage for other message
        // codes.
        if (message.what != 1) {
            return false;
        }
        final TimestampMessage timestampMessage = (TimestampMessage)message.obj;
        final long a = timestampMessage.timeValue;
        final long b = timestampMessage.groupKey;
        // For example, key 5 receiving 300, then 200, then 250 first stores 300, then replaces it
        // with 200, and then keeps 200.
        final Long n = (Long)MinTimestampHandler.this.minTimestamps.get((Object)b);
        if (n == null) {
            MinTimestampHandler.this.minTimestamps.put((Object)b, (Object)Long.valueOf(a));
        }
        else if (n > a) {
            MinTimestampHandler.this.minTimestamps.put((Object)b, (Object)Long.valueOf(a));
        }
        return true;
    }

}
