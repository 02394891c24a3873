package unnamed;

import java.util.List;

/** The view model's catalogue groups as the channel editor offers them. */
public final class GroupSource {
    private final MainViewModel viewModel;

    public GroupSource(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public GroupListing current() {
        return new GroupListing((List) viewModel.groupCounts.getValue());
    }
}
