package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * The in-player guide's data, from the same channel index as the channel panel: the live groups
 * (MainViewModel.panelGroups) and the live channels of the selected group (panelChannels), both
 * loaded by ViewModelJobs.panelLoader; the guide of the channels shown is loaded with them.
 */
public final class PlayerGuide {
    private final MainViewModel viewModel;
    /** The group last loaded (null: all groups), and the loader running or done for it. */
    private String loadedGroup;
    private Job loader;
    private List programmesLoadedFor;

    public PlayerGuide(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The groups and channels loaded (read as state, so a load recomposes the guide). */
    public final GuideData currentData() {
        List groupCounts = (List) viewModel.panelGroups.getValue();
        List channels = (List) viewModel.panelChannels.getValue();
        String selected = (String) viewModel.selectedGroup.getValue();
        ArrayList groups = new ArrayList(groupCounts.size());
        int selectedIndex = -1;
        for (int i = 0; i < groupCounts.size(); i++) {
            GroupCount group = (GroupCount) groupCounts.get(i);
            groups.add(new GuideGroup(group.name, group.count));
            if (group.name.equals(selected)) {
                selectedIndex = i;
            }
        }
        ArrayList entries = new ArrayList(channels.size());
        for (Object channel : channels) {
            entries.add(new GuideEntry((Channel) channel));
        }
        return new GuideData(groups, selectedIndex, entries);
    }

    /**
     * Loads the groups and the selected group's channels when the group changed since the last
     * load (or nothing was loaded), and the guide of the channels loaded once they are there.
     */
    public final void refresh() {
        String group = (String) viewModel.selectedGroup.peek();
        if (loader == null || !kotlin.jvm.internal.Intrinsics.areEqual(group, loadedGroup)) {
            loadedGroup = group;
            if (loader != null) {
                loader.cancel((java.util.concurrent.CancellationException) null);
            }
            loader = CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, ViewModelJobs.panelLoader(viewModel, group), 3);
        }
        List channels = (List) viewModel.panelChannels.peek();
        if (!channels.isEmpty() && channels != programmesLoadedFor) {
            programmesLoadedFor = channels;
            viewModel.loadProgrammes(channels);
        }
    }

    /** The channel {@code id} among the channels loaded, null when it is not there. */
    public final Channel channel(String id) {
        for (Object item : (List) viewModel.panelChannels.peek()) {
            if (((Channel) item).getId().equals(id)) {
                return (Channel) item;
            }
        }
        return null;
    }
}
