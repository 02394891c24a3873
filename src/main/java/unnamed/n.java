/*
 * Fills the lazy list of the groups dialog. Item 0 opens the visibility editor by setting
 * showGroupEditor. Each group in the list gets one item that stores the group in selectedGroup,
 * which lets its actions open. Items are added in list order, so the dialog shows the groups in
 * the order given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * The groups dialog of the channel settings: first the visibility editor of all groups, then one
 * row per group (its shown name) that opens the group's actions.
 */
public final class n implements Function1 {
    private final List groups;
    private final MutableState showGroupEditor;
    private final MainViewModel viewModel;
    private final MutableState selectedGroup;

    public n(List groups, MutableState showGroupEditor, MainViewModel viewModel, MutableState selectedGroup) {
        this.groups = groups;
        this.showGroupEditor = showGroupEditor;
        this.viewModel = viewModel;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The editor row takes index 0, which is why the group rows start at 1.
        SettingsComponents.addOption(scope, 0, viewModel.getApplication().getString(R.string.channels_hidden_groups_title),
                viewModel.getApplication().getString(R.string.channels_hidden_groups_desc), false, new Function0() {
                    @Override
                    public Object invoke() {
                        showGroupEditor.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                });
        for (int i = 0; i < groups.size(); i++) {
            final String group = (String) groups.get(i);
            String name = viewModel.getGroupDisplayName(group);
            // The title is the display name, and the raw group name becomes the subtitle only when
            // it differs. Example: group "ES NEWS" shown as "News" gets the subtitle "ES NEWS"; a
            // group that was never renamed gets none.
            SettingsComponents.addOption(scope, i + 1, name, name.equals(group) ? null : group, false, new Function0() {
                @Override
                public Object invoke() {
                    selectedGroup.setValue(group);
                    return Unit.INSTANCE;
                }
            });
        }
        return Unit.INSTANCE;
    }
}
