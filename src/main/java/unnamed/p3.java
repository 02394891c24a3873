/*
 * Composable content of the import's continue area: an accept button that runs onContinue. The
 * given FocusRequester is attached through the button's modifier, so code holding the same
 * requester can move focus onto it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/** The import's continue area: the accept button, which takes the focus once it shows. */
public final class p3 implements Function3 {
    private final ActionCallback onContinue;
    private final FocusRequester focusHandle;

    public p3(ActionCallback onContinue, FocusRequester focusHandle) {
        this.onContinue = onContinue;
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // No skip check is made, so the button is emitted on every call.
        ModifierUtils.ActionButton(StringResources.string(R.string.action_accept, composer), Styling.actionIcon(), true, onContinue,
                FocusModifiers.focusRequester(EmptyModifier.INSTANCE, focusHandle), composer, 0x180, 0);
        return kotlin.Unit.INSTANCE;
    }
}
