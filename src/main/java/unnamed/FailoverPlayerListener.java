/*
 * Reacts to ExoPlayer callbacks for one channel by writing into shared MutableState holders and
 * into the controller's CandidateSwitcher. Track lists and the loading and error flags are
 * republished as they change, and a first rendered frame records the current candidate source as
 * working. Pausing or a media item transition bumps attemptCounter and cancels the bufferJob and
 * sourceJob tasks. For live channels, an ended state or resumed play leads to a PlaybackCheck
 * coroutine, recoveryAction, a prepare() or an error report through errorReporter.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FailoverPlayerListener implements Player.Listener {
   public final MainViewModel playbackController;
   public final CoroutineScope scope;
   public final ActionCallback recoveryAction;
   public final Function2 errorReporter;
   /**
    * Receives the new playWhenReady value on every change.
    */
   public final MutableState isRetrying;
   public final MutableState channelFlow;
   public final MutableState loadingState;
   public final MutableState errorState;
   public final MutableState liveAttempts;
   public final MutableState liveOffset;
   public final MutableState tracksFlow;
   public final MutableState readyFlow;
   /**
    * Incremented on each pause and each media item transition; PlaybackCheck gets both its value
    * at launch and the holder itself.
    */
   public final MutableState attemptCounter;
   public final MutableState switchCounter;
   /**
    * Holds the PlaybackCheck job started on a live ended state; it is cancelled on pause, on
    * transition and before a new one is stored.
    */
   public final MutableState bufferJob;
   /**
    * This listener never sets it; it only cancels the job on pause and on media item transition.
    */
   public final MutableState sourceJob;
   public final ExoPlayer player;
   public FailoverPlayerListener(MainViewModel playbackController, CoroutineScope scope, ActionCallback recoveryAction, Function2 errorReporter, MutableState bufferJob, MutableState sourceJob, MutableState isRetrying, MutableState channelFlow, MutableState loadingState, MutableState errorState, MutableState tracksFlow, MutableState readyFlow, MutableState switchCounter, MutableState liveAttempts, MutableState attemptCounter, MutableState liveOffset, ExoPlayer player) {
      super();
      this.attemptCounter = attemptCounter;
      this.switchCounter = switchCounter;
      this.bufferJob = bufferJob;
      this.sourceJob = sourceJob;
      this.playbackController = playbackController;
      this.player = player;
      this.recoveryAction = recoveryAction;
      this.errorReporter = errorReporter;
      this.isRetrying = isRetrying;
      this.channelFlow = channelFlow;
      this.scope = scope;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.liveAttempts = liveAttempts;
      this.liveOffset = liveOffset;
      this.tracksFlow = tracksFlow;
      this.readyFlow = readyFlow;
   }

   @Override
   public final void onTracksChanged(Tracks tracks) {
      Checks.checkParameterNotNull(tracks, "tracks");
      // The track list is read from the player, not from the tracks argument.
      List trackList = PlayerEvents.listTracks(this.player);
      this.tracksFlow.setValue(trackList);
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      Checks.checkParameterNotNull(error, "error");
      CandidateSwitcher switcher = this.playbackController.candidateSwitcher;
      // Shown one-based, so index 0 of 3 candidates logs as 1 and 3.
      int position = switcher.index + 1;
      int total = ((List)switcher.candidates).size();
      String codeName = error.getErrorCodeName();
      String description = PlayerEvents.describeHttpError(error);
      String message = PreferenceWriter.buildMessage(position, total, "error fuente ", "/", ": ").append(codeName).append(" ").append(description).toString();
      Log.w("Failover", message);
      // The error is reported, with retry false, only when playWhenReady is true.
      if (this.player.getPlayWhenReady()) {
         SourceKind kind = PlayerEvents.classifyError(error);
         Boolean retry = false;
         this.errorReporter.invoke(kind, retry);
      }
   }

   @Override
   public final void onRenderedFirstFrame() {
      this.errorState.setValue(false);
      Channel channel = (Channel)this.channelFlow.getValue();
      MainViewModel controller = this.playbackController;
      Checks.checkParameterNotNull(channel, "channel");
      Channel current = controller.Q0();
      // Switcher bookkeeping runs only when the stream URL of controller.Q0()'s result equals this
      // channel's URL; a null result compares as null.
      if (Checks.areEqual(current != null ? current.streamUrl : null, channel.streamUrl)) {
         CandidateSwitcher switcher = controller.candidateSwitcher;
         // An exhausted switcher is left untouched, but the success line below is still logged.
         if (!switcher.exhausted) {
            Job retryJob = switcher.job;
            // Any pending retry job is cancelled and cleared before the switcher is marked
            // finished with reason SOURCE.
            if (retryJob != null) {
               retryJob.cancel(null);
            }

            switcher.job = null;
            switcher.reason = SourceKind.SOURCE;
            switcher.paused = false;
            switcher.finished = true;
            switcher.started = true;
            Candidate source = switcher.currentSource();
            // A candidate with a null URL is not recorded in either set.
            if (source != null) {
               String url = source.url;
               if (url != null) {
                  switcher.workingUrls.add(url);
                  switcher.verifiedUrls.add(url);
               }
            }

            int index = switcher.index;
            if (index == 0) {
               switcher.switchedOnce = true;
            }

            MutableStateFlow status = switcher.statusState;
            // A fallback candidate (index above 0) shows its index, the candidate count, its list
            // name (empty if null) and its label. On the first candidate, a leftover AttemptStatus
            // is replaced by IdleState2 and any other status is kept.
            if (index > 0) {
               Candidate listEntry = switcher.currentSource();
               String listName = listEntry != null ? listEntry.listName : null;
               if (listName == null) {
                  listName = "";
               }

               Candidate labelEntry = switcher.currentSource();
               FallbackStatus fallback = new FallbackStatus(index, ((List)switcher.candidates).size(), listName, labelEntry != null ? labelEntry.label : null);
               status.setValue(fallback);
            } else if (status.getValue() instanceof AttemptStatus) {
               status.setValue(IdleState2.INSTANCE);
            }
         }

         Candidate active = switcher.currentSource();
         if (active != null) {
            // The format is the text after the last dot of the URL with its query removed, passed
            // through StringUtil.truncate with 5; for example, .../live.m3u8?t=1 logs m3u8.
            String withoutQuery = StringUtil.substringBefore(active.url, '?');
            String format = StringUtil.truncate(5, StringUtil.substringAfterLast('.', withoutQuery, withoutQuery));
            int position = switcher.index + 1;
            int total = ((List)switcher.candidates).size();
            String listName = active.listName;
            // A null or blank list name is logged as propia.
            Log.i("Failover", "fuente OK: formato=" + format + " fuente=" + position + "/" + total + " lista=" + String.valueOf(StringUtil.isNullOrBlank(listName) ? "propia" : listName));
         }
      }

      // Runs on every first frame, whether or not the channel matched.
      PlayerEvents.markChanged(this.readyFlow);
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playing, int reason) {
      Boolean playingValue = playing;
      this.isRetrying.setValue(playingValue);
      MainViewModel controller = this.playbackController;
      CandidateSwitcher switcher = controller.candidateSwitcher;
      // Pausing bumps attemptCounter and cancels both stored jobs and the switcher's attempt, so
      // nothing launched before the pause keeps running while paused.
      if (!playing) {
         MutableState attempts = this.attemptCounter;
         long nextAttempt = attempts.getLongValue() + 1L;
         attempts.setLongValue(nextAttempt);
         Job bufferTask = (Job)this.bufferJob.getValue();
         if (bufferTask != null) {
            bufferTask.cancel(null);
         }

         Job sourceTask = (Job)this.sourceJob.getValue();
         if (sourceTask != null) {
            sourceTask.cancel(null);
         }

         switcher.cancelAttempt();
      } else {
         ExoPlayer activePlayer = controller.c1();
         ExoPlayer ownPlayer = this.player;
         // Resume handling runs only when controller.c1() returns this same player,
         // controller.Q0() is non-null and the channel is live; otherwise nothing happens.
         if (activePlayer == ownPlayer && controller.Q0() != null && ((Channel)this.channelFlow.getValue()).contentType == ContentType.LIVE) {
            // When the switcher is exhausted, recoveryAction runs and the player state is not
            // inspected.
            if (switcher.exhausted) {
               this.recoveryAction.invoke();
            } else {
               ExoPlayer stateSource = ownPlayer;
               // An ended state (4) is replayed through onPlaybackStateChanged(4).
               if (stateSource.getPlaybackState() == 4) {
                  this.onPlaybackStateChanged(4);
               } else {
                  ExoPlayer idlePlayer = ownPlayer;
                  // In the idle state (1), a player error is classified and reported without
                  // retry. Otherwise prepare() runs only if an item is loaded and F() is false.
                  if (idlePlayer.getPlaybackState() == 1 ? idlePlayer.getPlayerError() != null : false) {
                     ExoPlayer failedPlayer = ownPlayer;
                     ExoPlaybackException playerError = failedPlayer.getPlayerError();
                     Checks.checkNotNull(playerError);
                     SourceKind kind = PlayerEvents.classifyError(playerError);
                     Boolean retry = false;
                     this.errorReporter.invoke(kind, retry);
                  } else if (idlePlayer.getPlaybackState() == 1 && ownPlayer.getCurrentMediaItem() != null && !controller.F()) {
                     idlePlayer.prepare();
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // loadingState is true only while buffering (state 2), so every other state clears it,
      // including the direct call made from onPlayWhenReadyChanged.
      boolean buffering = state == 2;
      MutableState loading = this.loadingState;
      loading.setValue(buffering);
      MutableState channelHolder;
      // On READY (3) the error flag clears; non-live content also resets liveAttempts and
      // liveOffset to zero, while live content keeps them.
      if (state == 3) {
         this.errorState.setValue(false);
         channelHolder = this.channelFlow;
         if (((Channel)channelHolder.getValue()).contentType != ContentType.LIVE) {
            this.liveAttempts.setIntValue(0);
            this.liveOffset.setLongValue(0L);
         }
      }

      if (state == 4) {
         MutableState liveHolder = this.channelFlow;
         // Only a live channel with playWhenReady still true starts a check; an ended non-live
         // item or a paused player is left alone.
         if (((Channel)liveHolder.getValue()).contentType == ContentType.LIVE && this.player.getPlayWhenReady()) {
            MutableState bufferState = this.bufferJob;
            Job bufferTask = (Job)bufferState.getValue();
            // The previous check is cancelled before bufferJob is overwritten, so it cannot keep
            // running unreferenced.
            if (bufferTask != null) {
               bufferTask.cancel(null);
            }

            String streamUrl = ((Channel)liveHolder.getValue()).streamUrl;
            // The check receives the stream URL, attempt number and media item as they are now,
            // plus the attemptCounter holder, which later pauses and transitions increment.
            long attempt = this.attemptCounter.getLongValue();
            MediaItem item = this.player.getCurrentMediaItem();
            Function2 reporter = this.errorReporter;
            PlaybackCheck check = new PlaybackCheck(this.playbackController, this.player, streamUrl, attempt, item, reporter, this.attemptCounter, null);
            Object job = CoroutineBuilders.launch(this.scope, null, check, 3);
            bufferState.setValue(job);
         }
      }

   }

   @Override
   public final void onMediaItemTransition(MediaItem item, int reason) {
      // A media item change counts as both a new attempt and a new switch; unlike a pause, it does
      // not call switcher.cancelAttempt().
      MutableState attempts = this.attemptCounter;
      long nextAttempt = attempts.getLongValue() + 1L;
      attempts.setLongValue(nextAttempt);
      MutableState switches = this.switchCounter;
      int nextSwitch = switches.getIntValue() + 1;
      switches.setIntValue(nextSwitch);
      Job bufferTask = (Job)this.bufferJob.getValue();
      if (bufferTask != null) {
         bufferTask.cancel(null);
      }

      Job sourceTask = (Job)this.sourceJob.getValue();
      if (sourceTask != null) {
         sourceTask.cancel(null);
      }

   }
}
