package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A group picked in the channel panel's groups overlay: the value goes to {@code callback}
 * (kind 0 the group is selected, kind 1 the group's action runs), then the overlay closes.
 */
public final class GroupOverlayAction implements Function1 {
    public final Function1 callback;
    public final MutableState overlayVisible;
    public final int kind;

    public GroupOverlayAction(Function1 callback, MutableState overlayVisible, int kind) {
        this.callback = callback;
        this.overlayVisible = overlayVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object group) {
        this.callback.invoke(group);
        this.overlayVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
