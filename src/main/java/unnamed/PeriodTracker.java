/*
 * Tracks the periods of a media timeline as PeriodEntry records in a map keyed by generated
 * strings. currentKey names the entry being played, and lastSequence holds the window sequence
 * number of the last finished one. onTimelineChanged and updateSelection take player event times
 * and go through findOrCreateEntry, which matches an existing entry or adds one; getTrackingId
 * resolves a key the same way. These three public methods are synchronized because they share this
 * state.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;
import androidx.media3.common.Timeline;

/**
 * Keeps one entry per period of the current timeline and reports the selected one to a listener.
 */
public final class PeriodTracker {

  /**
   * Static, so every tracker draws its new keys from one generator.
   */
  public static final KeyGenerator keyGenerator = new KeyGenerator(0);
  public static final Random random = new Random();

  public final Timeline.Window lastAccess;
  /**
   * A reused scratch period that getPeriodByUid fills in, so it is read only right after that
   * call.
   */
  public final Timeline.Period pending;
  public final HashMap entries;
  public Timeline state;
  /**
   * -1 means no entry has finished yet, which makes the next expected sequence 0.
   */
  public long lastSequence;
  public String currentKey;
  public TrackerListener listener;

  public PeriodTracker() {
    this.lastAccess = new Timeline.Window();
    this.pending = new Timeline.Period();
    this.entries = new HashMap<>();
    this.state = Timeline.EMPTY;
    this.lastSequence = -1L;
  }

  /**
   * Records the finished entry's sequence only when one was assigned, and clears the current key
   * in either case.
   */
  public final void onCompleted(final PeriodEntry entry) {
    final long sequence = entry.sequence;
    if (sequence != -1L) {
      this.lastSequence = sequence;
    }
    this.currentKey = null;
  }

  public final PeriodEntry findOrCreateEntry(final int windowIndex, final MediaPeriodId period) {
    final HashMap idMap = this.entries;
    PeriodEntry bestEntry = null;
    long bestSequence = Long.MAX_VALUE;
    for (final PeriodEntry entry : (Collection<PeriodEntry>) idMap.values()) {
      // An entry of this window that still lacks a sequence adopts the period's window sequence
      // number, unless that number is older than the next expected one: the current entry's
      // sequence, or else lastSequence + 1.
      if (entry.sequence == -1L && windowIndex == entry.windowIndex && period != null) {
        final PeriodTracker tracker = entry.tracker;
        final PeriodEntry currentEntry = (PeriodEntry) tracker.entries.get(tracker.currentKey);
        long nextSequence;
        if (currentEntry == null || (nextSequence = currentEntry.sequence) == -1L) {
          nextSequence = 1L + tracker.lastSequence;
        }
        final long timestamp = period.windowSequenceNumber;
        if (timestamp >= nextSequence) {
          entry.sequence = timestamp;
        }
      }
      final MediaPeriodId itemPeriod = entry.periodId;
      // With no period, any entry in the same window matches. An entry without its own id matches
      // only a non-ad period with the same sequence. Otherwise the sequence, ad group and ad index
      // must all be equal.
      if (period == null) {
        if (windowIndex != entry.windowIndex) {
          continue;
        }
      } else {
        final long timestamp = period.windowSequenceNumber;
        if (itemPeriod == null
            ? period.isAd() || timestamp != entry.sequence
            : timestamp != itemPeriod.windowSequenceNumber || period.adGroupIndex != itemPeriod.adGroupIndex
                || period.adIndexInAdGroup != itemPeriod.adIndexInAdGroup) {
          continue;
        }
      }
      final long sequence = entry.sequence;
      // Among matches the lowest known sequence wins, and an entry still at -1 always replaces the
      // best so far; on a tie, the later entry wins only when both carry period ids. Example:
      // matches with sequences 5, -1 and 3 end with the -1 entry.
      if (sequence != -1L && sequence >= bestSequence) {
        if (sequence == bestSequence) {
          final int version = Util.SDK_INT;
          if (bestEntry.periodId != null && itemPeriod != null) {
            bestEntry = entry;
          }
        }
        continue;
      }
      bestEntry = entry;
      bestSequence = sequence;
    }
    // With no match, an entry is created under a fresh key and stored, so the result is never
    // null.
    if (bestEntry == null) {
      final String periodKey = (String) PeriodTracker.keyGenerator.get();
      bestEntry = new PeriodEntry(this, periodKey, windowIndex, period);
      idMap.put(periodKey, bestEntry);
    }
    return bestEntry;
  }

  /**
   * Returns the key of the entry for a period in the given timeline.
   *
   * @param timeline The timeline containing the period.
   * @param period The period id.
   */
  public synchronized String getTrackingId(final Timeline timeline, final MediaPeriodId period) {
    // The window index comes from looking up the period in the timeline through the scratch
    // period.
    return this.findOrCreateEntry(timeline.getPeriodByUid(period.periodUid, this.pending).windowIndex, period).key;
  }

