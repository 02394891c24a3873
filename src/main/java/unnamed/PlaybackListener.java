/*
 * Reacts to player events on behalf of MainViewModel. When isLoading turns false, the watchdog is
 * told that loading stopped, and every state except READY cancels its timer. On ENDED for a
 * non-live channel, the position is saved, PlaybackEndedTask is launched, movies are marked
 * finished, and episodes may auto-play the next one in their series. Otherwise playback stops and
 * the screen returns to returnState, or to IdleState when that is null. Errors are handled only
 * while errorReported is false, with a log line and a CutDiagnosticsRunner launch.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;

public final class PlaybackListener implements Player.Listener {
    public final MainViewModel viewModel;

    public PlaybackListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean isLoading, int reason) {
        if (!isLoading) {
            this.viewModel.watchdog.onLoadingStopped();
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        MainViewModel viewModel = this.viewModel;
        // 3 is Player.STATE_READY, so the timer is also cancelled on ENDED (4) before the checks
        // below.
        if (state != 3) {
            viewModel.watchdog.timer.cancel();
        }
        if (state != 4) {
            return;
        }
        Channel channel = viewModel.currentChannel();
        if (channel == null) {
            return;
        }
        ContentType contentType = channel.contentType;
        if (contentType == ContentType.LIVE) {
            return;
        }
        ExoPlayer player = viewModel.getPlayer();
        long positionMs = player != null ? player.getCurrentPosition() : 0L;
        // The position is kept at least 1 ms, so a missing player (0) saves 1; the same value is
        // passed twice.
        if (positionMs < 1L) {
            positionMs = 1L;
        }
        viewModel.savePosition(channel, positionMs, positionMs);
        Ss scope = X90.C(viewModel);
        Channel next = null;
        UZ.P(scope, null, new PlaybackEndedTask(viewModel, channel, null), 3);
        if (contentType == ContentType.MOVIE) {
            viewModel.markFinished(null);
        }
        // auto_play_next defaults to true when the preference is absent.
        if (contentType == ContentType.EPISODE && viewModel.preferences.prefs.getBoolean("auto_play_next", true)) {
            String seriesId = channel.seriesId;
            if (seriesId != null) {
                String streamUrl = channel.streamUrl;
                // Episodes of the series are sorted by two comparators, then searched for the
                // current streamUrl with Checks.i; index is -1 when it is not found.
                List episodes = ht.K0(viewModel.getEpisodes(seriesId, streamUrl), lA.J(new SettingsFunction(9), new SettingsFunction(10)));
                Iterator iterator = episodes.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (Checks.i(((Channel) iterator.next()).streamUrl, streamUrl)) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    // Looks up the entry at index + 1 (for example, current at 2 gives 3); when
                    // the current episode is not found, next stays null.
                    next = (Channel) ht.A0(index + 1, episodes);
                }
            }
            // Without a next episode, this falls through to stopping playback.
            if (next != null) {
                viewModel.playChannel(next);
                ExoPlayer nextPlayer = viewModel.getPlayer();
                if (nextPlayer != null) {
                    nextPlayer.setPlayWhenReady(true);
                }
                viewModel.setScreenState(new PlayingState(next));
                return;
            }
        }
        viewModel.stopPlayback();
        PlayerScreenState returnState = viewModel.returnState;
        viewModel.setScreenState(returnState == null ? IdleState.INSTANCE : returnState);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        String reason = StringUtil.concat(error.getErrorCodeName(), ": ", ExceptionImpl.describeHttpError(error));
        MainViewModel viewModel = this.viewModel;
        TunnelManager tunnelManager = viewModel.tunnelManager;
        // Later errors return here while errorReported stays true.
        if (viewModel.errorReported) {
            return;
        }
        viewModel.errorReported = true;
        Channel channel = viewModel.currentChannel();
        Object tunnelResult;
        try {
            tunnelResult = tunnelManager.checkTunnel();
        } catch (Throwable e) {
            tunnelResult = ResultKt.createFailure(e);
        }
        // A result of type uv0 is read as tunnel off; any other result is cast to Boolean.
        boolean tunnelOn = (Boolean) (tunnelResult instanceof uv0 ? Boolean.FALSE : tunnelResult);
        ConnectionState connectionState = tunnelManager.getState();
        String channelName = channel != null ? channel.name : null;
        Log.i("CutDiag", "CORTE reason=" + reason + " tunnelOn=" + tunnelOn + " state=" + connectionState + " ch=" + channelName);
        UZ.P(X90.C(viewModel), null, new CutDiagnosticsRunner(tunnelOn, viewModel, channel, null), 3);
    }
}
