package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PlaybackContinuation extends ContinuationImpl {
    public MainViewModel savedViewModel;
    public String savedText;
    public List savedList;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public PlaybackContinuation(MainViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of label. It then re-enters fetchLists
        // with this object, which holds the saved view model, text and list.
        this.label |= 0x80000000;
        return SyncJobsKt.fetchLists(this.owner, this);
    }
}
