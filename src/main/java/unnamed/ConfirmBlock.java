/*
 * Restart block for UiComponents.ConfirmDialog: it keeps the title, message, label, both callbacks
 * and the caller's flags. When the composer calls it again, it updates those flags and composes
 * the dialog once more with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ConfirmDialog: runs it again with the arguments it was last called with.
 */
public final class ConfirmBlock implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final ActionCallback onConfirm;
    public final ActionCallback onDismiss;
    public final int changed;
    public final int kind;

    public ConfirmBlock(String title, String message, String confirmLabel, ActionCallback onConfirm, ActionCallback onDismiss, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Bit 0 is set before the update. For example, changed 0b0100 becomes 0b0101 and then
        // 0b0011.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 5 is handled; any other kind throws before anything is composed.
        if (kind != 5) {
            throw new IllegalStateException("ConfirmBlock kind " + kind);
        }
        UiComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
