package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The login screen's effect, run again whenever the open dialog or the signed-in account changes:
 * once an account is signed in no credential dialog stays open.
 */
public final class LoginEffect implements Function2 {
    /** The sign-in row's focus requester. */
    public final FocusRequester scope;
    public final MutableState stage;
    public final MainViewModel viewModel;

    public LoginEffect(Object completion, FocusRequester scope, MutableState stage) {
        this(completion, scope, stage, null);
    }

    public LoginEffect(Object completion, FocusRequester scope, MutableState stage, MainViewModel viewModel) {
        this.scope = scope;
        this.stage = stage;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object effectScope, Object continuation) {
        if (stage.peek() != null && viewModel != null && viewModel.getAuthState().isSignedIn()) {
            stage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
