package unnamed;

import kotlin.Unit;

/**
 * Header slot of the channel editor's middle panel (kind 0): a badge with the number of guide
 * channels picked for the channel, shown once at least one is.
 */
public final class ColumnLambda implements ComposeLambda {
    public final int revision;
    public final Channel channel;
    public final MainViewModel viewModel;
    public final int kind;

    public ColumnLambda(int revision, Channel channel, MainViewModel viewModel, int kind) {
        this.revision = revision;
        this.channel = channel;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChannelEdit edit = viewModel.config.find(GroupNames.keyFor(channel));
        composer.startReplaceGroup(-1271844405);
        if (edit != null && !edit.items.isEmpty()) {
            ChatItemContent.Badge(String.valueOf(edit.items.size()), composer, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
