package unnamed;

import kotlin.Unit;

/** Click of a recent-list row (kind 8, DeviceStatsScreen.renderRecentItem): runs the row's action. */
public final class RowClickAction implements ActionCallback {
    public final ActionCallback action;
    public final int kind;

    public RowClickAction(ActionCallback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
