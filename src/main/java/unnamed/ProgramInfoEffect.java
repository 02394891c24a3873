package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A channel starting (launched on its id): its programme panel shows (counted as an interaction,
 * so its timeout starts) and the stall count starts over.
 */
public final class ProgramInfoEffect extends TimedEffect {
    public final MutableState programInfoVisible;
    public final MutableState interactionCounter;
    public final MutableState stallCounter;
    public final MutableState stallSince;

    public ProgramInfoEffect(MutableState programInfoVisible, MutableState interactionCounter, MutableState stallCounter, MutableState stallSince,
            Continuation continuation) {
        this.programInfoVisible = programInfoVisible;
        this.interactionCounter = interactionCounter;
        this.stallCounter = stallCounter;
        this.stallSince = stallSince;
    }

    @Override
    protected long step(int index) {
        stallCounter.setIntValue(0);
        stallSince.setLongValue(0L);
        programInfoVisible.setValue(Boolean.TRUE);
        interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
        return -1L;
    }
}
