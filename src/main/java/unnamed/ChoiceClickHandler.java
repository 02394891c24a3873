package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a choice row (UiComponents.ChoiceDialog): selects the next option, after the last the
 * first one.
 */
public final class ChoiceClickHandler implements ActionCallback {
    public final int size;
    public final int selectedIndex;
    public final Function1 onSelect;

    public ChoiceClickHandler(int size, int selectedIndex, Function1 onSelect) {
        this.size = size;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        if (this.size > 0) {
            this.onSelect.invoke(Integer.valueOf((this.selectedIndex + 1) % this.size));
        }
        return Unit.INSTANCE;
    }
}
