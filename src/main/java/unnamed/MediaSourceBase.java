package unnamed;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.Allocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Source shared by several callers. It is prepared for the first caller and released when the last
 * one leaves.
 */
public abstract class MediaSourceBase {
    public Looper looper;
    public Timeline timeline;
    public PlayerId drmSessionManager;
    public final ArrayList sourceCallbacks = new ArrayList(1);
    public final HashSet enabledCallbacks = new HashSet(1);
    public final MediaSourceEventListener.EventDispatcher eventListeners = new MediaSourceEventListener.EventDispatcher();
    public final DrmSessionEventListener.EventDispatcher drmEventListeners = new DrmSessionEventListener.EventDispatcher();

    public abstract MediaPeriod createPeriod(MediaPeriodId periodId, Allocator allocator, long startPosition);

    public abstract MediaItem getMediaEntry();

    public abstract void prepareInternal(TransferListener transferObserver);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void releaseInternal();

    public abstract void releasePeriod(MediaPeriod period);

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId periodId) {
        // The new dispatcher shares the listener list, so later additions and removals reach it.
        return this.eventListeners.withParameters(0, periodId);
    }

    public final void disableCallback(SourceCallback callback) {
        HashSet hashSet = this.enabledCallbacks;
        // onDisabled runs only when the set goes from non-empty to empty.
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.remove(callback);
        if (wasEmpty || !hashSet.isEmpty()) {
            return;
        }
        onDisabled();
    }

    public void onDisabled() {
    }

    public final void enableCallback(SourceCallback callback) {
        // Throws NullPointerException if the source was never prepared.
        this.looper.getClass();
        HashSet hashSet = this.enabledCallbacks;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.add(callback);
        // onEnabled runs only when the first callback is enabled.
        if (wasEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareSource(SourceCallback callback, TransferListener transferObserver, PlayerId drmSessionManager) {
        Looper currentLooper = Looper.myLooper();
        Looper looper = this.looper;
        // An already prepared source may be reused only from the same looper.
        Assertions.checkArgument(looper == null || looper == currentLooper);
        this.drmSessionManager = drmSessionManager;
        Timeline timeline = this.timeline;
        ArrayList arrayList = this.sourceCallbacks;
        arrayList.add(callback);
        // First caller: adopt this looper and enable the callback directly, without onEnabled,
        // then start preparing.
        if (this.looper == null) {
            this.looper = currentLooper;
            this.enabledCallbacks.add(callback);
            prepareInternal(transferObserver);
        } else if (timeline != null) {
            enableCallback(callback);
            callback.onTimelineChanged(this, timeline);
        }
    }

    public final void refreshSource(Timeline timeline) {
        // The timeline is stored before callers are notified, so callers preparing later receive
        // it straight away.
        this.timeline = timeline;
        Iterator it = this.sourceCallbacks.iterator();
        while (it.hasNext()) {
            ((SourceCallback) it.next()).onTimelineChanged(this, timeline);
        }
    }

    public final void releaseSource(SourceCallback callback) {
        ArrayList arrayList = this.sourceCallbacks;
        arrayList.remove(callback);
        // When the last caller leaves, all state is reset so the source can be prepared again.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.drmSessionManager = null;
            this.enabledCallbacks.clear();
            releaseInternal();
            return;
        }
        disableCallback(callback);
    }

    public void updateMediaEntry(MediaItem mediaEntry) {
    }

    public final void removeDrmEventListener(DrmSessionEventListener listener) {
        // Every entry for the listener is removed.
        this.drmEventListeners.removeEventListener(listener);
    }

    public final void removeEventListener(MediaSourceEventListener listener) {
        this.eventListeners.removeEventListener(listener);
    }
}
