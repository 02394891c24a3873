package unnamed;

import kotlin.Unit;

/**
 * The group actions dialog's show/hide button: hides {@code group} while it is shown
 * ({@code visible}), shows it again otherwise, then runs {@code then} (closes the dialog).
 */
public final class ToggleAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final String group;
    public final boolean visible;
    public final ActionCallback then;

    public ToggleAction(MainViewModel viewModel, String group, boolean visible, ActionCallback then) {
        this.viewModel = viewModel;
        this.group = group;
        this.visible = visible;
        this.then = then;
    }

    @Override
    public final Object invoke() {
        viewModel.setGroupHidden(group, visible);
        then.invoke();
        return Unit.INSTANCE;
    }
}
