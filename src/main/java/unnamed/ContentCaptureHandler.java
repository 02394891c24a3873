package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;

/**
 * Content capture of one host: after a layout it compares the ids of the nodes now shown with the
 * ones known from the last check and queues appear and disappear events, signalling the channel.
 */
public final class ContentCaptureHandler {
    public final ComposeHostView composeContext;
    public IdStorage storage = new IdStorage(new ArrayList<Integer>());
    public final List<ContentCaptureEvent> events = new ArrayList<>();
    public final Signal channel = new Signal();
    /** Nodes seen by the last appear pass, by id. */
    public final Set<Integer> rootCache = new LinkedHashSet<>();
    public long timestamp;
    public boolean checkPending;

    public ContentCaptureHandler(ComposeHostView composeContext) {
        this.composeContext = composeContext;
    }

    public final boolean hasChanges() {
        return checkPending;
    }

    /** The ids of the layout nodes in the host now. */
    public final Set<Integer> currentIds() {
        Set<Integer> ids = new LinkedHashSet<>();
        collect(composeContext.getRoot(), ids);
        return ids;
    }

    private static void collect(LayoutNode node, Set<Integer> ids) {
        ids.add(System.identityHashCode(node));
        for (LayoutNode child : node.getChildren()) {
            collect(child, ids);
        }
    }

    /** Queues an appear event for each node under {@code node} that {@code seen} does not hold yet. */
    public final void captureSemantics(SemanticNode node, Set<Integer> seen) {
        Set<Integer> ids = new LinkedHashSet<>();
        collect(node.layoutNode, ids);
        for (int id : ids) {
            if (seen.add(id)) {
                events.add(new ContentCaptureEvent(id, timestamp, ContentCaptureType.VIEW_APPEAR, null));
            }
        }
        seen.retainAll(ids);
    }

    public final void updateKnownIds(Set<Integer> ids) {
        storage = new IdStorage(ids);
    }

    public final void notifyChanges() {
        if (!events.isEmpty()) {
            channel.trySend(Unit.INSTANCE);
        }
    }

    /** A channel of one pending signal: a send while one is pending is dropped. */
    public static final class Signal {
        public final LinkedBlockingQueue<Object> pending = new LinkedBlockingQueue<>(1);

        public final boolean trySend(Object value) {
            return pending.offer(value);
        }
    }
}
