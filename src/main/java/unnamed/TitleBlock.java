package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.TitleText: runs it again with the arguments it was last called with.
 */
public final class TitleBlock implements Function2 {
    public final String title;
    public final int changed;

    public TitleBlock(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.TitleText(title, composer, flags);
        return Unit.INSTANCE;
    }
}
