/*
 * Shows the playlist chooser. Content loads the stored playlists through a launched effect and
 * reads the playlist list and the selected id from the view model. It lays out one button per
 * choice in a padded, scrolling column and gives the first button the initial focus. Each button's
 * action comes from choose, so picking one sets the content source and leaves the screen.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The playlist switcher (the source chosen for the content lists).
 */
public final class SwitchScreen implements DetailItem {
    public static final SwitchScreen INSTANCE = new SwitchScreen();

    private SwitchScreen() {
    }

    @Override
    public String toString() {
        return "Switch";
    }

    /**
     * The switcher: "all playlists" and one button per stored playlist; ENTER chooses the source
     * of the content lists and goes back. The chosen one is marked.
     */
    public static void Content(final MainViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1842311570);
        int dirty = changed;
        // The view model's change bit is worked out here only when the caller left both bits
        // clear: 4 means a different instance, 2 the same one.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // The body is skipped only when the argument is known to be unchanged (dirty & 3 is 2) and
        // the composer allows skipping. A changed view model gives dirty & 3 equal to 0 (4 & 3),
        // so the screen is built again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            Effects.launchedEffect(composer, ViewModelJobs.playlistsLoader(viewModel), viewModel);
            final List playlists = (List) viewModel.playlists.getValue();
            final String selected = (String) viewModel.selectedList.getValue();
            final FocusRequester firstFocus = FocusRequester.remembered(composer);
            Modifier screen = Paddings.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer)), 48f, 32f);
            ScreenParts.column(screen, 10f, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label("Listas", ColorPalette.textPrimary, 24, true, c);
                    // A null id stands for all playlists, so this button carries the marker only
                    // when no single playlist is selected.
                    ScreenParts.button(1, (selected == null ? "▸ " : "") + "Todas las listas", choose(viewModel, null), firstFocus, c);
                    for (Object item : playlists) {
                        PlaylistEntity playlist = (PlaylistEntity) item;
                        // Keying a movable group by the playlist id keeps each button's composed
                        // state with its playlist when the list order changes.
                        c.startMovableGroup(-1842311571, playlist.id);
                        ScreenParts.button(2, (playlist.id.equals(selected) ? "▸ " : "") + playlist.name, choose(viewModel, playlist.id), null, c);
                        c.endMovableGroup();
                    }
                }
            });
            ScreenParts.focusFirst(firstFocus, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the composer calls this block, which reruns Content with the same
            // view model and the forced-restart bit OR-ed into changed.
            scope.updateBlock = (next, ignored) -> {
                Content(viewModel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The selection is made before goBack, so the content lists already use the chosen source when
     * the previous screen returns.
     */
    static Function0 choose(final MainViewModel viewModel, final String playlistId) {
        return new Function0() {
            @Override
            public Object invoke() {
                viewModel.selectList(playlistId);
                viewModel.goBack();
                return Unit.INSTANCE;
            }
        };
    }
}
