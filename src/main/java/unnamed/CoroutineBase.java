package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine that yields nothing (the job of a launched block), with its full context as a field.
 * An exception the job can't pass to its parent goes to {@link #handleException}: true when it
 * was handled there.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Unit> {
    /** The parent context plus this job. */
    public final CoroutineContext context;

    protected CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }

    public boolean handleException(Throwable exception) {
        return false;
    }
}
