package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of chips: ChatItemContent.ActionChip, or (carrier form, kind 0) CarrierSettingsUi.CarrierChip. */
public final class ChipRestart implements Function2 {
    public final String title;
    public final ActionCallback onDismiss;
    public final float maxWidth;
    public final ComposableFunction content;
    public final int changed;

    /** Kind of the carrier chip form; -1 for the action chip. */
    public final int carrierKind;
    /** Carrier chip only: whether it is selected. */
    public final boolean selected;

    public ChipRestart(String title, ActionCallback onDismiss, float maxWidth, ComposableFunction content, int changed) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
        this.carrierKind = -1;
        this.selected = false;
    }

    /** The carrier chip's form: label, selected, onClick (kept in onDismiss), changed, kind 0. */
    public ChipRestart(String label, boolean selected, ActionCallback onClick, int changed, int kind) {
        this.title = label;
        this.onDismiss = onClick;
        this.maxWidth = 0.0F;
        this.content = null;
        this.changed = changed;
        this.carrierKind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (carrierKind >= 0) {
            CarrierSettingsUi.CarrierChip(title, selected, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        ChatItemContent.ActionChip(title, onDismiss, maxWidth, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
