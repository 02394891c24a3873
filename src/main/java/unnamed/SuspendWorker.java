package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending worker step: execute(flag, continuation) runs it or resumes it. */
public interface SuspendWorker {
    Object execute(boolean flag, Continuation continuation);
}
