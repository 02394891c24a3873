package unnamed;

import kotlin.Unit;

/** Click on the row at {@code index} of a list: that index becomes the selected one in {@code selection}. */
public final class SelectIndexAction implements ActionCallback {
    public final int index;
    public final MutableState selection;

    public SelectIndexAction(int index, MutableState selection) {
        this.index = index;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        selection.setIntValue(index);
        return Unit.INSTANCE;
    }
}
