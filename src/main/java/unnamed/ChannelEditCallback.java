package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the channel editor's text (kind 0 name, 1 number, 2 group, 3 logo URL, 4 guide id) as the
 * user's override of the channel, then closes the editor.
 */
public final class ChannelEditCallback implements Function1 {
    private static final String[] FIELDS = {"name", "number", "group", "logo", "epg"};
    private final MainViewModel viewModel;
    private final Channel channel;
    private final ActionCallback onDismiss;
    private final int kind;

    public ChannelEditCallback(MainViewModel viewModel, Channel channel, ActionCallback onDismiss, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.viewModel.editChannel(this.channel, FIELDS[this.kind], (String) text);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
