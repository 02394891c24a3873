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

/**
 * Listens to one ExoPlayer and feeds its events into shared state holders and into the failover
 * switcher owned by playbackController.
 */
public final class FailoverPlayerListener implements Player.Listener {
   public final pg playbackController;
   public final CoroutineScope scope;
   public final ActionCallback recoveryAction;
   public final Function2 errorReporter;
   public final Jd0 isRetrying;
   public final Jd0 channelFlow;
   public final Jd0 loadingState;
   public final Jd0 errorState;
   public final QueryState liveAttempts;
   public final LongState liveOffset;
   public final Jd0 tracksFlow;
   public final Jd0 readyFlow;
   public final LongState attemptCounter;
   public final QueryState switchCounter;
   public final Jd0 bufferJob;
   public final Jd0 sourceJob;
   public final ExoPlayer player;
   public FailoverPlayerListener(pg playbackController, CoroutineScope scope, ActionCallback recoveryAction, Function2 errorReporter, Jd0 bufferJob, Jd0 sourceJob, Jd0 isRetrying, Jd0 channelFlow, Jd0 loadingState, Jd0 errorState, Jd0 tracksFlow, Jd0 readyFlow, QueryState switchCounter, QueryState liveAttempts, LongState attemptCounter, LongState liveOffset, ExoPlayer player) {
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
      // The tracks argument is only null-checked; the list is read from the player itself.
      List trackList = DeviceStatsScreen.listTracks(this.player);
      this.tracksFlow.setValue(trackList);
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      Checks.checkParameterNotNull(error, "error");
      CandidateSwitcher switcher = this.playbackController.q;
      // Index is 0-based, so the log shows index 0 of 3 candidates as "1/3".
      int position = switcher.index + 1;
      int total = ((List)switcher.candidates).size();
      String codeName = error.getErrorCodeName();
      String description = ComposeHelpers.describeHttpError(error);
      String message = PreferenceWriter.buildMessage(position, total, "error fuente ", "/", ": ").append(codeName).append(" ").append(description).toString();
      Log.w("Failover", message);
      // The error is reported, with retry false, only when playWhenReady is true.
      if (this.player.getPlayWhenReady()) {
         SourceKind kind = DeviceStatsScreen.classifyError(error);
         Boolean retry = false;
         this.errorReporter.invoke(kind, retry);
      }
   }

