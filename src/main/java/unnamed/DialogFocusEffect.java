package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Moves focus into the channel actions dialog, then marks it ready (its entries react to clicks only from then on).
 */
public final class DialogFocusEffect extends SuspendLambda implements SuspendCallback2 {
    private final FocusRequester focusHandle;
    private final MutableState ready;

    /** The plain form: only moves focus into the dialog (UiComponents' confirm, toggle and input dialogs). */
    public DialogFocusEffect(FocusRequester focusHandle, Continuation continuation) {
        this(continuation, focusHandle, null);
    }

    public DialogFocusEffect(Continuation continuation, FocusRequester focusHandle, MutableState ready) {
        super(2, continuation);
        this.focusHandle = focusHandle;
        this.ready = ready;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DialogFocusEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DialogFocusEffect(completion, this.focusHandle, this.ready);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.focusHandle.requestFocus();
        if (this.ready != null) {
            this.ready.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
