package unnamed;

import kotlin.Unit;

/**
 * An action on the view model followed by the caller's. Kind 5 (guide picker closing): the guide
 * of the channels is loaded again, so the picked guide channels show, then the dialog closes.
 */
public final class ViewModelAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final int kind;
    public final ActionCallback then;
    /** The state the kind-4 form writes (null for the other forms). */
    public final MutableState target;
    /** The group the kind-7 form (group actions dialog: switch to the group) selects. */
    public final String group;

    public ViewModelAction(MainViewModel viewModel, int kind, ActionCallback then) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.then = then;
        this.target = null;
        this.group = null;
    }

    /** Group actions dialog, kind 7: the list switches to {@code group}, then the dialog closes. */
    public ViewModelAction(MainViewModel viewModel, String group, ActionCallback then, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.then = then;
        this.target = null;
        this.group = group;
    }

    /**
     * Player overlay actions (no follow-up): 2 the menu's zoom (next aspect mode), 3/4 the resume
     * prompt's resume and start-over. Settings pane actions (no follow-up): 8 closes the settings, 9 (account) and 11 (premium) open
     * the paywall with its account dialog, 10 opens the carrier block check.
     */
    public ViewModelAction(MainViewModel viewModel, int kind) {
        this(viewModel, kind, null);
    }

    /** The OpenSubtitles "Cerrar sesión" row (kind 4): the account is signed out and the status message cleared. */
    public ViewModelAction(MainViewModel viewModel, MutableState target, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.then = null;
        this.target = target;
        this.group = null;
    }

    @Override
    public final Object invoke() {
        if (target != null) {
            viewModel.setAuthState(null, null);
            target.setValue(null);
            return Unit.INSTANCE;
        }
        if (then == null) {
            switch (kind) {
                case 2:
                    viewModel.cycleZoom();
                    return Unit.INSTANCE;
                case 3:
                    viewModel.confirmResume();
                    return Unit.INSTANCE;
                case 4:
                    viewModel.declineResume();
                    return Unit.INSTANCE;
                case 8:
                    viewModel.goBack();
                    return Unit.INSTANCE;
                case 9:
                case 11:
                    viewModel.settingsReturnExtra = kind;
                    viewModel.navigate(PaywallScreen.INSTANCE);
                    return Unit.INSTANCE;
                case 10:
                    viewModel.settingsReturnExtra = kind;
                    viewModel.navigate(CarrierSettingsScreen.INSTANCE);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("ViewModelAction kind " + kind);
            }
        }
        if (kind == 5) {
            viewModel.config.revision.setValue(viewModel.config.revision() + 1);
        } else if (kind == 7) {
            viewModel.selectGroup(group);
        }
        then.invoke();
        return Unit.INSTANCE;
    }
}
