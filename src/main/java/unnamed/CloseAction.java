package unnamed;

import kotlin.coroutines.Continuation;

/** Launched effect of TvComponents.FullScreenDialog: focuses the dialog's panel when it opens. */
public final class CloseAction extends FocusEffectBase {
    public CloseAction(FocusRequester requester, Continuation completion) {
        super(requester);
    }
}
