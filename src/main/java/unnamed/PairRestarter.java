/*
 * A recomposition callback that re-invokes ContentListScreens.LetterIndex with the letter set and
 * click handler captured at construction. It passes on the composer it receives and ignores its
 * second argument.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.LetterIndex with its two arguments (kind 9).
 */
public final class PairRestarter implements Function2 {
    private final int changed;
    private final int kind;
    private final Set letters;
    private final Function1 onLetterClick;

    public PairRestarter(int changed, int kind, Set letters, Function1 onLetterClick) {
        this.changed = changed;
        this.kind = kind;
        this.letters = letters;
        this.onLetterClick = onLetterClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit (value 1) is forced on in the stored flags before updateChangedFlags
        // rewrites them for the new call.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.LetterIndex(this.letters, this.onLetterClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