   @Override
   public final void onRenderedFirstFrame() {
      DeviceStatsScreen.setExpandedState(this.errorState, false);
      Channel channel = (Channel)this.channelFlow.getValue();
      pg controller = this.playbackController;
      Checks.checkParameterNotNull(channel, "channel");
      Channel current = controller.Q0();
      // The switcher is changed only when the ready source's stream URL matches the controller's
      // current channel.
      if (Checks.areEqual(current != null ? current.streamUrl : null, channel.streamUrl)) {
         CandidateSwitcher switcher = controller.q;
         // Once exhausted, the switcher is left untouched; only the log line and the ready signal
         // still run.
         if (!switcher.exhausted) {
            RetryJob retryJob = switcher.retryJob;
            if (retryJob != null) {
               retryJob.cancel(null);
            }

            switcher.retryJob = null;
            switcher.lastErrorKind = SourceKind.SOURCE;
            switcher.retrying = false;
            switcher.confirmed = true;
            switcher.started = true;
            SourceEntry source = switcher.currentSource();
            if (source != null) {
               // A non-null URL goes into both workingUrls and verifiedUrls.
               String url = source.url;
               if (url != null) {
                  switcher.workingUrls.add(url);
                  switcher.verifiedUrls.add(url);
               }
            }

            int index = switcher.index;
            if (index == 0) {
               switcher.primaryConfirmed = true;
            }

            StatusFlow status = switcher.status;
            // A fallback source publishes its position, the candidate count, the list name ("" if
            // missing) and the label. On the primary source, only a FailoverStatus is replaced by
            // NormalStatus; other statuses stay.
            if (index > 0) {
               SourceEntry listEntry = switcher.currentSource();
               String listName = listEntry != null ? listEntry.listName : null;
               if (listName == null) {
                  listName = "";
               }

               SourceEntry labelEntry = switcher.currentSource();
               FallbackStatus fallback = new FallbackStatus(index, ((List)switcher.candidates).size(), listName, labelEntry != null ? labelEntry.label : null);
               status.update(null, fallback);
            } else if (status.getValue() instanceof FailoverStatus) {
               status.update(null, NormalStatus.INSTANCE);
            }
         }

         SourceEntry active = switcher.currentSource();
         if (active != null) {
            // The format is the text after the last '.' of the URL without its query, or the whole
            // query-less URL if it has none, cut by truncate(5, ...).
            String withoutQuery = StringUtil.substringBefore(active.url, '?');
            String format = StringUtil.truncate(5, StringUtil.substringAfterLast('.', withoutQuery, withoutQuery));
            int position = switcher.index + 1;
            int total = ((List)switcher.candidates).size();
            String listName = active.listName;
            // A blank or missing list name is logged as "propia".
            Log.i("Failover", "fuente OK: formato=" + format + " fuente=" + position + "/" + total + " lista=" + String.valueOf(StringUtil.isNullOrBlank(listName) ? "propia" : listName));
         }
      }

      // The ready signal fires even when the URL did not match.
      DeviceStatsScreen.markChanged(this.readyFlow);
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playing, int reason) {
      Boolean playingValue = playing;
      this.isRetrying.setValue(playingValue);
      pg controller = this.playbackController;
      CandidateSwitcher switcher = controller.q;
      // Stopping counts as a new attempt. It cancels both jobs and the switcher's current attempt.
      if (!playing) {
         LongState attempts = this.attemptCounter;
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
         // The listener acts only if its player is the controller's active one, a current channel
         // exists, and that channel is LIVE.
         if (activePlayer == ownPlayer && controller.Q0() != null && ((Channel)this.channelFlow.getValue()).contentType == ContentType.LIVE) {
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
                     SourceKind kind = DeviceStatsScreen.classifyError(playerError);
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
      // The loading flag is true only for state 2, so every other state clears it.
      boolean buffering = state == 2;
      Jd0 loading = this.loadingState;
      DeviceStatsScreen.setCheckedState(loading, buffering);
      ValueHolder3 channelHolder;
      if (state == 3) {
         DeviceStatsScreen.setExpandedState(this.errorState, false);
         channelHolder = this.channelFlow;
         // Non-live content resets liveAttempts and liveOffset to 0 once state 3 arrives; live
         // content keeps them.
         if (((Channel)channelHolder.getValue()).contentType != ContentType.LIVE) {
            DeviceStatsScreen.setIndex(0, this.liveAttempts);
            DeviceStatsScreen.setLongValue(this.liveOffset, 0L);
         }
      }

      if (state == 4) {
         ValueHolder3 liveHolder = this.channelFlow;
         // Any previous buffer job is cancelled before a new PlaybackCheck replaces it, so at most
         // one runs. The check captures the attempt number current at launch.
         if (((Channel)liveHolder.getValue()).contentType == ContentType.LIVE && this.player.getPlayWhenReady()) {
            Jd0 bufferState = this.bufferJob;
            Job bufferTask = (Job)bufferState.getValue();
            if (bufferTask != null) {
               bufferTask.cancel(null);
            }

            String streamUrl = ((Channel)liveHolder.getValue()).streamUrl;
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
      // An item transition counts as both a new attempt and a switch. It cancels both jobs but,
      // unlike stopping, leaves the switcher alone.
      LongState attempts = this.attemptCounter;
      long nextAttempt = attempts.getLongValue() + 1L;
      attempts.setLongValue(nextAttempt);
      QueryState switches = this.switchCounter;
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
