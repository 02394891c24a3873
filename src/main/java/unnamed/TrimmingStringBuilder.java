/*
 * Keeps a newest-first linked list of Dispatcher3 values in AnimatableHolder nodes. append skips a
 * value equal to the head, replaces the head when only its text matches, and otherwise pushes a
 * new head and adds the text length to totalLength. Once that total passes 100000, the oldest node
 * is cut off the tail.
 */
package unnamed;

public final class TrimmingStringBuilder {
    public AnimatableHolder head;
    public AnimatableHolder lastNode;
    public int totalLength;
    public Long lastTimestamp;
    public boolean dirty;

    public final void append(Dispatcher3 value) {
        // dirty is cleared on every call, including calls that return early.
        this.dirty = false;
        AnimatableHolder animatableHolder = this.head;
        // An exact repeat of the newest value changes nothing else; with an empty list the value
        // is compared against null.
        if (value.equals(animatableHolder != null ? (Dispatcher3) animatableHolder.value : null)) {
            return;
        }
        AnnotatedText annotated = value.content;
        String str = annotated.text;
        AnimatableHolder animatableHolder2 = this.head;
        // Same text but other differences: the head's value is replaced in place and totalLength
        // is unchanged.
        if (Checks.areEqual(str, animatableHolder2 != null ? ((Dispatcher3) animatableHolder2.value).content.text : null)) {
            AnimatableHolder animatableHolder3 = this.head;
            if (animatableHolder3 != null) {
                animatableHolder3.value = value;
                return;
            }
            return;
        }
        // The new node points to the old head, so the list runs from newest to oldest.
        this.head = new AnimatableHolder(this.head, value);
        this.lastNode = null;
        int previousLength = this.totalLength;
        int length = annotated.text.length() + previousLength;
        this.totalLength = length;
        // Trimming starts only above 100000 characters, and only when at least two nodes exist, so
        // the newest node is never removed.
        if (length > 100000) {
            AnimatableHolder animatableHolder4 = this.head;
            if ((animatableHolder4 != null ? (AnimatableHolder) animatableHolder4.next : null) != null) {
                // find the second-to-last node and drop the oldest one after it
                while (true) {
                    AnimatableHolder nextNode;
                    AnimatableHolder afterNext;
                    // Walks until the current node's next has no successor; with A→B→C it stops at
                    // B, and setting B.next to null drops C.
                    if (animatableHolder4 != null && (nextNode = (AnimatableHolder) animatableHolder4.next) != null) {
                        afterNext = (AnimatableHolder) nextNode.next;
                    } else {
                        afterNext = null;
                    }
                    if (afterNext == null) {
                        break;
                    }
                    animatableHolder4 = (AnimatableHolder) animatableHolder4.next;
                }
                if (animatableHolder4 != null) {
                    animatableHolder4.next = null;
                }
            }
        }
    }
}
