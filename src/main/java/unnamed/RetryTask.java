package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending retry step: execute runs it (or resumes it) with the given continuation. */
public interface RetryTask {
    Object execute(Object argument, Continuation continuation);
}
