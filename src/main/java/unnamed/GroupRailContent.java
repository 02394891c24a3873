/*
 * Fills a lazy list with group chips. A fixed first item keyed all shows the total number of
 * items, is selected when no group is selected, and selects null on click. The other items come
 * from the view model's group counts in library mode and from groupList otherwise, each keyed by
 * group: plus its name. A chip shows the view model's display name, but selection compares and
 * passes the raw name. Only group chips receive groupForActions and their name.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The group rail beside the channel list: "all" with the number of items, then each group with its
 * channel count (the section's group counts in library mode). A chip selects its group; MENU on a
 * group chip opens the group's actions.
 */
public final class GroupRailContent implements Function1 {
    private final boolean libraryMode;
    private final MainViewModel viewModel;
    private final List groupList;
    private final List items;
    private final String selectedGroup;
    private final Function1 onSelectGroup;
    private final String allLabel;
    private final MutableState groupForActions;

    public GroupRailContent(boolean libraryMode, MainViewModel viewModel, List groupList, List items, String selectedGroup,
            Function1 onSelectGroup, String allLabel, MutableState groupForActions) {
        this.libraryMode = libraryMode;
        this.viewModel = viewModel;
        this.groupList = groupList;
        this.items = items;
        this.selectedGroup = selectedGroup;
        this.onSelectGroup = onSelectGroup;
        this.allLabel = allLabel;
        this.groupForActions = groupForActions;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("all", null, new Function3() {
            @Override
            public Object invoke(Object itemScope, Object composer, Object changed) {
                ContentListParts.groupChip(allLabel, items.size(), selectedGroup == null, ContentListParts.opener(onSelectGroup, null), null, null,
                        (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        // Elements are either ChannelGroup or GroupCount; any other type fails the casts in name
        // and in the count below.
        final List groups = this.libraryMode ? ContentListParts.groupCounts(this.viewModel) : this.groupList;
        list.items(groups.size(), new Function1() {
            @Override
            public Object invoke(Object index) {
                // The prefix keeps a group literally named all from taking the all item's key,
                // since it becomes group:all. Group names must still be unique, because a lazy
                // list rejects repeated keys.
                return "group:" + name(groups.get(((Number) index).intValue()));
            }
        }, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                Object group = groups.get(((Number) index).intValue());
                String name = name(group);
                // A ChannelGroup counts its channel list; a GroupCount carries its stored count.
                int count = group instanceof ChannelGroup ? ((ChannelGroup) group).channels.size() : ((GroupCount) group).count;
                ContentListParts.groupChip(viewModel.groupDisplayName(name), count, name.equals(selectedGroup),
                        ContentListParts.opener(onSelectGroup, name), groupForActions, name, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    static String name(Object group) {
        return group instanceof ChannelGroup ? ((ChannelGroup) group).title : ((GroupCount) group).name;
    }
}
