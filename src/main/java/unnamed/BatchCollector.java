package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Hands each item StreamListLoader parses to its shared buffer (StreamListLoader.addToBatch);
 * kind names the list (0 live, 1 VOD, 2 series), all three fill the buffer alike.
 */
public final class BatchCollector implements Function1 {
    public final ArrayList buffer;
    public final int batchSize;
    public final Ref.IntRef count;
    public final Function1 sink;
    public final int kind;

    public BatchCollector(ArrayList buffer, int batchSize, Ref.IntRef count, Function1 sink, int kind) {
        this.buffer = buffer;
        this.batchSize = batchSize;
        this.count = count;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        StreamListLoader.addToBatch(this.buffer, this.batchSize, this.count, this.sink, (Channel) item);
        return Unit.INSTANCE;
    }
}
