/*
 * Runs one of three fixed actions on the stored target, picked by the kind set at construction,
 * and each call to invoke() casts target to the type that kind expects. Kind 0 clears L on a dM0
 * and then hands it to three helpers in order. Kind 1 switches off text tracks on an ExoPlayer.
 * Any other kind calls LM.a and catches any Throwable it throws.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ActionCallback2 implements ActionCallback {
    public final int kind;
    public final Object target;

    public ActionCallback2(final Object target ,final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                final dM0 owner = (dM0)this.target;
                owner.L = null;
                q20.cancelAll(owner);
                CV0.Q(owner);
                X90.H(owner);
                // Only kind 0 returns Boolean true. The other kinds return Unit.INSTANCE.
                return true;
            }
            case 1 -> {
                final ExoPlayer player = (ExoPlayer)this.target;
                TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                // Track type 3 is the media3 text type, so any manual text track choice is removed
                // before that whole type is disabled.
                builder.clearOverridesOfType(3);
                builder.setTrackTypeDisabled(3, true);
                player.setTrackSelectionParameters(builder.build());
                return Unit.INSTANCE;
            }
            default -> {
                final LM resource = ((LM)this.target);
                try {
                    LM.a(resource);
                }
                catch (final Throwable t) {
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
