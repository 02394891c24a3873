/*
 * Captures every argument of one UiComponents.LabeledCard call, including the content function and
 * list state, so invoking it with a composer repeats that call; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.LabeledCard: runs it again with the arguments it was last called with.
 */
public final class LabeledCardBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final String badge;
    public final Modifier modifier;
    public final LazyListState listState;
    public final Function1 content;
    /**
     * Changed flags of the call being repeated.
     */
    public final int changed;

    public LabeledCardBlock(String title, String subtitle, String badge, Modifier modifier, LazyListState listState, Function1 content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.modifier = modifier;
        this.listState = listState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // The lowest bit is set on the stored flags, and the result of
        // ComposerUtils.updateChangedFlags becomes LabeledCard's last argument.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.LabeledCard(title, subtitle, badge, modifier, listState, content, composer, flags);
        return Unit.INSTANCE;
    }
}
