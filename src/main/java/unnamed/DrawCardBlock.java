/*
 * Holds the arguments of one drawCard call so the composer can invoke this block to compose the
 * card again. invoke rebuilds the flags from the stored changed bits and calls
 * UiComponents.drawCard with the same click callback, elevation and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.drawCard: runs it again with the arguments it was last called with.
 */
public final class DrawCardBlock implements Function2 {
    public final ActionCallback onClick;
    public final float elevation;
    public final ComposableFunction content;
    public final int changed;
    public final int kind;

    public DrawCardBlock(ActionCallback onClick, float elevation, ComposableFunction content, int changed, int kind) {
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Bit 0 is set on the stored changed bits before ComposerUtils.updateChangedFlags derives
        // the flags passed on.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 1 is handled; any other kind stops with IllegalStateException before anything
        // is drawn.
        if (kind != 1) {
            throw new IllegalStateException("DrawCardBlock kind " + kind);
        }
        UiComponents.drawCard(onClick, elevation, content, composer, flags);
        return Unit.INSTANCE;
    }
}
