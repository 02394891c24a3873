/*
 * Stores every argument of one ScreenScaffold call so the scaffold can be composed again later
 * with the same values. The constructor only stores them. invoke takes a Composer as its first
 * argument and passes the stored values back in the same order, together with that Composer and
 * recomputed flag words. It then returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ScreenScaffold (kind 0: the side-layout return, 1: the end of the wide layout; both re-run the whole scaffold): runs it again with the arguments it was last called with.
 */
public final class ScreenBlock implements Function2 {
    public final String title;
    public final ActionCallback onBack;
    public final Modifier modifier;
    public final String subtitle;
    public final String badge;
    public final String brandText;
    public final String description;
    public final List hints;
    public final LazyListState listState;
    public final Function1 content;
    /**
     * Flag word of the first call. invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flag word, passed through updateChangedFlags without the extra bit.
     */
    public final int contentChanged;
    /**
     * Passed back exactly as it was stored.
     */
    public final int defaultMask;
    public final int kind;

    public ScreenBlock(String title, ActionCallback onBack, Modifier modifier, String subtitle, String badge, String brandText, String description, List hints, LazyListState listState, Function1 content, int changed, int contentChanged, int defaultMask, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.badge = badge;
        this.brandText = brandText;
        this.description = description;
        this.hints = hints;
        this.listState = listState;
        this.content = content;
        this.changed = changed;
        this.contentChanged = contentChanged;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // second argument is never read.
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.ScreenScaffold(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content, composer, flags, ComposerUtils.updateChangedFlags(contentChanged), defaultMask);
        return Unit.INSTANCE;
    }
}
