/*
 * Supplies the content of one lazy-list item per index. It looks the channel up by position, keeps
 * a remembered click action that plays it through the view model, and draws it as a settings
 * action row.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Lazy item content over a list of channels in a settings sub-screen (kinds 0 and 1; kind 1 is the
 * channels the guide has no programmes for): the channel's name and group; a click plays it.
 */
public final class ChannelListRows implements Function4 {
    public final int kind;
    public final MainViewModel viewModel;
    public final List channels;

    public ChannelListRows(int kind, MainViewModel viewModel, List channels) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        // When the caller has not already settled the index bits, 32 marks a new index and 16
        // marks an unchanged one.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 145 tests bits 1, 16 and 128; only 144 (index unchanged, 128 set, low bit clear) lets a
        // skipping composer keep the old row.
        if ((changed & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie in 0 until channels.size(), or get throws.
        final Channel channel = (Channel) this.channels.get(index);
        composer.startReplaceableGroup(-1468911640);
        boolean changedChannel = composer.changed(channel) | composer.changedInstance(this.viewModel);
        Object remembered = composer.rememberedValue();
        // The action is rebuilt only when the channel or view model differs or the slot is still
        // empty, so recomposing the same row reuses it.
        if (changedChannel || remembered == ComposeConstants.EMPTY) {
            final MainViewModel model = this.viewModel;
            remembered = (ActionCallback) () -> {
                model.playChannel(channel);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup(false);
        SettingsRows.actionRow(0, 20, composer, (ActionCallback) remembered, null, null, channel.name, channel.groupTitle, false);
        return Unit.INSTANCE;
    }
}
