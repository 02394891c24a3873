/*
 * Carries the state of EntryModel.loadEntries across suspensions. The fields keep its locals,
 * result receives the value it resumes with, and flags records the resume point.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends ContinuationImpl {
    public EntryModel pending;
    public Set digest;
    public HashMap items;
    public final EntryModel label;
    public Set value;
    public byte[] bytes;
    public EntryHandle handle;
    public Object result;
    public int flags;

    public MapContinuation(EntryModel entryModel, Continuation continuation2) {
        super(continuation2);
        this.label = entryModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags marks the continuation as resumed before loadEntries is
        // re-entered with it, so execution picks up at the saved step.
        this.flags |= Integer.MIN_VALUE;
        return this.label.loadEntries(null, null, this);
    }
}
