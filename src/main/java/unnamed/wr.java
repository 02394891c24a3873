/*
 * Fills the lazy list of one group's actions. Row 0 starts a rename by storing the raw group name
 * in renamingGroup. Row 1 toggles the group's visibility through viewModel.setGroupHidden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/** The actions of one group in the channel settings: rename it, and hide or show it. */
public final class wr implements Function1 {
    private final String displayName;
    private final String group;
    private final MutableState renamingGroup;
    private final MainViewModel viewModel;
    private final boolean hidden;

    public wr(String displayName, String group, MutableState renamingGroup, MainViewModel viewModel, boolean hidden) {
        this.displayName = displayName;
        this.group = group;
        this.renamingGroup = renamingGroup;
        this.viewModel = viewModel;
        this.hidden = hidden;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The rename row's subtitle is the name currently shown for the group.
        SettingsComponents.addOption(scope, 0, viewModel.getApplication().getString(R.string.groups_rename_title), displayName, false,
                new Function0() {
                    @Override
                    public Object invoke() {
                        renamingGroup.setValue(group);
                        return Unit.INSTANCE;
                    }
                });
        // hidden is fixed when this object is built, so the label and the action agree. A hidden
        // group shows "show" and its click passes false; a visible one shows "hide" and passes
        // true.
        SettingsComponents.addOption(scope, 1,
                viewModel.getApplication().getString(hidden ? R.string.group_action_show : R.string.group_action_hide), null, false,
                new Function0() {
                    @Override
                    public Object invoke() {
                        viewModel.setGroupHidden(group, !hidden);
                        return Unit.INSTANCE;
                    }
                });
        return Unit.INSTANCE;
    }
}
