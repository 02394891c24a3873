/*
 * Turns a pick from the sleep-timer menu into state changes. The picked number is written to the
 * settings' shared preferences, and the two MutableState objects passed in by the caller are
 * updated in place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sleep-timer menu's choice (kind 10): the minutes picked are stored, the menu closes and an interaction counts. */
public final class ViewModelSelectAction implements Function1 {
    public final MainViewModel viewModel;
    public final MutableState pickerOpen;
    public final MutableState interactionCounter;
    public final int kind;

    public ViewModelSelectAction(MainViewModel viewModel, MutableState pickerOpen, MutableState interactionCounter, int kind) {
        this.viewModel = viewModel;
        this.pickerOpen = pickerOpen;
        this.interactionCounter = interactionCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        // The choice may be any Number and is stored as its intValue, so 45 is stored as 45 and
        // 45.9 as 45; apply() queues the write instead of waiting for it.
        viewModel.getSettings().preferences.edit().putInt("sleep_timer_min", ((Number) choice).intValue()).apply();
        pickerOpen.setValue(Boolean.FALSE);
        // Read then write: a counter at 4 becomes 5, so each pick changes the value once.
        interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
