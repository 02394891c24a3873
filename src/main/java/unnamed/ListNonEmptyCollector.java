/*
 * Collects a flow of interactions into a shared list of active starts and publishes to a
 * MutableState whether that list is non-empty. Kind 0 tracks PlaceholderRx starts that
 * PlaceholderRxEnd ends; any other kind tracks presses that a release or a cancel ends.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListNonEmptyCollector implements FlowCollector {
    public final int kind;
    public final MutableState hasItems;
    public final ArrayList list;
    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch(kind) {
            case 0:
                Tagged interaction = (Tagged) p1;
                if(interaction instanceof PlaceholderRx) {
                    list.add(interaction);
                } else if(interaction instanceof PlaceholderRxEnd) {
                    // ArrayList.remove(Object) drops the first equal element and does nothing when
                    // the start is absent, so an end with no matching start leaves the list
                    // unchanged.
                    list.remove(((PlaceholderRxEnd) interaction).start);
                }
                hasItems.setValue(!list.isEmpty());
                return Unit.INSTANCE;
            default:
                Tagged resource = (Tagged) p1;
                if(resource instanceof PressInteraction) {
                    list.add(resource);
                } else if(resource instanceof ReleaseInteraction) {
                    list.remove(((ReleaseInteraction) resource).press);
                } else if(resource instanceof CancelInteraction) {
                    list.remove(((CancelInteraction) resource).press);
                }
                // The state is set on every emission, including types that change no list entry.
                hasItems.setValue(!list.isEmpty());
                return Unit.INSTANCE;
        }
    }

    public ListNonEmptyCollector(ArrayList list, MutableState state, int kind) {
        this.kind = kind;
        this.list = list;
        this.hasItems = state;
    }
}
