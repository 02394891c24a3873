/*
 * An int-keyed trie. insert walks the match's keys from level through parent, creating single-slot
 * child nodes where missing, and stores the match in the node reached by the last key.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public MatchState value;
    public final SparseArray<SparseTrieNode> children;

    public SparseTrieNode(int size) {
        this.children = new SparseArray<>(size);
    }

    public final void insert(MatchState match, int level, int parent) {
        int key = match.keyAt(level);
        SparseArray<SparseTrieNode> children = this.children;
        SparseTrieNode nextNode = children == null ? null : children.get(key);
        if (nextNode == null) {
            nextNode = new SparseTrieNode(1);
            children = this.children;
            children.put(match.keyAt(level), nextNode);
        }
        // Recursion continues while parent exceeds level. For example, inserting from level 0 with
        // parent 2 uses the keys at 0, 1 and 2 and stores the match three nodes down.
        if (parent > level) {
            nextNode.insert(match, level + 1, parent);
        } else {
            nextNode.value = match;
        }
    }
}
