package unnamed;

import kotlin.jvm.functions.Function1;

/** A state-read observer handed to a snapshot: invoked with each state read while the snapshot is current. */
public interface SnapshotBlock extends Function1<Object, Object> {
}
