/*
 * Builds the series detail screen as one composable: text labels and two rows of buttons inside a
 * scrollable, padded column. All shown strings are read from resources first, then captured by the
 * nested Runnable bodies. Those bodies emit the title, the optional facts and plot lines, the
 * play/favourite/trailer row and the season row. One FocusRequester goes to whichever button comes
 * first in the action row, and a launched effect focuses it. seasonsOf turns the episodes into
 * distinct season numbers, and join merges year and genre into one line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * The detail of a series: its name, year/genre and plot, then "play" (the episode to watch next),
 * the favourite toggle, the trailer when it has one, all episodes and each season of them.
 */
public final class SeriesDetailScreen {
    private SeriesDetailScreen() {
    }

    /**
     * SeriesDetailContent(series, nextEpisode, isFavorite, premium, onPlay(episode), onToggleFavorite,
     * onOpenSeason(season), onTrailer(trailer), onClose, modifier, episodes). {@code nextEpisode} may be null (nothing to play yet);
     * {@code episodes} are the series' episodes ("Todos los episodios"), whose seasons the season buttons open.
     */
    public static void SeriesDetailContent(final Channel series, final Channel nextEpisode, final boolean isFavorite, final boolean premium,
            final Function1 onPlay, final Function0 onToggleFavorite, final Function1 onOpenSeason, final Function1 onTrailer,
            final Function0 onClose, final Modifier modifier, final List episodes, Composer composer, final int changed) {
        // Opens the restart group that endRestartGroup closes below; the block installed there
        // re-runs this method with the same arguments when the group is invalidated.
        composer.startRestartGroup(-402640511);
        final Composer c = composer;
        final String playLabel = StringResources.stringResource(R.string.detail_play, composer);
        // The favourite button's wording depends on the current state: the remove text while
        // isFavorite is true, the add text otherwise.
        final String favoriteLabel = StringResources.stringResource(isFavorite ? R.string.detail_favorite_remove : R.string.detail_favorite_add, composer);
        final String trailerLabel = StringResources.stringResource(R.string.detail_trailer, composer);
        final String seasonFormat = StringResources.stringResource(R.string.detail_season_fmt, composer);
        final String allLabel = StringResources.stringResource(R.string.detail_all_episodes, composer);
        // Remembered across recompositions, so the same requester stays attached to the first
        // action button and the launched effect can focus it.
        final FocusRequester firstFocus = FocusRequester.remembered(composer);
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        // A null modifier is treated as the empty modifier, so the chain below always has a
        // receiver.
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        // The screen fills its size first, then scrolls vertically with the remembered state, then
        // gets 48 horizontal and 32 vertical padding inside the scrolled area.
        Modifier screen = Paddings.padding(ScrollModifiers.verticalScroll(base.then(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE)), scroll), 48f, 32f);
        ScreenParts.column(screen, 12f, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.label(series.name, ColorPalette.textPrimary, 28, true, c);
                // For example, year "2019" and genre "Drama" give "2019 · Drama". With neither
                // present the result is "", and the facts line is left out.
                String facts = join(series.year, series.genre);
                if (facts.length() > 0) {
                    ScreenParts.label(facts, ColorPalette.textSecondary, 16, false, c);
                }
                if (series.plot != null && series.plot.length() > 0) {
                    ScreenParts.label(series.plot, ColorPalette.textSecondary, 16, false, c);
                }
                // The action row: play (only when an episode is known), favourite, and trailer
                // (only when the series has one), spaced 12 apart.
                ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                    @Override
                    public void run() {
                        if (nextEpisode != null) {
                            // The label combines the play text with the episode's own label, for
                            // example "<play> · <episode label>".
                            ScreenParts.button(1, playLabel + " · " + ListEntryScreen.episodeLabel(nextEpisode), new Function0() {
                                @Override
                                public Object invoke() {
                                    onPlay.invoke(nextEpisode);
                                    return Unit.INSTANCE;
                                }
                            }, firstFocus, c);
                        }
                        // The favourite button takes the focus requester only when there is no
                        // play button, so exactly one button in the row carries it.
                        ScreenParts.button(2, favoriteLabel, onToggleFavorite, nextEpisode == null ? firstFocus : null, c);
                        if (series.trailer != null && series.trailer.length() > 0) {
                            ScreenParts.button(3, trailerLabel, new Function0() {
                                @Override
                                public Object invoke() {
                                    onTrailer.invoke(series.trailer);
                                    return Unit.INSTANCE;
                                }
                            }, null, c);
                        }
                    }
                });
                ScreenParts.row(EmptyModifier.INSTANCE, 12f, c, new Runnable() {
                    @Override
                    public void run() {
                        // The "all episodes" button passes null to onOpenSeason; the season
                        // buttons pass their number.
                        ScreenParts.button(0, allLabel, new Function0() {
                            @Override
                            public Object invoke() {
                                onOpenSeason.invoke(null);
                                return Unit.INSTANCE;
                            }
                        }, null, c);
                        for (Object season : seasonsOf(episodes)) {
                            final Integer number = (Integer) season;
                            // Each season button sits in a movable group keyed by its season
                            // number, so its composition state follows that season if the list
                            // changes order.
                            c.startMovableGroup(-402640400, number);
                            // seasonFormat is a format string that receives the season number, for
                            // example producing the label of season 2.
                            ScreenParts.button(1, String.format(seasonFormat, number), new Function0() {
                                @Override
                                public Object invoke() {
                                    onOpenSeason.invoke(number);
                                    return Unit.INSTANCE;
                                }
                            }, null, c);
                            c.endMovableGroup();
                        }
                    }
                });
            }
        });
        // Focus starts on the first button, and moves to "play" once the episode to watch next is known.
        Effects.launchedEffect(composer, new ScreenParts.FocusOnStart(firstFocus), nextEpisode != null);
        // endRestartGroup returns null when nothing read in this group can trigger a restart; only
        // then is no update block installed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                SeriesDetailContent(series, nextEpisode, isFavorite, premium, onPlay, onToggleFavorite, onOpenSeason, onTrailer, onClose,
                        modifier, episodes, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The seasons of the series' episodes, in the order the episodes list them. */
    static List seasonsOf(List episodes) {
        // Example: episodes with seasons 1, 1, null, 2, 1 give [1, 2]. Null seasons are skipped
        // and each number is kept once, in first-seen order.
        List numbers = new ArrayList();
        for (Object episode : episodes) {
            Integer season = ((Channel) episode).seasonNumber;
            if (season != null && !numbers.contains(season)) {
                numbers.add(season);
            }
        }
        return numbers;
    }

    /**
     * Example: ("2019", null) gives "2019", (null, "") gives "", and two non-empty values are
     * joined by " · ".
     */
    static String join(String first, String second) {
        boolean hasFirst = first != null && first.length() > 0;
        boolean hasSecond = second != null && second.length() > 0;
        if (hasFirst && hasSecond) {
            return first + " · " + second;
        }
        return hasFirst ? first : hasSecond ? second : "";
    }
}
