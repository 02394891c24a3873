/*
 * Stores the typed arguments of one UiComponents.SelectableRow call. On invoke it passes them back
 * unchanged, together with the supplied composer and recomputed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.SelectableRow: runs it again with the arguments it was last called with.
 */
public final class SelectableRowBlock implements Function2 {
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final Function1 onKey;
    public final boolean highlighted;
    public final boolean dimmed;
    public final ComposableFunction content;
    /**
     * Only changed is adjusted before it is reused. defaultMask goes back to SelectableRow exactly
     * as it was captured.
     */
    public final int changed;
    public final int defaultMask;

    public SelectableRowBlock(ActionCallback onClick, Modifier modifier, Function1 onKey, boolean highlighted, boolean dimmed, ComposableFunction content, int changed, int defaultMask) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onKey = onKey;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Setting bit 0 before updateChangedFlags turns a captured 0 into 1 and a 6 into 7. A
        // value that already has bit 0 set, such as 3, stays 3.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.SelectableRow(onClick, modifier, onKey, highlighted, dimmed, content, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
