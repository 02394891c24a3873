package unnamed;

import kotlin.Unit;

/** Closes a panel of the overlay (kind 0 the track sheet, 1 the aspect picker, 2 the quick menu) and counts an interaction. */
public final class StateIntAction implements ActionCallback {
    public final MutableState panelOpen;
    public final MutableState interactionCounter;
    public final int kind;

    public StateIntAction(MutableState panelOpen, MutableState interactionCounter, int kind) {
        this.panelOpen = panelOpen;
        this.interactionCounter = interactionCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        panelOpen.setValue(Boolean.FALSE);
        interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
