/*
 * Builds the group actions dialog's body as a composable lambda: a bold line with the group's
 * display name, then four action rows. The first two rows act at once through the view model and
 * then close the dialog through onDismiss. The last two only write a mode string into the shared
 * editMode state, which leaves the dialog open so its owner can show the rename or reorder view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The group actions dialog's body: the group's name, then switching to the group, the group as a
 * favourite (listed first), renaming it and ordering the groups; the last two set the dialog's
 * edit mode ("rename", "reorder").
 */
public final class GroupActionsContent implements Function3 {
    private final String displayName;
    private final String group;
    private final MainViewModel viewModel;
    private final ActionCallback onDismiss;
    private final boolean favourite;
    /**
     * Shared with the dialog that owns this body. This class writes only the strings "rename" and
     * "reorder" to it.
     */
    private final MutableState editMode;

    public GroupActionsContent(String displayName, String group, MainViewModel viewModel, ActionCallback onDismiss, boolean favourite,
            MutableState editMode) {
        this.displayName = displayName;
        this.group = group;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.favourite = favourite;
        this.editMode = editMode;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        ContentListParts.line(this.displayName, ColorPalette.TEXT_PRIMARY, ContentListParts.theme(composer).titleMedium, FontWeights.SEMI_BOLD,
                Paddings.padding(EmptyModifier.INSTANCE, 4, 8), composer);
        // Selects the group in the view model before dismissing, so the choice is applied before
        // the dialog goes away.
        ContentListScreens.ActionRow(StringResources.stringResource(2131755477, composer), false, new ActionCallback() {
            @Override
            public Object invoke() {
                viewModel.selectGroup(group);
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }, null, composer, 0, 8);
        // The row shows as checked while the group is already a favourite, so the same row both
        // adds and removes it.
        ContentListScreens.ActionRow(StringResources.stringResource(R.string.list_group_favorite, composer), this.favourite, new ActionCallback() {
            @Override
            public Object invoke() {
                viewModel.toggleGroupFavourite(group);
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }, null, composer, 0, 8);
        // Unlike the rows above, this row and the next never call onDismiss, so the dialog stays
        // up in its new edit mode.
        ContentListScreens.ActionRow(StringResources.stringResource(2131755483, composer), false, new ActionCallback() {
            @Override
            public Object invoke() {
                editMode.setValue("rename");
                return Unit.INSTANCE;
            }
        }, null, composer, 0, 8);
        ContentListScreens.ActionRow(StringResources.stringResource(R.string.list_reorder_groups, composer), false, new ActionCallback() {
            @Override
            public Object invoke() {
                editMode.setValue("reorder");
                return Unit.INSTANCE;
            }
        }, null, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
