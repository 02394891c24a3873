/*
 * Holds a list of child nodes and hands each refresh call to all of them in order. A separate
 * removeFinished step drops every child whose ids list has become empty.
 */
package unnamed;

public class CompositeRule {
    public final PrimitiveList rules = new PrimitiveList(new ChildNode[16]);
    public final ObjectList bucket = new ObjectList(10);

    public boolean processAll(ChangeSet changes, CoordinateSpace coordinates, EventState state, boolean z) {
        PrimitiveList primitiveList = this.rules;
        boolean z2 = false;
        Object[] objArr = primitiveList.content;
        int i2 = primitiveList.size;
        // Each child is refreshed even after an earlier one reports a change, because refresh runs
        // before the flag is checked. The method returns true if any call returned true.
        for (int i3 = 0; i3 < i2; i3++) {
            boolean changed = ((ChildNode) objArr[i3]).refresh(changes, coordinates, state, z);
            if (changed || z2) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    public void removeFinished(EventState state) {
        PrimitiveList listVar = this.rules;
        int i = listVar.size - 1;
        // walks backwards so removals keep the remaining indices valid
        while (-1 < i) {
            // A child counts as finished once its ids list holds no entries.
            if (((ChildNode) listVar.content[i]).ids.size == 0) {
                listVar.removeAt(i);
            }
            i += -1;
        }
    }
}
