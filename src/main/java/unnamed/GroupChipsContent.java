/*
 * Fills a lazy row with group filter chips: a fixed "all" chip first, then one chip for each group
 * that the view model counts. Every chip's click goes through select, which passes the group name
 * to viewModel.selectGroup, or null for "all". A chip is highlighted when its name equals
 * selectedGroup, and "all" is highlighted when nothing is selected.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The library's group chips: "all" with the total, then each group of the section with its count;
 * the selected group is highlighted and a chip selects its group.
 */
public final class GroupChipsContent implements Function1 {
    private final MainViewModel viewModel;
    private final int totalCount;
    private final String selectedGroup;
    private final String allLabel;

    public GroupChipsContent(MainViewModel viewModel, int totalCount, String selectedGroup, String allLabel) {
        this.viewModel = viewModel;
        this.totalCount = totalCount;
        this.selectedGroup = selectedGroup;
        this.allLabel = allLabel;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("all", null, new Function3() {
            @Override
            public Object invoke(Object itemScope, Object composer, Object changed) {
                ContentListParts.groupChip(allLabel, totalCount, selectedGroup == null, select(null), null, null, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        // The counts are read once for each list build, and both item lambdas index into this same
        // snapshot, so keys and contents stay in step.
        final List groups = ContentListParts.groupCounts(this.viewModel);
        list.items(groups.size(), new Function1() {
            @Override
            public Object invoke(Object index) {
                // The "group:" prefix keeps a group literally named "all" from sharing a key with
                // the fixed first item.
                return "group:" + ((GroupCount) groups.get(((Number) index).intValue())).name;
            }
        }, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                GroupCount group = (GroupCount) groups.get(((Number) index).intValue());
                // While selectedGroup is null this equals check is false for every group, so only
                // the "all" chip is highlighted.
                ContentListParts.groupChip(viewModel.groupDisplayName(group.name), group.count, group.name.equals(selectedGroup),
                        select(group.name), null, null, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    private ActionCallback select(final String group) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                viewModel.selectGroup(group);
                return Unit.INSTANCE;
            }
        };
    }
}
