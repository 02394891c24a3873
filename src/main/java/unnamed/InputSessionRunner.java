package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The body of a text field's input session on its host view: makes the input request, lets
 * {@code block} fill it (value, IME options, callbacks), hands it to the bridge and the host (whose
 * input method connection then goes to it), and keeps it until the session's job ends.
 */
public final class InputSessionRunner {
    public final Function1 block;
    public final TextInputConnectionBridge bridge;
    public final RequestParams node;

    public InputSessionRunner(Function1 block, TextInputConnectionBridge bridge, RequestParams node, Continuation continuation) {
        this.block = block;
        this.bridge = bridge;
        this.node = node;
    }

    public Object run(final ComposeHostView host, CoroutineScope scope, Continuation continuation) {
        final ViewProvider request = new ViewProvider(host, null, new ImeBridge(host));
        if (block != null) {
            block.invoke(request);
        }
        bridge.session = request;
        host.textInputRequest = request;
        request.bridge.restartInput();
        Job job = JobKt.getJob(scope.getCoroutineContext());
        job.invokeOnCompletion(cause -> {
            if (bridge.session == request) {
                bridge.session = null;
            }
            if (host.textInputRequest == request) {
                host.textInputRequest = null;
                request.bridge.restartInput();
            }
            return Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation(continuation);
    }
}
