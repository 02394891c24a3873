package unnamed;

import kotlin.jvm.functions.Function1;

/** A channel picked in one of the channel list bodies (kinds 0, 8, 9): hands it to {@code onSelect}. */
public final class ChannelLambda implements ActionCallback {
    private final Function1 onSelect;
    private final Channel channel;
    private final int kind;

    public ChannelLambda(Function1 onSelect, Channel channel, int kind) {
        this.onSelect = onSelect;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onSelect.invoke(this.channel);
    }
}
