/*
 * Acts as a produceState producer: one suspending channel DAO query fetches the live content's
 * groups, and the non-empty names are published to the produce-state scope. In invokeSuspend,
 * label 0 starts the query and may return the suspension marker. Label 1 resumes with the query
 * result. Both paths then fall through to the filtering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** produceState producer of the group picker: the names of the live channel groups, in catalogue order. */
public final class GroupListProducer extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private ProduceStateScope scope;
    private int label;

    public GroupListProducer(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GroupListProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        GroupListProducer copy = new GroupListProducer(this.viewModel, completion);
        // Each run gets a fresh copy that holds its own scope, so invoke never resumes a shared
        // instance.
        copy.scope = (ProduceStateScope) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label moves forward before the call, so a resumption after suspension lands
                // in case 1 carrying the query result.
                this.label = 1;
                result = this.viewModel.database.channelDao().listGroups(ContentType.LIVE.name(), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List names = new ArrayList();
        for (Object group : (List) result) {
            String name = ((GroupCount) group).name;
            // Null and empty names are skipped, so groups without a title never appear in the
            // picker.
            if (name != null && !name.isEmpty()) {
                names.add(name);
            }
        }
        this.scope.setValue(names);
        return Unit.INSTANCE;
    }
}
