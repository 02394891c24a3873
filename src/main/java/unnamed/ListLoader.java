/*
 * Deferred action that sends the stored list to the view model as a LoadRequest: kind 0 dispatches
 * request type 1, and any other kind dispatches request type 2.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListLoader implements ActionCallback {
    public final int kind;
    public final MainViewModel dispatcher;
    public final List items;

    public ListLoader(int i, MainViewModel viewModel, List list) {
        this.kind = i;
        this.dispatcher = viewModel;
        // The list reference is stored, not copied, so changes made to it before invoke are seen
        // by the request.
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dispatcher.dispatch(new LoadRequest(1, this.items));
                return Unit.INSTANCE;
            default:
                this.dispatcher.dispatch(new LoadRequest(2, this.items));
                return Unit.INSTANCE;
        }
    }
}
