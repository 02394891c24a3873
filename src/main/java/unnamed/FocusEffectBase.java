package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched effect of a picker dialog: gives the search field the focus once the dialog is shown.
 * A field not laid out yet (its requester not attached) is left to the focus owner.
 */
abstract class FocusEffectBase implements Function2 {
    final FocusRequester requester;

    FocusEffectBase(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            requester.requestFocus();
        } catch (IllegalStateException notAttached) {
            // The focus owner focuses the first focusable after layout.
        }
        return Unit.INSTANCE;
    }
}
