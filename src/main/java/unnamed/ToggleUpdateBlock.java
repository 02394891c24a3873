/*
 * Re-runs a composable chosen by kind from two captured values; kind 4,
 * MediaPlayerUtils.ToggleableDialog, is the only one handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments.
 */
public final class ToggleUpdateBlock implements Function2 {
    public final int kind;
    public final Object f0;
    public final Object f1;

    public ToggleUpdateBlock(Object a0, Object a1, int kind) {
        this.kind = kind;
        this.f0 = a0;
        this.f1 = a1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 4: // MediaPlayerUtils:603
                // f0 is the dialog's action and f1 any Number holding the changed flags, which get
                // bit 0 set before updateChangedFlags.
                MediaPlayerUtils.ToggleableDialog((ActionCallback) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            default:
                // Any other kind throws IllegalStateException naming the kind, so a new kind needs
                // its own case here.
                throw new IllegalStateException("ToggleUpdateBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
