/*
 * Detail item that holds the channel to play. Equality, hash and text form all come from that one
 * channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState implements DetailItem {
    public final Channel channel;

    public PlayerState(final Channel channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerState)) {
            return false;
        }
        final PlayerState playerState = (PlayerState)o;
        // Two players are equal exactly when their channels are equal; a null channel on both
        // sides also counts as equal.
        return Intrinsics.areEqual(this.channel, playerState.channel);
    }

    @Override
    public final int hashCode() {
        // channel must be non-null here, even though equals tolerates null through areEqual.
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "Player(channel=" + this.channel + ")";
    }
}
