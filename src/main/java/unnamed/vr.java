/*
 * Channel settings callback chosen by kind. Kind 0 fills the hidden-groups dialog from the list
 * held in the MutableState. Any other kind saves a strip text and hides its dialog through the
 * same state, which in that case holds a Boolean.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * Channel settings functions by kind: 0 lists the hidden groups in their dialog (choosing one
 * shows it again); 1 and 2 save the name prefixes / suffixes to strip and close their dialog.
 */
public final class vr implements Function1 {
    private final MutableState state;
    private final MainViewModel viewModel;
    private final int kind;

    public vr(MutableState hiddenGroups, MainViewModel viewModel, int kind) {
        this.state = hiddenGroups;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Sets the same fields as the other constructor, with the first two arguments in swapped
     * order.
     */
    public vr(MainViewModel viewModel, MutableState shown, int kind) {
        this(shown, viewModel, kind);
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            LazyListScope scope = (LazyListScope) arg;
            final String showAction = viewModel.getApplication().getString(R.string.group_action_show);
            List groups = (List) state.getValue();
            for (int i = 0; i < groups.size(); i++) {
                final String group = (String) groups.get(i);
                // Each row shows the group's display name with the "show" label; a click unhides
                // that group.
                SettingsComponents.addOption(scope, i, viewModel.getGroupDisplayName(group), showAction, false, new Function0() {
                    @Override
                    public Object invoke() {
                        viewModel.setGroupHidden(group, false);
                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            // Only kind 1 saves prefixes; kind 2, like any other nonzero kind, saves suffixes. The
            // dialog is closed only after the text is saved.
            viewModel.setStripText(kind == 1, (String) arg);
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
