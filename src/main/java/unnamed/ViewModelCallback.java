package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A navigation tab picked (kind 22): tabs 0 to 5 are the sections in order (picking one also ends
 * a search, which shows as tab 6); then "Recargar" (6), "Información" (7), "Contacto" (8) and
 * "Ajustes" (9, the settings screen).
 */
public final class ViewModelCallback implements Function1 {
    private final MainViewModel viewModel;
    private final int kind;

    public ViewModelCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        int index = ((Number) tab).intValue();
        Section[] sections = Section.values();
        if (index >= 0 && index < sections.length) {
            this.viewModel.submitQuery(null);
            this.viewModel.setSection(sections[index]);
        } else if (index == 6) {
            // "Recargar": the section's lists are loaded again.
            this.viewModel.reloadSection();
        } else if (index == 7) {
            // "Información": the settings open on their about section (see StatusCollector).
            this.viewModel.navigate(SettingsScreen.INSTANCE);
            this.viewModel.statusMessage.setValue(SettingsSection.ABOUT.name());
        } else if (index == 9) {
            // "Ajustes".
            this.viewModel.navigate(SettingsScreen.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
