package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.Unit;

/**
 * The channel panel over the player (groups and channels of the live list).
 */
public final class PanelScreen implements DetailItem {
    public static final PanelScreen INSTANCE = new PanelScreen();

    private PanelScreen() {
    }

    @Override
    public String toString() {
        return "Panel";
    }

    /**
     * The panel over the player: the video goes on beneath ChannelScreens.ChannelListPanel, which shows
     * the live channels of the selected group (the current one marked, its programme and progress)
     * and, on its groups overlay, the live groups with their counts. ENTER on a group shows its
     * channels; ENTER on a channel goes back to the player and plays it; BACK closes the overlay,
     * then the panel.
     */
    public static void Content(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1842311560);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            final String group = (String) viewModel.selectedGroup.getValue();
            Effects.launchedEffect(composer, ViewModelJobs.panelLoader(viewModel, group), group);
            Effects.launchedEffect(composer, ViewModelJobs.playlistsLoader(viewModel), viewModel);
            final ArrayList groups = new ArrayList((List) viewModel.panelGroups.getValue());
            final List channels = (List) viewModel.panelChannels.getValue();
            // The stored lists as (id, name), for the overlay's list switcher.
            final ArrayList lists = new ArrayList();
            for (Object item : (List) viewModel.playlists.getValue()) {
                PlaylistEntity playlist = (PlaylistEntity) item;
                lists.add(new Pair(playlist.id, playlist.name));
            }
            Channel current = viewModel.currentChannel();
            final String currentUrl = current != null ? current.streamUrl : null;
            int currentIndex = -1;
            for (int i = 0; i < channels.size(); i++) {
                if (((Channel) channels.get(i)).streamUrl.equals(currentUrl)) {
                    currentIndex = i;
                    break;
                }
            }
            final int selectedIndex = currentIndex;
            final ExoPlayer player = viewModel.getPlayer();
            final Modifier full = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
            ScreenParts.box(full, Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    AndroidViews.AndroidView(new PlayerViewFactory(player, 0), full, new SuspendLambdaDispatch(player, 23, viewModel), c, 48, 0);
                    ChannelScreens.ChannelListPanel(channels.size(), index -> {
                                int i = ((Number) index).intValue();
                                return i >= 0 && i < channels.size() ? channels.get(i) : null;
                            }, window -> {
                                IntRange range = (IntRange) window;
                                if (!range.isEmpty()) {
                                    viewModel.loadProgrammes(channels.subList(range.getFirst(), range.getLast() + 1));
                                }
                                return Unit.INSTANCE;
                            }, groups, selectedIndex, currentUrl, group, channel -> viewModel.getCurrentProgram((Channel) channel),
                            viewModel.getNowMillis(), channel -> viewModel.isFavorite((Channel) channel), name -> {
                                viewModel.selectGroup((String) name);
                                return Unit.INSTANCE;
                            }, channel -> {
                                viewModel.goBack();
                                viewModel.openChannel((Channel) channel);
                                return Unit.INSTANCE;
                            }, () -> {
                                viewModel.goBack();
                                return Unit.INSTANCE;
                            }, EmptyModifier.INSTANCE, null, lists, (String) viewModel.selectedList.getValue(), listId -> {
                                viewModel.selectList((String) listId);
                                return Unit.INSTANCE;
                            }, null, null, null, null, null, null, null, c, 0);
                }
            });
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                Content(viewModel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** "12 · name" (the name alone when the channel has no number). */
    static String channelLabel(Channel channel) {
        return channel.number != null ? channel.number + " · " + channel.name : channel.name;
    }
}
