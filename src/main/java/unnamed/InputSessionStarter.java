package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Starts a text field's input session on the view hosting its node (nothing while the node is not in a view). */
public final class InputSessionStarter implements Function2 {
    public final RequestParams node;
    public final InputSessionRunner runner;

    public InputSessionStarter(RequestParams node, InputSessionRunner runner, Continuation continuation) {
        this.node = node;
        this.runner = runner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ComposeHostView host = node.hostView();
        if (host == null) {
            return Unit.INSTANCE;
        }
        return runner.run(host, (CoroutineScope) scope, (Continuation) continuation);
    }
}
