/*
 * Re-runs SearchUiKt.keypad with the focus requester and the four callbacks captured at
 * construction, on whatever composer it is invoked with; its second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#keypad}. */
public final class KeypadUpdate implements Function2 {
    private final FocusRequester firstKeyFocus;
    private final Function1 onKey;
    private final ActionCallback onWideKeyClick;
    private final ActionCallback onBackspace;
    private final ActionCallback onLabeledKeyClick;
    /**
     * The changed flags of the call being repeated; invoke sets their lowest bit and passes them
     * through ComposerUtils.updateChangedFlags before handing them to keypad.
     */
    private final int changed;

    public KeypadUpdate(FocusRequester firstKeyFocus, Function1 onKey, ActionCallback onWideKeyClick, ActionCallback onBackspace,
            ActionCallback onLabeledKeyClick, int changed) {
        this.firstKeyFocus = firstKeyFocus;
        this.onKey = onKey;
        this.onWideKeyClick = onWideKeyClick;
        this.onBackspace = onBackspace;
        this.onLabeledKeyClick = onLabeledKeyClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SearchUiKt.keypad(firstKeyFocus, onKey, onWideKeyClick, onBackspace, onLabeledKeyClick, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
