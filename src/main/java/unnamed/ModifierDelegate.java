/*
 * Relays media-source load events to its WindowHost's dispatchers after remapping them through the
 * host, keyed by this delegate's key: window index, period id and media start and end times. Each
 * handler calls prepareWindow, which drops events whose period id the host cannot map and keeps
 * the cached media and DRM dispatchers in step with the mapped window and period. adjustTimes then
 * rewrites the load data, and the event goes out on the current media dispatcher; none of these
 * handlers send through the DRM one.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class ModifierDelegate implements MediaSourceEventListener, DrmSessionEventListener {
  public final WindowHost owner;
  /**
   * Media event dispatcher for the last mapped window and period; replaced by prepareWindow when
   * either changes.
   */
  public MediaSourceEventListener.EventDispatcher currentWindow;
  public DrmSessionEventListener.EventDispatcher lastWindow;
  public final Object key;

  public ModifierDelegate(WindowHost owner, Object key) {
    this.owner = owner;
    this.currentWindow = owner.createDispatcher((MediaPeriodId) null);
    // The two dispatchers start from different calls, so their first comparisons in prepareWindow
    // can differ.
    this.lastWindow = owner.drmDispatcherFor(0, null);
    this.key = key;
  }

  @Override
  public final void onLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo request, MediaLoadData state, IOException error, boolean wasCanceled) {
    // prepareWindow runs first because it may swap currentWindow, which is read only after it
    // returns; every handler below follows this same order.
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      dispatcher.loadError(request, adjusted, error, wasCanceled);
    }
  }

  // Recreates both dispatchers when the mapped window index or period id changed.
  public final boolean prepareWindow(int windowIndex, MediaPeriodId periodId) {
    WindowHost owner = this.owner;
    Object key = this.key;
    MediaPeriodId mappedId;
    // A null period id stays null; a non-null id the host cannot map makes this return false, and
    // every caller then drops the event.
    if (periodId != null) {
      mappedId = owner.mapPeriodId(key, periodId);
      if (mappedId == null) {
        return false;
      }
    } else {
      mappedId = null;
    }

    int mappedIndex = owner.mapWindowIndex(windowIndex, key);
    MediaSourceEventListener.EventDispatcher current = this.currentWindow;
    // Keeps the dispatcher when index and period id both match; Objects.equals counts two null ids
    // as equal.
    sameWindow: {
      if (current.windowIndex == mappedIndex) {
        int version = Util.SDK_INT;
        if (Objects.equals(current.mediaPeriodId, mappedId)) {
          break sameWindow;
        }
      }

      this.currentWindow = owner.dispatcherFor(mappedIndex, mappedId);
    }

    // The DRM dispatcher is checked separately with the same rule, so each is rebuilt only when it
    // is out of date.
    DrmSessionEventListener.EventDispatcher last = this.lastWindow;
    if (last.windowIndex == mappedIndex) {
      int version = Util.SDK_INT;
      if (Objects.equals(last.mediaPeriodId, mappedId)) {
        return true;
      }
    }

    this.lastWindow = owner.drmDispatcherFor(mappedIndex, mappedId);
    return true;
  }

  /**
   * Maps start and end times through the host with the caller's unmapped period id. If neither
   * moves, the same object returns with no copy; otherwise new load data keeps every other field.
   * For example, if the host shifted times by 2000 ms, 0 to 5000 would become 2000 to 7000.
   */
  public final MediaLoadData adjustTimes(MediaLoadData state, MediaPeriodId periodId) {
    WindowHost owner = this.owner;
    Object key = this.key;
    long startTime = state.mediaStartTimeMs;
    long mappedStart = owner.mapTime(startTime, key, periodId);
    long endTime = state.mediaEndTimeMs;
    long mappedEnd = owner.mapTime(endTime, key, periodId);
    if (mappedStart == startTime && mappedEnd == endTime) {
      return state;
    } else {
      int trackType = state.trackType;
      Format format = (Format) state.trackFormat;
      int dataType = state.dataType;
      int selectionReason = state.trackSelectionReason;
      Object selectionData = state.trackSelectionData;
      return new MediaLoadData(dataType, trackType, format, selectionReason, selectionData, mappedStart, mappedEnd);
    }
  }

  @Override
  public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, MediaLoadData state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      dispatcher.downstreamFormatChanged(adjusted);
    }
  }

  @Override
  public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadData state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      MediaPeriodId currentId = dispatcher.mediaPeriodId;
      // An upstream discard needs a period id. The dispatcher's id is the mapped one, so an event
      // with a null period id fails here.
      Objects.requireNonNull(currentId);
      dispatcher.upstreamDiscarded(adjusted);
    }
  }

  @Override
  public final void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadEventInfo request, MediaLoadData state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      dispatcher.loadCompleted(request, adjusted);
    }
  }

  @Override
  public final void onLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadEventInfo request, MediaLoadData state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      dispatcher.loadCanceled(request, adjusted);
    }
  }

  @Override
  public final void onLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo request, MediaLoadData state, int retryCount) {
    if (this.prepareWindow(windowIndex, periodId)) {
      MediaSourceEventListener.EventDispatcher dispatcher = this.currentWindow;
      MediaLoadData adjusted = this.adjustTimes(state, periodId);
      dispatcher.loadStarted(request, adjusted, retryCount);
    }
  }
}
