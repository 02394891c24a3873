/*
 * Restarts playback of the currently selected channel: each invoke cancels the job held in
 * jobHolder, launches a new StartPlaybackBlock for the selected entry's stream URL at the saved
 * position, and stores the new job back into jobHolder.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerJobStarter implements ActionCallback {
    public final ExoPlayer player;

    public final CoroutineScope scope;

    public final StateHolder jobHolder;

    public final StateHolder sourceHolder;

    public final LongValueState positionSource;

    public final MainViewModel viewModel;

    public final StateHolder pendingTarget;

    public final QueryState callbacks;

    public PlayerJobStarter(ExoPlayer exoPlayer, CoroutineScope taskScope, StateHolder mutableState, StateHolder mutableState2, LongValueState longState, MainViewModel viewModel, StateHolder mutableState3, QueryState queryState) {
        super();
        this.player = exoPlayer;
        this.scope = taskScope;
        this.jobHolder = mutableState;
        this.sourceHolder = mutableState2;
        this.positionSource = longState;
        this.viewModel = viewModel;
        this.pendingTarget = mutableState3;
        this.callbacks = queryState;
    }

    @Override
    public final Object invoke() {
        // An earlier start job launched from here is cancelled before a new one begins; when the
        // holder is still null, as before the first launch, the cancel is skipped.
        StateHolder jobHolder = this.jobHolder;
        TaskHandle value = (TaskHandle) jobHolder.getValue();
        if (value != null) {
            value.cancel(null);
        }
        String str = ((ChannelEntry) this.sourceHolder.getValue()).streamUrl;
        LongValueState positionSource = this.positionSource;
        // The position is read once here and also passed on as positionSource itself, so the block
        // gets both this snapshot and the live state.
        long position = positionSource.get();
        PlayerImpl playerImpl = (PlayerImpl) this.player;
        playerImpl.verifyThread();
        StartPlaybackBlock startPlaybackBlock = new StartPlaybackBlock(this.viewModel, playerImpl, str, position, positionSource, this.pendingTarget, this.callbacks, null);
        // The launched job replaces the cancelled one in jobHolder, and that is the job the next
        // invoke cancels.
        jobHolder.setValue(CoroutineBuilders.launch(this.scope, null, startPlaybackBlock, 3));
        return Unit.INSTANCE;
    }
}
