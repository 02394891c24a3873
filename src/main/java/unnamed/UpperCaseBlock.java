package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.UpperCaseLabel: runs it again with the arguments it was last called with.
 */
public final class UpperCaseBlock implements Function2 {
    public final int changed;
    public final String text;
    public final boolean selected;

    public UpperCaseBlock(int changed, String text, boolean selected) {
        this.changed = changed;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.UpperCaseLabel(flags, composer, text, selected);
        return Unit.INSTANCE;
    }
}
