/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh instance through create, bound to
 * the given continuation, and starts it, so each launch has its own label. invokeSuspend then asks
 * the view model's playlist DAO to set the playlist's update hours and finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the update interval chosen in a playlist's update-frequency dialog: the playlist's
 * updateHours becomes {@code hours} (0 = no automatic update).
 */
public final class ResetSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String playlistId;
    public final int hours;
    private int label;

    public ResetSelectionJob(MainViewModel viewModel, String playlistId, int hours, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
        this.hours = hours;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetSelectionJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetSelectionJob(this.viewModel, this.playlistId, this.hours, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the DAO call, so if the call suspends, the resumed
                // run enters case 1 and only checks the result instead of writing a second time.
                this.label = 1;
                if (this.viewModel.database.playlistDao().setUpdateHours(this.playlistId, this.hours, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // throwOnFailure rethrows any failure the DAO call resumed with, so the launching
                // scope sees it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
