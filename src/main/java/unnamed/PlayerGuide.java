package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * The in-player guide's data, from the same channel index as the channel panel: the live groups
 * (MainViewModel.panelGroups) and the live channels of the selected group (panelChannels), both
 * loaded by ViewModelJobs.panelLoader, and the stored lists (playlists, ViewModelJobs.playlistsLoader).
 */
public final class PlayerGuide {
    private final MainViewModel viewModel;
    /** The group and list last loaded (null: all), and the loader running or done for them. */
    private String loadedGroup;
    private String loadedList;
    private Job loader;
    private Job listsLoader;

    public PlayerGuide(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The groups, channels and lists loaded (read as state, so a load recomposes the guide). */
    public final GuideData currentData() {
        List groupCounts = (List) viewModel.panelGroups.getValue();
        List channels = (List) viewModel.panelChannels.getValue();
        List playlists = (List) viewModel.playlists.getValue();
        ArrayList groups = new ArrayList(groupCounts);
        return new GuideData(groups, channels, new ArrayList(playlists));
    }

    /** The list the guide shows (its id; null for all), read as state. */
    public final String selectedListId() {
        return (String) viewModel.selectedList.getValue();
    }

    /**
     * Loads the groups and the selected group's channels when the group or the list changed since
     * the last load (or nothing was loaded), and the stored lists once.
     */
    public final void refresh() {
        String group = (String) viewModel.selectedGroup.peek();
        String list = (String) viewModel.selectedList.peek();
        if (loader == null || !kotlin.jvm.internal.Intrinsics.areEqual(group, loadedGroup) || !kotlin.jvm.internal.Intrinsics.areEqual(list, loadedList)) {
            loadedGroup = group;
            loadedList = list;
            if (loader != null) {
                loader.cancel((java.util.concurrent.CancellationException) null);
            }
            loader = CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, ViewModelJobs.panelLoader(viewModel, group), 3);
        }
        if (listsLoader == null) {
            listsLoader = CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, ViewModelJobs.playlistsLoader(viewModel), 3);
        }
    }
}
