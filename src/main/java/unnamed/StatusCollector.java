package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the settings pane, run when the view model's status message changes: a message naming a
 * section ("EPG", "recordings"…) opens that section, and the message is then consumed.
 */
public final class StatusCollector implements Function2 {
    private final MainViewModel viewModel;
    private final MutableState activeSection;
    private final MutableState detailExternal;

    public StatusCollector(MainViewModel viewModel, MutableState activeSection, MutableState detailExternal, Object completion) {
        this.viewModel = viewModel;
        this.activeSection = activeSection;
        this.detailExternal = detailExternal;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String message = (String) viewModel.statusMessage.peek();
        if (message == null) {
            return Unit.INSTANCE;
        }
        for (SettingsSection section : SettingsSection.values()) {
            if (section.name().equalsIgnoreCase(message.trim())) {
                activeSection.setValue(section);
                detailExternal.setValue(section);
                viewModel.statusMessage.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
