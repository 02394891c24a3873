package unnamed;

import java.util.ArrayList;

/**
 * One group of the composition tree: its key, its remembered slots, its child groups, and optionally
 * the layout node it emits, its restart scope and the locals it provides to its content.
 */
final class CompositionGroup {
    final int key;
    final Object dataKey;
    final int kind;
    CompositionGroup parent;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<CompositionGroup> children = new ArrayList<>();
    LayoutNode node;
    RestartScope scope;
    CompositionLocals providedLocals;
    /** The compound key hash of the enclosing position, saved when the group last started. */
    long parentHash;

    CompositionGroup(int key, Object dataKey, int kind, CompositionGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.kind = kind;
        this.parent = parent;
    }

    boolean matches(int key, Object dataKey) {
        return this.key == key && (this.dataKey == null ? dataKey == null : this.dataKey.equals(dataKey));
    }

    int depth() {
        int depth = 0;
        for (CompositionGroup g = parent; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    /** The nearest group at or above this one that holds a layout node. */
    CompositionGroup nodeGroup() {
        CompositionGroup g = this;
        while (g != null && g.node == null) {
            g = g.parent;
        }
        return g;
    }

    /** Adds the topmost layout nodes below this group, in composition order. */
    void collectNodes(ArrayList<LayoutNode> out) {
        for (int i = 0, n = children.size(); i < n; i++) {
            CompositionGroup child = children.get(i);
            if (child.node != null) {
                out.add(child.node);
            } else {
                child.collectNodes(out);
            }
        }
    }
}
