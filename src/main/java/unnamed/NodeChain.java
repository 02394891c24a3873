package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifier nodes of one layout node, in chain order, made from the node-backed elements
 * ({@link ModifierElement}) of its modifier. A recomposition keeps a node when an element of the
 * same class comes back in the same order, so focus and other node state survive it. A chain is
 * attached while its layout node is in a tree that has a host.
 */
public final class NodeChain {
    final LayoutNode layoutNode;
    final ModifierNode tail = new ModifierNode.Tail();
    ModifierNode head = tail;
    /** A node kept in front of the element nodes (the root focus target of the host's root node). */
    private ModifierNode pinned;
    private final ArrayList<ModifierElement> elements = new ArrayList<>();
    private final ArrayList<ModifierNode> nodes = new ArrayList<>();
    boolean attached;

    NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public ModifierNode getHead() {
        return head;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Every node of the chain from head to tail, not counting the tail. */
    public List<ModifierNode> getNodes() {
        ArrayList<ModifierNode> out = new ArrayList<>();
        for (ModifierNode n = head; n != null && n != tail; n = n.child) {
            out.add(n);
        }
        return out;
    }

    void pin(ModifierNode node) {
        pinned = node;
        relink();
        if (attached) {
            node.attachTo(layoutNode);
        }
    }

    /** Brings the chain in line with the input elements of the layout node's new modifier. */
    void update(List<Modifier.Element> inputElements) {
        ArrayList<ModifierElement> newElements = new ArrayList<>();
        for (Modifier.Element element : inputElements) {
            if (element instanceof ModifierElement) {
                newElements.add((ModifierElement) element);
            }
        }
        ArrayList<ModifierNode> newNodes = new ArrayList<>(newElements.size());
        ArrayList<ModifierNode> created = new ArrayList<>();
        ArrayList<ModifierNode> removed = new ArrayList<>();
        int cursor = 0;
        for (ModifierElement element : newElements) {
            int match = -1;
            for (int j = cursor; j < elements.size(); j++) {
                if (elements.get(j).getClass() == element.getClass()) {
                    match = j;
                    break;
                }
            }
            if (match < 0) {
                ModifierNode node = element.create();
                newNodes.add(node);
                created.add(node);
                continue;
            }
            for (int j = cursor; j < match; j++) {
                removed.add(nodes.get(j));
            }
            ModifierNode node = nodes.get(match);
            if (!element.equals(elements.get(match))) {
                element.update(node);
            }
            newNodes.add(node);
            cursor = match + 1;
        }
        for (int j = cursor; j < nodes.size(); j++) {
            removed.add(nodes.get(j));
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        if (attached) {
            for (ModifierNode node : removed) {
                node.detach();
            }
        }
        relink();
        if (attached) {
            for (ModifierNode node : created) {
                node.attachTo(layoutNode);
            }
        }
    }

    private void relink() {
        ArrayList<ModifierNode> all = new ArrayList<>(nodes.size() + 2);
        if (pinned != null) {
            all.add(pinned);
        }
        all.addAll(nodes);
        all.add(tail);
        ModifierNode previous = null;
        for (ModifierNode node : all) {
            node.parent = previous;
            node.layoutNode = layoutNode;
            if (previous != null) {
                previous.child = node;
            }
            previous = node;
        }
        tail.child = null;
        int aggregate = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            aggregate |= all.get(i).kindSet;
            all.get(i).aggregateChildKindSet = aggregate;
        }
        head = all.get(0);
    }

    /** Attaches this chain and the chains of every layout node below it. */
    void attachTree() {
        if (attached) {
            return;
        }
        attached = true;
        for (ModifierNode n = head; n != null; n = n.child) {
            n.attachTo(layoutNode);
        }
        for (LayoutNode child : layoutNode.getChildren()) {
            child.nodes.attachTree();
        }
    }

    /** Detaches the chains of every layout node below this one, then this chain. */
    void detachTree() {
        if (!attached) {
            return;
        }
        for (LayoutNode child : layoutNode.getChildren()) {
            child.nodes.detachTree();
        }
        for (ModifierNode n = head; n != null; n = n.child) {
            n.detach();
        }
        attached = false;
    }
}
