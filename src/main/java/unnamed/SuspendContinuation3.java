/*
 * Continuation object for a suspended playlist download: its saved fields carry RecordingManager
 * locals across suspension, and invokeSuspend re-enters the download with this object.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Holds the suspended state of RecordingManager.downloadPlaylist between resumptions
public final class SuspendContinuation3 extends ContinuationImpl {
    public RecordingManager savedMachine;
    public BufferedOutputStream savedOutput;
    public String savedText;
    public Set savedSet;
    public long savedLong;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final RecordingManager machine;

    public SuspendContinuation3(RecordingManager stateMachine, Continuation continuationBase) {
        super(continuationBase);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit while keeping its low bits flags the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.machine.resumePlaylistDownload(null, null, 0L, this);
    }
}
