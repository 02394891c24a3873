package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body (kind 5, the track sheet): while in the composition, every change of the
 * player's tracks or selection bumps the counter state, so the sheet rebuilds its rows.
 */
public final class TracksListenerEffect implements Function1 {
    public final ExoPlayer player;
    public final int kind;
    public final MutableState counter;

    public TracksListenerEffect(ExoPlayer player, int kind, MutableState counter) {
        this.player = player;
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 5) {
            throw new IllegalStateException("TracksListenerEffect kind " + kind);
        }
        final Player.Listener listener = new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                counter.setIntValue(counter.intValue() + 1);
            }
        };
        player.addListener(listener);
        return (Disposable) () -> player.removeListener(listener);
    }
}
