/*
 * Draws the season's episode list as a padded, scrolling column and wraps it in Compose
 * bookkeeping. Dirty flags decide whether the whole body can be skipped. A movable group per
 * episode ties each button's state to its stream URL, the first button carries the remembered
 * focus requester, and the restart scope re-enters EpisodeList with the same arguments.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The episode list of one season: its title, then a button per episode ("E3 · name") that plays
 * it; BACK is the root's. {@code load} runs once per list to fetch the episodes and their progress.
 */
public final class ListEntryScreen {
    private ListEntryScreen() {
    }

    public static void EpisodeList(final String title, final List episodes, final Function1 onOpen, final Function0 onClose,
            final Function2 load, Composer composer, final int changed) {
        composer.startRestartGroup(1797409591);
        int dirty = changed;
        // When the caller leaves both title bits (mask 6) clear, the composer compares title
        // itself and sets 4 if it changed or 2 if it did not. Episodes use bits 32 and 16 the same
        // way.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(episodes) ? 32 : 16;
        }
        // The body is skipped only when title and episodes are both unchanged and bit 1 is clear.
        // For example, with changed 0 and both unchanged, dirty is 2|16 = 18, and 18 & 19 = 18.
        // onOpen, onClose and load are not compared.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            Effects.launchedEffect(composer, load, title);
            final FocusRequester firstFocus = FocusRequester.remembered(composer);
            ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
            Modifier screen = Paddings.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), scroll), 48f, 32f);
            ScreenParts.column(screen, 10f, composer, new Runnable() {
                @Override
                public void run() {
                    ScreenParts.label(title != null ? title : "", ColorPalette.textPrimary, 24, true, c);
                    int index = 0;
                    for (Object item : episodes) {
                        final Channel episode = (Channel) item;
                        // Keying by stream URL lets each button's state move with its episode when
                        // the list is reordered.
                        c.startMovableGroup(-1130415093, episode.streamUrl);
                        ScreenParts.button(1, episodeLabel(episode), new Function0() {
                            @Override
                            public Object invoke() {
                                onOpen.invoke(episode);
                                return Unit.INSTANCE;
                            }
                        }, index == 0 ? firstFocus : null, c);
                        c.endMovableGroup();
                        index++;
                    }
                }
            });
            composer.startReplaceGroup(1797409700);
            // Focus is requested only when a first button exists to carry firstFocus.
            if (!episodes.isEmpty()) {
                ScreenParts.focusFirst(firstFocus, composer);
            }
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                EpisodeList(title, episodes, onOpen, onClose, load, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** "E3 · name" (the name alone when the episode has no number). */
    static String episodeLabel(Channel episode) {
        return episode.episodeNumber != null ? "E" + episode.episodeNumber + " · " + episode.name : episode.name;
    }
}
