/*
 * Restart lambda that calls DatePanels.OptionItem again with the captured arguments and the given
 * Composer, returning Unit. Every field is set once in the constructor and only read here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrameAction implements Function2 {
    public final ComposeContext owner;
    public final String label;
    public final boolean ascending;
    public final boolean reverse;
    public final ActionCallback callback;
    public final int startIndex;
    public final int count;

    public FrameAction(ComposeContext owner, String label, boolean ascending, boolean reverse, ActionCallback callback, int startIndex, int count) {
        this.owner = owner;
        this.label = label;
        this.ascending = ascending;
        this.reverse = reverse;
        this.callback = callback;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // startIndex is ORed with 1 before going through ComposerUtils.updateChangedFlags, and
        // count is passed through unchanged.
        DatePanels.OptionItem(this.owner, this.label, this.ascending, this.reverse, this.callback, (Composer) p1, ComposerUtils.updateChangedFlags(this.startIndex | 1), this.count);
        return Unit.INSTANCE;
    }
}
