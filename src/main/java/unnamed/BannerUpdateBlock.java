package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MediaPlayerUtils.ImportBannerCard (kind 0 the compact banner's early return,
 * kind 1 the end of the function): calls it again with the captured arguments.
 */
public final class BannerUpdateBlock implements Function2 {
    public final MainViewModel viewModel;
    public final PlaylistProgress progress;
    public final Modifier modifier;
    public final boolean compact;
    public final int changed;
    public final int kind;

    public BannerUpdateBlock(MainViewModel viewModel, PlaylistProgress progress, Modifier modifier, boolean compact, int changed, int kind) {
        this.viewModel = viewModel;
        this.progress = progress;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        MediaPlayerUtils.ImportBannerCard(this.viewModel, this.progress, this.modifier, this.compact, (Composer) composer,
                ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
