/*
 * Holds the arguments of one DatePanels.SlotHeader call and, when invoked with a composer, calls
 * it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final MainViewModel context;
    public final Channel title;
    public final Channel subtitle;
    public final EpgProgram focusState;
    public final boolean isLoading;
    public final long timeout;
    public final long delay;
    public final Modifier modifier;
    public final int changedFlags;

    public ScreenContentLambda2(MainViewModel context, Channel title, Channel subtitle, EpgProgram focusState, boolean isLoading, long timeout, long delay, Modifier modifier, int changedFlags) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.focusState = focusState;
        this.isLoading = isLoading;
        this.timeout = timeout;
        this.delay = delay;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer2 = (Composer) obj1;
        // The bit value 1 is or-ed into the captured flags before updateChangedFlags derives the
        // flags passed on; stored flags of 6, for example, reach it as 7.
        int realFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        MainViewModel realContext = this.context;
        long listeningMode = this.delay;
        Modifier modifier2 = this.modifier;
        // Arguments follow field order, with the composer and the derived flags last; the second
        // invoke argument is not read.
        DatePanels.SlotHeader(realContext, this.title, this.subtitle, this.focusState, this.isLoading, this.timeout, listeningMode, modifier2, composer2, realFlags);

        return Unit.INSTANCE;
    }
}
