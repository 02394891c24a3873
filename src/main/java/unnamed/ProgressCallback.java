package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Progress callbacks by kind. Kinds 2 (DispatchFunction's direct read) and 3 (FileDownloadDigester)
 * add every reported byte count to the shared list.
 */
public final class ProgressCallback implements Function1 {
    public final int kind;
    public final List counts;

    public ProgressCallback(int kind, List counts) {
        this.kind = kind;
        this.counts = counts;
    }

    @Override
    public Object invoke(Object count) {
        if (kind != 2 && kind != 3) {
            throw new IllegalStateException("ProgressCallback kind " + kind + ": no body in the first commit");
        }
        counts.add(count);
        return Unit.INSTANCE;
    }
}
