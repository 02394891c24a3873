package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Holds the suspended state of StateMachine.downloadPlaylist between resumptions
public final class SuspendContinuation3 extends ContinuationImpl {
    public StateMachine savedMachine;
    public BufferedOutputStream savedOutput;
    public String savedText;
    public Set savedSet;
    public long savedLong;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final StateMachine machine;

    public SuspendContinuation3(StateMachine stateMachine, Continuation continuationBase) {
        super(continuationBase);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit tells downloadPlaylist this is a resumption. The null and zero
        // arguments are placeholders, because the real state comes from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.machine.downloadPlaylist(null, null, 0L, this);
    }
}
