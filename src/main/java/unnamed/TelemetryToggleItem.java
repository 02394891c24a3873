/*
 * Renders one of four switch rows for a lazy list item, picked by the kind set at construction.
 * Kinds 0, 1 and 2 each have a branch, and every other kind takes the default. Each branch reads
 * its own boolean preference with default true, loads a title and a summary string, and passes
 * them with an icon to UiComponents.ToggleRow. The row is disabled when enabled is false. Each
 * branch remembers a TelemetryToggleAction, with action kinds 6 to 9, in the composer slot, so the
 * callback is rebuilt only when enabled or the controller changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TelemetryToggleItem implements Function3 {
    public final int kind;
    public final MainViewModel controller;
    public final SettingsStore settings;
    /**
     * Passed inverted to ToggleRow and captured by the toggle action. It is also one of the
     * remember keys, so flipping it replaces the callback.
     */
    public final boolean enabled;

    public TelemetryToggleItem(int kind, MainViewModel controller, SettingsStore settings, boolean enabled) {
        this.kind = kind;
        this.controller = controller;
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0 -> {
                ItemScope scope = (ItemScope)o;
                Composer composer = (Composer)o2;
                // The changed bits arrive as a Number and are unboxed before the skip check.
                int changed = ((Number)o3).intValue();
                Checks.p(scope, "$this$item");
                // When changed masked with 0x11 equals 0x10 and composer.E() returns true, V() is
                // called and no row is emitted on this pass.
                if ((changed & 0x11) == 0x10 && composer.E()) {
                    composer.V();
                }
                else {
                    final MainViewModel controller = this.controller;
                    // prepare() runs on every pass that is not skipped, before the preference is
                    // read.
                    controller.prepare();
                    final String title = MiscHelpers.Q(2131756394, composer);
                    final String summary = MiscHelpers.Q(2131756395, composer);
                    // A missing key reads as true, so the row starts checked.
                    final boolean checked = this.settings.preferences.getBoolean("telemetry_signal", true);
                    final ImageVector icon = ButtonBox.getLiveIcon();
                    final boolean enabled = this.enabled;
                    final boolean disabled = !enabled;
                    // a0 with a branch-specific constant and the later p(false) bracket the
                    // remember slot, and each branch uses a different constant, so the four kinds
                    // keep separate slots.
                    composer.a0(861858272);
                    // The non-short-circuit | makes g(enabled) and h(controller) both run on every
                    // pass, even when the first returns true.
                    final boolean inputsChanged = composer.g(enabled) | composer.h(controller);
                    Object onToggle = composer.P();
                    // A new callback is built only when an input changed or the slot still holds
                    // the empty marker. l0 stores it so later passes reuse it.
                    if (inputsChanged || onToggle == ComposeConstants.EMPTY) {
                        onToggle = new TelemetryToggleAction(enabled, controller, 6);
                        composer.l0(onToggle);
                    }
                    composer.p(false);
                    // Every branch passes null as the fourth argument, false as the seventh, and 0
                    // and 72 at the end. Only the strings, the checked state, the callback, the
                    // icon and disabled differ.
                    UiComponents.ToggleRow(title, checked, (ActionCallback)onToggle, null, summary, icon, false, disabled, composer, 0, 72);
                }
            }
            // Kind 1 differs from kind 0 only in its strings, the telemetry_codec key, the decoder
            // icon, its group constant and action kind 7.
            case 1 -> {
                ItemScope scope = (ItemScope)o;
                Composer composer = (Composer)o2;
                int changed = ((Number)o3).intValue();
                Checks.p(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.E()) {
                    composer.V();
                }
                else {
                    final MainViewModel controller2 = this.controller;
                    controller2.prepare();
                    final String title2 = MiscHelpers.Q(2131756384, composer);
                    final String summary2 = MiscHelpers.Q(2131756385, composer);
                    final boolean checked2 = this.settings.preferences.getBoolean("telemetry_codec", true);
                    final ImageVector icon2 = DecoderIcons.getDecoderIcon();
                    final boolean enabled2 = this.enabled;
                    final boolean disabled2 = !enabled2;
                    composer.a0(861876446);
                    final boolean inputsChanged2 = composer.g(enabled2) | composer.h(controller2);
                    Object onToggle2 = composer.P();
                    if (inputsChanged2 || onToggle2 == ComposeConstants.EMPTY) {
                        onToggle2 = new TelemetryToggleAction(enabled2, controller2, 7);
                        composer.l0(onToggle2);
                    }
                    composer.p(false);
                    UiComponents.ToggleRow(title2, checked2, (ActionCallback)onToggle2, null, summary2, icon2, false, disabled2, composer, 0, 72);
                }
            }
            // Kind 2 uses the telemetry_device key, the TV icon, its own group constant and action
            // kind 8.
            case 2 -> {
                final ItemScope scope = (ItemScope)o;
                final Composer composer = (Composer)o2;
                final int changed = ((Number)o3).intValue();
                Checks.p(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.E()) {
                    composer.V();
                }
                else {
                    final MainViewModel controller3 = this.controller;
                    controller3.prepare();
                    final String title3 = MiscHelpers.Q(2131756388, composer);
                    final String summary3 = MiscHelpers.Q(2131756389, composer);
                    final boolean checked3 = this.settings.preferences.getBoolean("telemetry_device", true);
                    final ImageVector icon3 = SocksIcon.getTvIcon();
                    final boolean enabled3 = this.enabled;
                    final boolean disabled3 = !enabled3;
                    composer.a0(861894592);
                    final boolean inputsChanged3 = composer.g(enabled3) | composer.h(controller3);
                    Object onToggle3 = composer.P();
                    if (inputsChanged3 || onToggle3 == ComposeConstants.EMPTY) {
                        onToggle3 = new TelemetryToggleAction(enabled3, controller3, 8);
                        composer.l0(onToggle3);
                    }
                    composer.p(false);
                    UiComponents.ToggleRow(title3, checked3, (ActionCallback)onToggle3, null, summary3, icon3, false, disabled3, composer, 0, 72);
                }
            }
            // Any kind other than 0, 1 or 2 lands here, for example 3 or 7. It shows the
            // telemetry_cut row with action kind 9.
            default -> {
                final ItemScope scope = (ItemScope)o;
                final Composer composer = (Composer)o2;
                final int changed = ((Number)o3).intValue();
                Checks.p(scope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.E()) {
                    composer.V();
                }
                else {
                    final MainViewModel controller4 = this.controller;
                    controller4.prepare();
                    final String title4 = MiscHelpers.Q(2131756386, composer);
                    final String summary4 = MiscHelpers.Q(2131756387, composer);
                    final SettingsStore settings = this.settings;
                    final boolean checked4 = settings.preferences.getBoolean("telemetry_cut", true);
                    final ImageVector icon4 = PackedFloats.getTimeoutIcon();
                    final boolean enabled4 = this.enabled;
                    final boolean disabled4 = !enabled4;
                    composer.a0(861912698);
                    final boolean inputsChanged4 = composer.g(enabled4) | composer.h(controller4);
                    Object onToggle4 = composer.P();
                    if (inputsChanged4 || onToggle4 == ComposeConstants.EMPTY) {
                        onToggle4 = new TelemetryToggleAction(enabled4, controller4, 9);
                        composer.l0(onToggle4);
                    }
                    composer.p(false);
                    UiComponents.ToggleRow(title4, checked4, (ActionCallback)onToggle4, null, summary4, icon4, false, disabled4, composer, 0, 72);
                }
            }
        }
        // All kinds return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
