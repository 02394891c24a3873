/*
 * Captures the arguments of one load-error event so they can be delivered later. The same object
 * serves two delivery paths: as a ListenerSet.Event to an AnalyticsListener, or as a Consumer to a
 * MediaSourceEventListener. The type held in source must match the path used.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class ResultDispatch implements Consumer, ListenerSet.Event {
    public final Object source;
    public final LoadEventInfo callback;
    public final MediaLoadData context;
    public final IOException exception;
    public final boolean isFinal;

    public ResultDispatch(Object t, LoadEventInfo requestInfo, MediaLoadData clientState, IOException iOException, boolean z) {
        this.source = t;
        this.callback = requestInfo;
        this.context = clientState;
        this.exception = iOException;
        this.isFinal = z;
    }

    /**
     * Here source must be an EventTime, while accept needs an EventDispatcher; the wrong type
     * throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadError((AnalyticsListener.EventTime) this.source, this.callback, this.context, this.exception, this.isFinal);
    }

    @Override
    public void accept(Object obj) {
        MediaSourceEventListener componentListener = (MediaSourceEventListener) obj;
        // For this path, source must be an EventDispatcher. Its window index and media period id
        // fill the positional arguments before the stored load info, load data, exception and
        // flag.
        MediaSourceEventListener.EventDispatcher eventTime = (MediaSourceEventListener.EventDispatcher) this.source;
        int i = eventTime.windowIndex;
        componentListener.onLoadError(i, eventTime.mediaPeriodId, this.callback, this.context, this.exception, this.isFinal);
    }
}
