package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A waiter resumed once: tryResume answers a ResumeStates value, or a state finish completes it with. */
public abstract class CompletionJob {
    public volatile Object state;
    public static final AtomicReferenceFieldUpdater<CompletionJob, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(CompletionJob.class, Object.class, "state");

    public abstract Object tryResume(Object state, Object value);

    public abstract void finish(Object state);
}
