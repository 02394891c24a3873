package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * A media source made of child sources (keyed by an id), exposing how child window indices,
 * period ids and media times map into its own, and the event dispatchers child events go out on.
 */
public abstract class WindowHost extends CompositeMediaSource<Object> {

    public final MediaSourceEventListener.EventDispatcher createDispatcher(MediaPeriodId periodId) {
        return createEventDispatcher(periodId);
    }

    public final MediaSourceEventListener.EventDispatcher dispatcherFor(int windowIndex, MediaPeriodId periodId) {
        return createEventDispatcher(windowIndex, periodId);
    }

    public final DrmSessionEventListener.EventDispatcher drmDispatcherFor(int windowIndex, MediaPeriodId periodId) {
        return createDrmEventDispatcher(windowIndex, periodId);
    }

    /** Returns the id of the child's period in this source, or null when it is not one of ours. */
    public final MediaPeriodId mapPeriodId(Object key, MediaPeriodId periodId) {
        return getMediaPeriodIdForChildMediaPeriodId(key, periodId);
    }

    public final int mapWindowIndex(int windowIndex, Object key) {
        return getWindowIndexForChildWindowIndex(key, windowIndex);
    }

    public final long mapTime(long mediaTimeMs, Object key, MediaPeriodId periodId) {
        return getMediaTimeForChildMediaTime(key, mediaTimeMs, periodId);
    }
}
