/*
 * Two-argument callback bound to a receiver held by ValueKey. Variant 0 forwards a Composer and an
 * int to a ComposableLambda receiver; any other variant treats the receiver as a MainViewModel and
 * starts a load coroutine with a packed velocity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DispatchAdapter extends ValueKey implements Function2 {
    public final int variant;

    public DispatchAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass takes i2 in second position, ahead of the class and the receiver.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((ComposableLambda) this.receiver).invoke(intValue, composer);
                return Unit.INSTANCE;
            default:
                long velocity = ((PxVelocity) obj).packedValue;
                Continuation continuation = (Continuation) obj2;
                MainViewModel playerViewModel = (MainViewModel) this.receiver;
                // Launches on the view model's own scope, so invoke returns Unit without
                // suspending its caller.
                CoroutineBuilders.launch(playerViewModel.scopeHolder.getScope(), null, new LoadCoroutine(playerViewModel, velocity, null), 3);
                return Unit.INSTANCE;
        }
    }
}
