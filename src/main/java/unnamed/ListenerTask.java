/*
 * Callback that does one of two jobs chosen by variant, with the three constructor objects cast to
 * different types for each job.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerTask extends TaskBase implements ActionCallback {
    public final int variant;
    public final Object argument;
    public final Object target;
    public final Object source;

    public ListenerTask(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
        this.source = obj2;
        this.argument = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 queries the holder's client, which must be non-null, using the query
                // text against the source's current items, and returns the result.
                ModifierUtils modifierUtils = ((ModelHolder) this.target).client;
                Intrinsics.checkNotNull(modifierUtils);
                List items = ((ListSource) this.source).getItems();
                return modifierUtils.queryValues(((QueryHolder) this.argument).query.text, items);
            default:
                // Any other variant detaches. The attach-state listener is removed from the view
                // first, then the state listener, which must be non-null, is dropped from the view
                // holder's list.
                View viewHost = (ViewHost) this.target;
                viewHost.removeOnAttachStateChangeListener((AttachListener) this.source);
                StateListener stateListener = (StateListener) this.argument;
                Intrinsics.checkNotNullParameter(stateListener, "listener");
                Box.getHolder(viewHost).listeners.remove(stateListener);
                return Unit.INSTANCE;
        }
    }
}
