/*
 * Turns player events into shared Compose state: invoke registers a Player.Listener on the player
 * and returns a Disposable that removes it, so the listener lives exactly as long as the effect.
 * The listener writes the loading, playing, error, stall and retry states, which the retry and
 * timeout effects read, and computes the stream tags for the info panel. stallSince is zero while
 * no stall is open. READY is the point where stall timing closes, retries reset to zero and the
 * resume position is recorded.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The overlay's player listener (a disposable effect keyed on the player): keeps the loading,
 * playing and error states, times stalls (stallSince, stallCounter, the view model's cut), resets
 * the retries once playback is ready, launches the retry on an error and lists the stream's tags
 * (resolution, HDR, surround) for the info panel.
 */
public final class PlayerListenerEffect implements Function1 {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final ActionCallback recovery;
    public final Function2 retry;
    public final MutableState lastEvent;
    public final MutableState lastError;
    public final MutableState playing;
    public final MutableState currentChannel;
    public final MutableState loading;
    public final MutableState playbackFailed;
    public final MutableState tags;
    public final MutableState stallDetected;
    public final MutableState retryCounter;
    public final MutableState stallCounter;
    public final MutableState positionMark;
    public final MutableState stallSince;
    public final ExoPlayer player;

    public PlayerListenerEffect(MainViewModel viewModel, CoroutineScope scope, ActionCallback recovery, Function2 retry, MutableState lastEvent,
            MutableState lastError, MutableState playing, MutableState currentChannel, MutableState loading, MutableState playbackFailed,
            MutableState tags, MutableState stallDetected, MutableState retryCounter, MutableState stallCounter, MutableState positionMark,
            MutableState stallSince, ExoPlayer player) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.recovery = recovery;
        this.retry = retry;
        this.lastEvent = lastEvent;
        this.lastError = lastError;
        this.playing = playing;
        this.currentChannel = currentChannel;
        this.loading = loading;
        this.playbackFailed = playbackFailed;
        this.tags = tags;
        this.stallDetected = stallDetected;
        this.retryCounter = retryCounter;
        this.stallCounter = stallCounter;
        this.positionMark = positionMark;
        this.stallSince = stallSince;
        this.player = player;
    }

    @Override
    public Object invoke(Object effectScope) {
        // A new listener is built on each invoke, so started and seeking begin fresh for every
        // player the effect is keyed on; started begins true when the player is already READY, so
        // its next buffering counts as a stall.
        final Player.Listener listener = new Player.Listener() {
            /** Whether playback was ready since the channel started (a later buffering is a stall). */
            private boolean started = player.getPlaybackState() == Player.STATE_READY;
            /** The person seeked (rewind, the seek bar): the buffering that follows is no cut of the stream. */
            private boolean seeking;

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Set on every discontinuity, so a later non-seek discontinuity clears it again;
                // READY also clears it.
                seeking = reason == Player.DISCONTINUITY_REASON_SEEK;
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // onPlayerError writes error codes into the same state, so it holds whichever of a
                // state or an error code came last.
                lastEvent.setValue(state);
                long now = System.currentTimeMillis();
                if (state == Player.STATE_BUFFERING) {
                    loading.setValue(Boolean.TRUE);
                    // The zero check makes repeated BUFFERING callbacks open one stall: the first
                    // sets stallSince and bumps the counter once, further ones change nothing
                    // until READY writes zero. A seek's buffering, or buffering before the first
                    // READY, opens none.
                    if (started && !seeking && stallSince.getLongValue() == 0L) {
                        stallSince.setLongValue(now);
                        stallCounter.setIntValue(stallCounter.getIntValue() + 1);
                        viewModel.onCutStarted(now);
                    }
                } else if (state == Player.STATE_READY) {
                    started = true;
                    seeking = false;
                    loading.setValue(Boolean.FALSE);
                    // Closing the stall and resetting retryCounter to 0 means the next error's
                    // backoff in PlayerRetryEffect starts again at 1000 << 0 = 1 s.
                    stallSince.setLongValue(0L);
                    stallDetected.setValue(Boolean.FALSE);
                    playbackFailed.setValue(Boolean.FALSE);
                    retryCounter.setIntValue(0);
                    // The position where playback resumed, which PlayerRecoveryAction seeks back
                    // to when the player reports no position.
                    positionMark.setLongValue(player.getCurrentPosition());
                    viewModel.onCutEnded(now);
                } else if (state == Player.STATE_ENDED) {
                    // ENDED leaves started and stallSince untouched; only the spinner goes off.
                    loading.setValue(Boolean.FALSE);
                } else if (player.getMediaItemCount() == 0) {
                    // Idle without a stream: a new channel or source starts over.
                    started = false;
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Mirrors playWhenReady, the wish to play, not whether frames are moving;
                // PlaybackStateEffect only times a load while this is true.
                playing.setValue(playWhenReady);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                lastError.setValue(error);
                lastEvent.setValue(error.errorCode);
                // Loading goes off here, which also ends a running PlaybackStateEffect on its next
                // step.
                loading.setValue(Boolean.FALSE);
                // Each error launches its own retry in the overlay's scope.
                CoroutineBuilders.launch(scope, null, retry, 3);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                // Recomputed on every track change, since a track switch can change resolution or
                // channel count.
                tags.setValue(tagsOf(tracks));
                viewModel.syncTrackState(player);
            }
        };
        player.addListener(listener);
        // Filled once at once so tags show before the first track change arrives.
        tags.setValue(tagsOf(player.getCurrentTracks()));
        return new Disposable() {
            @Override
            public void dispose() {
                player.removeListener(listener);
            }
        };
    }

    /** The selected video track's resolution ("4K", "FHD", "HD", "SD") and HDR, and surround audio ("5.1", "7.1"). */
    static List tagsOf(Tracks tracks) {
        ArrayList result = new ArrayList();
        Format video = selected(tracks, C.TRACK_TYPE_VIDEO);
        // Example: 1920×1080 gives min 1080, FHD; a portrait 1080×1920 also gives FHD; 3840×2160
        // gives 4K; 1280×720 gives HD; a width of 0 or less falls back to the height.
        if (video != null && video.height > 0) {
            // The shorter side, so a portrait stream counts by its width.
            int lines = video.width > 0 ? Math.min(video.width, video.height) : video.height;
            result.add(lines >= 2160 ? "4K" : lines >= 1080 ? "FHD" : lines >= 720 ? "HD" : "SD");
            ColorInfo color = video.colorInfo;
            // Only the PQ (ST 2084) and HLG transfer functions count as HDR, and only when the
            // video height is known.
            if (color != null && (color.colorTransfer == C.COLOR_TRANSFER_ST2084 || color.colorTransfer == C.COLOR_TRANSFER_HLG)) {
                result.add("HDR");
            }
        }
        Format audio = selected(tracks, C.TRACK_TYPE_AUDIO);
        // Example: 6 channels gives "5.1", 8 or more "7.1"; an unset count is negative and adds
        // nothing.
        if (audio != null && audio.channelCount >= 6) {
            result.add(audio.channelCount >= 8 ? "7.1" : "5.1");
        }
        return result;
    }

    private static Format selected(Tracks tracks, int type) {
        // Returns the first selected track found, scanning groups in order; groups of the type
        // with no selection are skipped, and null (no tag) results when none is selected.
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != type) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSelected(i)) {
                    return group.getTrackFormat(i);
                }
            }
        }
        return null;
    }
}
