/*
 * Re-runs SearchUiKt.resultsText with its captured query, count and showCount when a composer
 * invokes it; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#resultsText}. */
public final class TextUpdate implements Function2 {
    private final int count;
    private final int changed;
    private final String query;
    private final boolean showCount;

    public TextUpdate(int count, int changed, String query, boolean showCount) {
        this.count = count;
        this.changed = changed;
        this.query = query;
        this.showCount = showCount;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The arguments go back in the callee's order, unlike the constructor's, with bit 0 of the
        // changed mask set.
        SearchUiKt.resultsText(query, count, showCount, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
