package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it has suspended. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
