package unnamed;

import android.os.Looper;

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
    public PlaybackTimeline timeline;
    public DrmSessionRef drmSessionManager;
    public final ArrayList sourceCallbacks = new ArrayList(1);
    public final HashSet enabledCallbacks = new HashSet(1);
    public final ListenerDispatcher eventListeners = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final ListenerDispatcher drmEventListeners = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);

    public abstract PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition);

    public abstract MediaEntry getMediaEntry();

    public abstract void prepareInternal(TransferObserver transferObserver);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void releaseInternal();

    public abstract void releasePeriod(PlaybackPeriod period);

    public final ListenerDispatcher createEventDispatcher(PeriodId periodId) {
        // The new dispatcher shares the listener list, so later additions and removals reach it.
        return new ListenerDispatcher(this.eventListeners.listeners, 0, periodId);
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

    public PlaybackTimeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareSource(SourceCallback callback, TransferObserver transferObserver, DrmSessionRef drmSessionManager) {
        Looper currentLooper = Looper.myLooper();
        Looper looper = this.looper;
        // An already prepared source may be reused only from the same looper.
        AppUi.requireArgument(looper == null || looper == currentLooper);
        this.drmSessionManager = drmSessionManager;
        PlaybackTimeline timeline = this.timeline;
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

    public final void refreshSource(PlaybackTimeline timeline) {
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

    public void updateMediaEntry(MediaEntry mediaEntry) {
    }

    public final void removeDrmEventListener(DrmListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventListeners.listeners;
        // The copy-on-write iterator walks a snapshot, so removing entries in the loop is allowed.
        // Every entry for the listener is removed.
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public final void removeEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            SourceListenerEntry entry = (SourceListenerEntry) it.next();
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }
}
