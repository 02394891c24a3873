package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call taking one argument and its continuation, resumed through the same call. */
public interface SuspendSource {
    Object invoke(Object argument, Continuation continuation);
}
