package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Items of the group side panel (ChannelScreens.ChannelGroupSection). With two or more lists to
 * choose from ({@code showGroups}) the column starts with {@code allGroups.size() + 3} header items:
 * the lists' title, one row per list (the one in use marked; choosing another runs
 * {@code onListChosen} with its id), a gap, and the groups' title with the channel total (the
 * section shows that title itself when there is no list to choose). Then one row
 * per group with its count: the selected group is marked and holds the focus requester (the first
 * row does when none is selected); choosing a group runs {@code onGroupSelected} with its name. A
 * DPAD_RIGHT on any row runs {@code onClose}.
 */
public final class GroupListItems implements Function1 {
    private final boolean showGroups;
    private final List allGroups;
    private final ArrayList displayGroups;
    private final String listsTitle;
    private final String totalText;
    private final String currentListId;
    private final ActionCallback onClose;
    private final Function1 onListChosen;
    private final String groupsTitle;
    private final String unnamedGroupLabel;
    private final String selectedGroup;
    private final FocusRequester focusRequester;
    private final Function1 onGroupSelected;

    public GroupListItems(boolean showGroups, List allGroups, ArrayList displayGroups, String listsTitle, String totalText,
            String currentListId, ActionCallback onClose, Function1 onListChosen, String groupsTitle, String unnamedGroupLabel,
            String selectedGroup, FocusRequester focusRequester, Function1 onGroupSelected, String requestedGroup) {
        this.showGroups = showGroups;
        this.allGroups = allGroups;
        this.displayGroups = displayGroups;
        this.listsTitle = listsTitle;
        this.totalText = totalText;
        this.currentListId = currentListId;
        this.onClose = onClose;
        this.onListChosen = onListChosen;
        this.groupsTitle = groupsTitle;
        this.unnamedGroupLabel = unnamedGroupLabel;
        this.selectedGroup = selectedGroup;
        this.focusRequester = focusRequester;
        this.onGroupSelected = onGroupSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Checks.checkNotNullParameter(scope, "$this$LazyColumn");
        if (showGroups) {
            scope.item("listsTitle", null, title(listsTitle, null));
            scope.items(allGroups.size(), null, null, new Function4() {
                @Override
                public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                    final Pair list = (Pair) allGroups.get(((Number) index).intValue());
                    ChannelScreens.GroupRow((String) list.getSecond(), Checks.areEqual(list.getFirst(), currentListId), null, onClose,
                            () -> {
                                onListChosen.invoke(list.getFirst());
                                return Unit.INSTANCE;
                            }, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            });
            scope.item("gap", null, new Function3() {
                @Override
                public Object invoke(Object itemScope, Object composer, Object changed) {
                    SpacerComposable.spacer((Composer) composer, SizeModifiers.height(EmptyModifier.INSTANCE, 12));
                    return Unit.INSTANCE;
                }
            });
            scope.item("groupsTitle", null, title(groupsTitle, totalText));
        }
        boolean anySelected = false;
        for (Object group : displayGroups) {
            anySelected |= Checks.areEqual(((GroupCount) group).name, selectedGroup);
        }
        final boolean focusFirst = !anySelected;
        scope.items(displayGroups.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                int position = ((Number) index).intValue();
                final GroupCount group = (GroupCount) displayGroups.get(position);
                boolean selected = Checks.areEqual(group.name, selectedGroup);
                String name = group.name.isEmpty() ? unnamedGroupLabel : group.name;
                ChannelScreens.GroupRow(name + " (" + group.count + ")", selected,
                        selected || (focusFirst && position == 0) ? focusRequester : null, onClose, () -> {
                            onGroupSelected.invoke(group.name);
                            return Unit.INSTANCE;
                        }, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    /** A header item: {@code text} in the title style, with {@code detail} (may be null) under it. */
    private static Function3 title(final String text, final String detail) {
        return new Function3() {
            @Override
            public Object invoke(Object itemScope, Object composerArg, Object changed) {
                final Composer composer = (Composer) composerArg;
                final ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.LOCAL);
                final Modifier padding = Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 10, 6, 0);
                ScreenParts.column(EmptyModifier.INSTANCE, 0, composer, () -> {
                TextComposable.text(text, padding, ColorPalette.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, theme.titleMedium, composer,
                        48, 3072, 57336);
                composer.startReplaceGroup(-1305431012);
                if (detail != null) {
                    TextComposable.text(detail, padding, ColorValue.withAlpha(0.75F, ColorPalette.TEXT_PRIMARY), 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            theme.labelMedium, composer, 48, 3072, 57336);
                }
                composer.endReplaceGroup();
                });
                return Unit.INSTANCE;
            }
        };
    }
}
