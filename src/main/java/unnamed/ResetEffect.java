package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the remote-key list, keyed on the selected key and the two dialog flags: once the list
 * shows again after a key's picker (no key selected, no dialog open), the "opened from the list"
 * flag is cleared and focus goes back to the row holding the requester, when one holds it.
 */
public final class ResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MutableState selectedKey;
    private final MutableState captureOpen;
    private final MutableState resetOpen;
    private final MutableState openedFromList;
    private final FocusRequester focusRequester;

    public ResetEffect(MutableState selectedKey, MutableState captureOpen, MutableState resetOpen, MutableState openedFromList,
            FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.selectedKey = selectedKey;
        this.captureOpen = captureOpen;
        this.resetOpen = resetOpen;
        this.openedFromList = openedFromList;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ResetEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResetEffect(selectedKey, captureOpen, resetOpen, openedFromList, focusRequester, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean listShowing = selectedKey.getValue() == null && !Boolean.TRUE.equals(captureOpen.getValue())
                && !Boolean.TRUE.equals(resetOpen.getValue());
        if (listShowing && Boolean.TRUE.equals(openedFromList.getValue())) {
            openedFromList.setValue(null);
            try {
                focusRequester.requestFocus();
            } catch (IllegalStateException notAttached) {
                // No row holds the requester now: focus stays where the list put it.
            }
        }
        return Unit.INSTANCE;
    }
}
