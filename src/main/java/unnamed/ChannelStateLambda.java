package unnamed;

import kotlin.Unit;

/** A channel's secondary action in the channel list body (kind 0): stores it in {@code target}. */
public final class ChannelStateLambda implements ActionCallback {
    private final Channel channel;
    private final MutableState target;
    private final int kind;

    public ChannelStateLambda(Channel channel, MutableState target, int kind) {
        this.channel = channel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.target.setValue(this.channel);
        return Unit.INSTANCE;
    }
}
