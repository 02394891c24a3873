package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Something that shuts down: the cause it closed with and its state (null while open), written under lock. */
public final class ShutdownHolder {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
}
