package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine FailoverPlayerListener launches when a live stream ends while it should play: after
 * a grace period it reports a SOURCE failure, unless the player, channel, item or attempt changed
 * (see {@code PlaybackCheckKt.playbackCheck}).
 */
public final class PlaybackCheck implements Function2 {
    public final MainViewModel viewModel;
    public final ExoPlayer player;
    public final String streamUrl;
    public final long attempt;
    public final MediaItem item;
    public final Function2 reporter;
    public final MutableState attemptCounter;

    public PlaybackCheck(MainViewModel viewModel, ExoPlayer player, String streamUrl, long attempt, MediaItem item, Function2 reporter, MutableState attemptCounter, Continuation completion) {
        this.viewModel = viewModel;
        this.player = player;
        this.streamUrl = streamUrl;
        this.attempt = attempt;
        this.item = item;
        this.reporter = reporter;
        this.attemptCounter = attemptCounter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PlaybackCheckKt.playbackCheck(this.viewModel, this.player, this.streamUrl, this.attempt, this.item, this.reporter, this.attemptCounter, (Continuation) continuation);
    }
}