  /**
   * Updates the inner state for a new player state.
   *
   * @param holder The holder with the current player state.
   */
  public final synchronized void onTimelineChanged(final EventTime holder) {
    // An empty timeline finishes the current entry, if there is one; with no current key nothing
    // happens.
    final boolean empty = holder.timeline.isEmpty();
    final HashMap idMap = this.entries;
    if (empty) {
      final String entryKey = this.currentKey;
      if (entryKey != null) {
        this.onCompleted((PeriodEntry) idMap.get(entryKey));
        return;
      }
    }
    else {
      final PeriodEntry oldEntry = (PeriodEntry) idMap.get(this.currentKey);
      final int windowIndex = holder.windowIndex;
      final MediaPeriodId id = holder.mediaPeriodId;
      // The current key moves to the matching entry before the selection update, which reads it.
      this.currentKey = this.findOrCreateEntry(windowIndex, id).key;
      this.updateSelection(holder);
      // For an ad, unless the previous entry is this same ad, an entry is made for the content
      // period with the same uid and sequence and no ad indexes.
      if (id != null && id.isAd()) {
        final long timestamp = id.windowSequenceNumber;
        if (oldEntry != null && oldEntry.sequence == timestamp) {
          final MediaPeriodId entryId = oldEntry.periodId;
          if (entryId != null && entryId.adGroupIndex == id.adGroupIndex && entryId.adIndexInAdGroup == id.adIndexInAdGroup) {
            return;
          }
        }
        this.findOrCreateEntry(windowIndex, new MediaPeriodId(id.periodUid, timestamp));
        this.listener.getClass();
      }
    }
  }

  /**
   * Updates the selected entry for the current player state.
   *
   * @param holder The holder with the current player state.
   */
  public final synchronized void updateSelection(final EventTime holder) {
    // Throws a NullPointerException when no listener is set, so one must be assigned before any
    // update.
    this.listener.getClass();
    if (holder.timeline.isEmpty()) {
      return;
    }
    final MediaPeriodId id = holder.mediaPeriodId;
    if (id != null) {
      final long startTime = id.windowSequenceNumber;
      final PeriodEntry currentEntry = (PeriodEntry) this.entries.get(this.currentKey);
      long nextSequence;
      if (currentEntry == null || (nextSequence = currentEntry.sequence) == -1L) {
        nextSequence = this.lastSequence + 1L;
      }
      // Skips periods older than the next expected sequence, and periods from another window while
      // the current entry has no sequence yet.
      if (startTime < nextSequence) {
        return;
      }
      final PeriodEntry entry = (PeriodEntry) this.entries.get(this.currentKey);
      if (entry != null && entry.sequence == -1L && entry.windowIndex != holder.windowIndex) {
        return;
      }
    }
    final PeriodEntry period = this.findOrCreateEntry(holder.windowIndex, holder.mediaPeriodId);
    // The matched entry becomes current only when nothing is current yet.
    if (this.currentKey == null) {
      this.currentKey = period.key;
    }
    final MediaPeriodId currentId = holder.mediaPeriodId;
    if (currentId != null && currentId.isAd()) {
      final MediaPeriodId sourceId = holder.mediaPeriodId;
      // Builds the content period id whose next ad group is this ad's group, and prepares that
      // entry only once.
      final MediaPeriodId contentId = new MediaPeriodId(sourceId.periodUid, sourceId.windowSequenceNumber, sourceId.adGroupIndex);
      final PeriodEntry nextPeriodEntry = this.findOrCreateEntry(holder.windowIndex, contentId);
      if (!nextPeriodEntry.prepared) {
        nextPeriodEntry.prepared = true;
        holder.timeline.getPeriodByUid(holder.mediaPeriodId.periodUid, this.pending);
        long adGroupTimeUs = this.pending.getAdGroupTimeUs(holder.mediaPeriodId.adGroupIndex);
        Math.max(0L, Util.usToMs(adGroupTimeUs) + Util.usToMs(this.pending.positionInWindowUs));
        this.listener.getClass();
      }
    }
    if (!period.prepared) {
      period.prepared = true;
      this.listener.getClass();
    }
    // Each entry is marked completed once, and only while it is the current one. The listener is
    // reset, given the key and start time, and told of the selection only for content, so an ad
    // that becomes current first is marked without a call.
    if (period.key.equals(this.currentKey) && !period.completed) {
      period.completed = true;
      final TrackerListener processor = this.listener;
      final String key = period.key;
      processor.getClass();
      final MediaPeriodId selectedId = holder.mediaPeriodId;
      if (selectedId == null || !selectedId.isAd()) {
        processor.reset();
        processor.selectedKey = key;
        processor.startTime = SystemClock.elapsedRealtime();
        processor.onSelected(holder.timeline, holder.mediaPeriodId);
      }
    }
  }
}
