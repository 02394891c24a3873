/*
 * Carries the state of ContentLoader.load across suspensions. The fields hold that call's locals,
 * result holds the value it resumes with, and label holds its resume point.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public LoadSource source;
    public ContentLoader loader;
    public Object result;
    public LinkedHashMap entries;
    public String key;
    public int label;
    public final ContentLoader owner;

    public LoadContinuation(ContentLoader contentLoader, CallerContinuation callerContinuation) {
        super(callerContinuation);
        this.owner = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before load is re-entered with this continuation. This
        // marks it as resumed, so the suspend state machine continues from the saved point.
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.load(this.owner, null, this);
    }
}
