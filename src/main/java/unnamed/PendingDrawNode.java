/*
 * One registration in a FrameScheduler. Through its next field it links either into a per-key
 * chain held in the owner's nodesByKey map or into the list headed by the owner's lastFrame.
 * enqueue turns a rectangle into a RectUpdate in the coordinates of the node's outer coordinator
 * and hands it to the callback. remove unlinks this node from whichever chain holds it, and when
 * the last node for a key goes away it clears the rect manager's flag for the layout node.
 */
package unnamed;

public final class PendingDrawNode {

    public final FrameScheduler owner;
    public final int key;
    public final TrackedNode layoutNode;
    public final SuspendLambdaDispatch callback;
    public PendingDrawNode next;
    public long lastAccess;
    public long timestamp;
    public long previousTimestamp;

    public PendingDrawNode(FrameScheduler owner, int key, TrackedNode layoutNode, SuspendLambdaDispatch callback) {
        this.owner = owner;
        this.key = key;
        this.layoutNode = layoutNode;
        this.callback = callback;
        this.lastAccess = Long.MIN_VALUE;
    }

    public final void enqueue(long base, long offset, long handle, long target, float[] array) {
        long frameTime = this.owner.frameTime;
        TrackedNode trackedNode = this.layoutNode;
        Coordinator innerCoordinator = NodeUtils.requireCoordinator(trackedNode, 2);
        UiNode uiNode = NodeUtils.requireLayoutNode(trackedNode);
        RectUpdate result;

        // A detached layout node produces no update, and the callback does not run.
        if (!uiNode.isAttached()) {
            result = null;
        } else {
            NodeChain chain = uiNode.nodes;
            // When the inner coordinator already is the chain's outer one, base and offset are
            // used unchanged; otherwise base is mapped into the outer coordinator's space.
            if ((Coordinator) chain.outer != innerCoordinator) {
                // the integer coordinates are converted to float bit patterns before transforming
                long baseHigh = Float.floatToRawIntBits((float) (int) (base >> 32));
                // Each packed half holds an int that is cast to float and stored as its bit
                // pattern. The low half is masked so that a negative value's sign extension cannot
                // overwrite the high half. For example, base (3, 4) becomes the float pair (3.0,
                // 4.0).
                long baseCoords = Float.floatToRawIntBits((float) (int) (base & 4294967295L)) & 4294967295L | baseHigh << 32;
                long innerSize = innerCoordinator.size();
                Coordinator outerCoordinator = (Coordinator) chain.outer;
                long transformed = UiHelpers.toIntOffset(outerCoordinator.localPositionOf(innerCoordinator, baseCoords));
                // The offset (bottom-right) becomes transformed plus the inner coordinator's size,
                // each 32-bit half summed on its own: (10, 20) + (5, 5) gives (15, 25). The offset
                // argument is not used in this branch.
                long bottomPart = 4294967295L & (int) (transformed & 4294967295L) + (int) (innerSize & 4294967295L);
                long topPart = (long) ((int) (transformed >> 32) + (int) (innerSize >> 32)) << 32;
                result = new RectUpdate(transformed, bottomPart | topPart, handle, target, frameTime, array, trackedNode);
            } else {
                result = new RectUpdate(base, offset, handle, target, frameTime, array, trackedNode);
            }
        }

        if (result == null) {
            return;
        }

        this.callback.invokeSuspend(result);
    }

    public final void remove() {
        FrameScheduler owner = this.owner;
        IntKeyMap nodesByKey = owner.nodesByKey;
        int nodeKey = this.key;
        PendingDrawNode head = (PendingDrawNode) nodesByKey.get(nodeKey);
        if (head != null) {
            // A head that is this node hands its slot to its successor, or empties the slot when
            // it has none.
            if (head.equals(this)) {
                PendingDrawNode following = this.next;
                this.next = null;
                if (following != null) {
                    int slotIndex = nodesByKey.findInsertIndex(nodeKey);
                    Object[] backingSlots = nodesByKey.values;
                    Object previousValue = backingSlots[slotIndex];
                    nodesByKey.keys[slotIndex] = nodeKey;
                    backingSlots[slotIndex] = following;
                    return;
                }

                // Only the value is cleared; the key stays in its slot.
                nodesByKey.values[nodesByKey.findInsertIndex(nodeKey)] = null;
                UiNode uiNode = NodeUtils.requireLayoutNode(this.layoutNode.node);
                // The flag is cleared only for a registered layout node; otherwise removal ends
                // here.
                if (uiNode.registered) {
                    RectManager rectManager = ((ComposeContext) OwnerUtils.requireOwner(uiNode)).getRectManager();
                    int nodeId = uiNode.id;
                    rectManager.rects.setFlag(nodeId, false);
                    return;
                } else {
                    return;
                }
            }

            // The slot is rewritten with the same head before the chain is walked to unlink this
            // node.
            int slotIndex = nodesByKey.findInsertIndex(nodeKey);
            Object[] backingSlots = nodesByKey.values;
            Object previousValue = backingSlots[slotIndex];
            nodesByKey.keys[slotIndex] = nodeKey;
            backingSlots[slotIndex] = head;
            PendingDrawNode previous = head;
            PendingDrawNode candidate = previous.next;

            while (candidate != null) {
                if (candidate == this) {
                    previous.next = this.next;
                    this.next = null;
                    return;
                }

                previous = candidate;
                candidate = previous.next;
            }
        }

        // This point is reached when the key has no chain or this node is not in it, and the
        // lastFrame list is searched next. A node found in neither list keeps its next link and
        // nothing changes.
        PendingDrawNode previousNode = owner.lastFrame;
        if (previousNode == this) {
            owner.lastFrame = previousNode.next;
            this.next = null;
            return;
        }

        PendingDrawNode current = previousNode == null ? null : previousNode.next;

        while (current != null) {
            if (current == this) {
                if (previousNode != null) {
                    previousNode.next = current.next;
                }
                this.next = null;
                return;
            }

            previousNode = current;
            current = current.next;
        }
    }
}
