/*
 * Holds every argument of one BottomNavUi.TimelineSections call so Compose can invoke that call
 * again with a fresh composer. Only the composer taken by invoke changes between runs; its second
 * argument is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of BottomNavUi.TimelineSections (the tab bar): re-runs it with the caller's arguments. */
public final class TimelineRecompose implements Function2 {
    public final List sections;
    public final int selected;
    public final int highlighted;
    public final boolean focused;
    public final LazyListState listState;
    public final long time;
    public final Modifier modifier;
    public final Function1 onSelect;
    /**
     * The caller's changed mask from the original call, kept so each restart can derive its own
     * mask from it.
     */
    public final int changed;

    public TimelineRecompose(List sections, int selected, int highlighted, boolean focused, LazyListState listState, long time, Modifier modifier,
            Function1 onSelect, int changed) {
        this.sections = sections;
        this.selected = selected;
        this.highlighted = highlighted;
        this.focused = focused;
        this.listState = listState;
        this.time = time;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the stored mask before
        // ComposerUtils.updateChangedFlags turns it into the mask for this run.
        BottomNavUi.TimelineSections(sections, selected, highlighted, focused, listState, time, modifier, onSelect, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
