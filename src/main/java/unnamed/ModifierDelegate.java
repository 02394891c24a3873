package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * Forwards media events from a child source to the owner's dispatchers. It maps the window index,
 * the period id and the event times through the owner using key.
 */
public final class ModifierDelegate implements ResultReceiver, AuxiliaryEventListener {
  public final WindowHost owner;
  public CallbackData currentWindow;
  public CallbackData lastWindow;
  public final Object key;

  public ModifierDelegate(WindowHost owner, Object key) {
    this.owner = owner;
    this.currentWindow = owner.createDispatcher((MediaPeriodId) null);
    // Starts on window 0 with no period id. prepareWindow rebuilds it the first time an event maps
    // to a different window or period.
    this.lastWindow = new CallbackData(owner.secondaryDispatcher.listeners, 0, null);
    this.key = key;
  }

  @Override
  public final void onLoadError(int windowIndex, MediaPeriodId periodId, RequestInfo request, ClientState state, IOException error, boolean wasCanceled) {
    // The event is dropped when prepareWindow returns false, which happens when the owner cannot
    // map a non-null period id.
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      dispatcher.post(new ResultDispatch(dispatcher, request, adjusted, error, wasCanceled));
    }
  }

  // Recreates both dispatchers when the mapped window index or period id changed.
  public final boolean prepareWindow(int windowIndex, MediaPeriodId periodId) {
    WindowHost owner = this.owner;
    Object key = this.key;
    MediaPeriodId mappedId;
    if (periodId != null) {
      mappedId = owner.mapPeriodId(key, periodId);
      // A non-null period id that maps to null does not belong to this child, so the caller drops
      // the event.
      if (mappedId == null) {
        return false;
      }
    } else {
      // A null period id stays null. The event is still forwarded with only its window index
      // mapped.
      mappedId = null;
    }

    int mappedIndex = owner.mapWindowIndex(windowIndex, key);
    CallbackData current = this.currentWindow;
    // Each dispatcher is rebuilt only when its index or period id differs from the mapped pair, so
    // repeated events reuse it. The two dispatchers are checked separately and can go stale
    // independently.
    sameWindow: {
      if (current.windowIndex == mappedIndex) {
        int version = LogUtils.version;
        if (Objects.equals(current.periodId, mappedId)) {
          break sameWindow;
        }
      }

      this.currentWindow = new CallbackData(owner.primaryDispatcher.listeners, mappedIndex, mappedId);
    }

    CallbackData last = this.lastWindow;
    if (last.windowIndex == mappedIndex) {
      int version = LogUtils.version;
      if (Objects.equals(last.periodId, mappedId)) {
        // This returns true either way; the result only reports whether the period could be
        // mapped.
        return true;
      }
    }

    this.lastWindow = new CallbackData(owner.secondaryDispatcher.listeners, mappedIndex, mappedId);
    return true;
  }

  /**
   * If neither time changes, the same state object is returned and nothing is allocated. Otherwise
   * a copy carries both mapped times.
   */
  public final ClientState adjustTimes(ClientState state, MediaPeriodId periodId) {
    WindowHost owner = this.owner;
    Object key = this.key;
    long startTime = state.startTime;
    long mappedStart = owner.mapTime(startTime, key);
    long endTime = state.endTime;
    long mappedEnd = owner.mapTime(endTime, key);
    if (mappedStart == startTime && mappedEnd == endTime) {
      return state;
    } else {
      int trackType = state.trackType;
      FormatInfo format = (FormatInfo) state.format;
      int dataType = state.dataType;
      int selectionReason = state.selectionReason;
      Object selectionData = state.selectionData;
      // The constructor takes dataType before trackType, which is the reverse of the reads above.
      return new ClientState(dataType, trackType, format, selectionReason, selectionData, mappedStart, mappedEnd);
    }
  }

  @Override
  public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, ClientState state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      dispatcher.post(new DownstreamEvent(dispatcher, 7, adjusted));
    }
  }

  @Override
  public final void onUpstreamFormatChanged(int windowIndex, MediaPeriodId periodId, ClientState state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      MediaPeriodId currentId = dispatcher.periodId;
      // UpstreamEvent needs a period id. The dispatcher's id is the mapped one, so an event with a
      // null period id fails here.
      Objects.requireNonNull(currentId);
      dispatcher.post(new UpstreamEvent(dispatcher, currentId, adjusted, 1));
    }
  }

  @Override
  public final void onLoadCompleted(int windowIndex, MediaPeriodId periodId, RequestInfo request, ClientState state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      // Started, completed and canceled share LoadEventTask and differ only in the trailing code:
      // 1, 0 and 2.
      dispatcher.post(new LoadEventTask(dispatcher, request, adjusted, 0));
    }
  }

  @Override
  public final void onLoadCanceled(int windowIndex, MediaPeriodId periodId, RequestInfo request, ClientState state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      dispatcher.post(new LoadEventTask(dispatcher, request, adjusted, 2));
    }
  }

  @Override
  public final void onLoadStarted(int windowIndex, MediaPeriodId periodId, RequestInfo request, ClientState state) {
    if (this.prepareWindow(windowIndex, periodId)) {
      CallbackData dispatcher = this.currentWindow;
      ClientState adjusted = this.adjustTimes(state, periodId);
      dispatcher.post(new LoadEventTask(dispatcher, request, adjusted, 1));
    }
  }
}
