package unnamed;

import kotlin.jvm.functions.Function1;

/** Saves a group's new name (blank restores its own) and closes the rename dialog. */
public final class xr implements Function1 {
    private final MainViewModel viewModel;
    private final String group;
    private final MutableState renamingGroup;
    private final int kind;

    public xr(MainViewModel viewModel, String group, MutableState renamingGroup, int kind) {
        this.viewModel = viewModel;
        this.group = group;
        this.renamingGroup = renamingGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        viewModel.renameGroup(group, ((String) name).trim());
        renamingGroup.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
