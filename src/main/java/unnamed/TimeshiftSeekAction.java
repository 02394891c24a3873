/*
 * Polls an ExoPlayer from a coroutine and publishes a TimeshiftState into the shared MutableState.
 * create makes a fresh copy for each launch, and invoke runs that copy's loop.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The timeshift overlay's effect: every half second while it runs, stores in {@code state} how
 * far playback is behind the live edge (the live window's default position) and whether the
 * player is paused.
 */
public final class TimeshiftSeekAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long POLL_MS = 500L;
    public final ExoPlayer player;
    public final MutableState state;
    /**
     * Reused Window that getWindow fills on each poll. Each instance has its own, so separate
     * launches don't share it.
     */
    private final Timeline.Window window = new Timeline.Window();

    public TimeshiftSeekAction(ExoPlayer player, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimeshiftSeekAction(player, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeshiftSeekAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * No resume point is stored, so each resume after a delay re-enters the loop at the top and
     * publishes again. The block ends only when the delay is cancelled.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            // The two-argument constructor leaves bufferedMillis at 0, so isAvailable() is false
            // for every state published here.
            state.setValue(new TimeshiftState(behindLiveMillis(), !player.getPlayWhenReady()));
            if (DelayKt.delay(POLL_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    private long behindLiveMillis() {
        Timeline timeline = player.getCurrentTimeline();
        // Empty timeline, nothing playing: report 0 behind.
        if (timeline.isEmpty()) {
            return 0L;
        }
        timeline.getWindow(player.getCurrentMediaItemIndex(), window);
        // A window that isn't live has no live edge to lag behind.
        if (!window.isLive()) {
            return 0L;
        }
        // Example: a default position of 60_000 and a current position of 45_000 give 15_000 ms
        // behind. The result is clamped to 0 when playback is past the default position.
        return Math.max(0L, window.getDefaultPositionMs() - player.getCurrentPosition());
    }
}
