package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the two-pane settings layout, run when the selected section changes: the detail pane
 * shows while a section is selected; when it closes (or the pane comes back with an active row),
 * focus goes back to the row of the section that was open.
 */
public final class PaneEffect implements Function2 {
    private final SettingsSection selected;
    private final SettingsSection active;
    private final WindowInfo windowInfo;
    private final MutableState visible;
    private final FocusRequester border;

    public PaneEffect(SettingsSection selected, SettingsSection active, WindowInfo windowInfo, MutableState visible, FocusRequester border,
            Object completion) {
        this.selected = selected;
        this.active = active;
        this.windowInfo = windowInfo;
        this.visible = visible;
        this.border = border;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        boolean open = selected != null;
        visible.setValue(open);
        // Also on the first run: the pane composed again (back from the paywall) focuses its active row.
        if (!open && active != null && windowInfo.isWindowFocused()) {
            try {
                border.requestFocus();
            } catch (IllegalStateException e) {
                // The row is not laid out (yet): focus stays where the host put it.
            }
        }
        return Unit.INSTANCE;
    }
}
