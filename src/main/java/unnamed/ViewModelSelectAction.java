package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The aspect picker's choice (kind 10): the aspect mode picked (its index, or the mode) is stored, the picker closes and an interaction counts. */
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
        AspectMode[] modes = AspectMode.values();
        AspectMode mode = choice instanceof AspectMode ? (AspectMode) choice : modes[Math.floorMod(((Number) choice).intValue(), modes.length)];
        viewModel.setAspect(mode);
        pickerOpen.setValue(Boolean.FALSE);
        interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
