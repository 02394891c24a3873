/*
 * A suspending producer for a poster card's details. create makes a fresh copy bound to the
 * producer scope, invoke starts that copy, and invokeSuspend calls loadDetails once for the
 * channel and writes its result into the scope's value. The label field carries the step across a
 * suspension, so a resume takes the delivered result instead of calling loadDetails again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Producer of a poster card's details: runs {@code loadDetails} for the channel and publishes what it returns. */
public final class PosterDetailsEffect extends SuspendLambda implements SuspendCallback2 {
    private final SuspendCallback2 loadDetails;
    private final Channel channel;
    private ProduceStateScope scope;
    private int label;

    public PosterDetailsEffect(SuspendCallback2 loadDetails, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.loadDetails = loadDetails;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PosterDetailsEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        PosterDetailsEffect copy = new PosterDetailsEffect(this.loadDetails, this.channel, completion);
        copy.scope = (ProduceStateScope) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object details;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that a resume after a suspension enters the else
            // branch.
            this.label = 1;
            details = this.loadDetails.invoke(this.channel, this);
            if (details == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return details;
            }
        } else {
            ResultKt.throwOnFailure(result);
            // On resume, the result passed in is the value that loadDetails produced.
            details = result;
        }
        this.scope.setValue(details);
        return Unit.INSTANCE;
    }
}
