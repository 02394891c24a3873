/*
 * Renders the app's root screen as a two-argument function of a composer and an int flags value,
 * and the arity decides which of two roles an instance plays. With any arity other than 0, it
 * reads two flags from the view model, provides them as UiFlags, and passes a new arity-0 instance
 * as the content. With arity 0, it opens a box, paints its background and runs the screen effects.
 * It then draws exactly one page, chosen from the view model's current screen, and registers a
 * back callback for that page. After the page it layers a banner and dialogs that each depend on
 * view model state, and finally five overlays that are always drawn. The view model is the only
 * shared state: every branch reads from it, and every stored callback is constructed with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

/**
 * Implements the raw Function2, so both arguments arrive as Object and are cast inside invoke.
 * Passing anything but a Composer and a Number fails there with ClassCastException.
 */
public final class PlayerScreenContent implements Function2 {
    /**
     * Selects the path taken in invoke. 0 draws the screen, and any other value becomes the
     * wrapper that creates an arity-0 instance.
     */
    public final int arity;
    /**
     * Shared by every branch of invoke. The wrapper path hands this same reference to the arity-0
     * instance it creates.
     */
    public final MainViewModel viewModel;

    /**
     * Both fields are final, so an instance keeps its role and its view model for its whole
     * lifetime.
     */
    public PlayerScreenContent(MainViewModel mainViewModel, int arity) {
        this.arity = arity;
        this.viewModel = mainViewModel;
    }

    /**
     * Takes the composer and an int flags value. Every path, including the early skip, returns
     * Unit.INSTANCE. The one exception is an unknown screen type, which throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The skip path and the finished paths return this same Unit, so the result never tells a
        // caller whether anything was drawn.
        Unit unit = Unit.INSTANCE;
        // Only 0 has its own case, and every other arity falls to default. For example, new
        // PlayerScreenContent(vm, 1) provides the flags and then passes new
        // PlayerScreenContent(vm, 0) as content, so the arity-1 object wraps the drawing one.
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the flags are tested first, and E() is called only when they
                // equal 2. Flags 2 or 6 reach the E check, while 0, 1 or 3 always go on to draw.
                // When both hold, V() is called and nothing below runs.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                    return unit;
                }
                Modifier companion = EmptyModifier.INSTANCE;
                // topStart is passed as the box's alignment. The import banner further down is the
                // only child here that sets its own alignment, bottomEnd.
                MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.topStart, false);
                // The key hash, local map and materialized modifier are gathered before e0 is
                // called, because the Updater calls below apply them only after the node step.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap = composer.l();
                Modifier modifier = AppUi.materialize(composer, companion);
                ComposeNodeKeys.constructor.getClass();
                NodeFactory nodeFactory = ComposeNodeKeys.constructor;
                composer.e0();
                // Which of the two calls runs depends on the composer's inserting flag. Only k
                // receives the node factory; o0 takes no arguments.
                if (composer.inserting) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                // These five Updater calls apply the measure policy, local map, key hash, node
                // init and modifier in this order, using values computed before e0.
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
                Updater.setKeyHash(composer, hashCode, ComposeNodeKeys.setKeyHash);
                Updater.init(composer, ComposeNodeKeys.initNode);
                Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The background box is emitted before any page content and uses the plain
                // companion modifier, not the materialized one built above.
                Boxes.box(BackgroundModifiers.background(companion, ColorPalette.background, RectangleShape.INSTANCE), composer, 6);
                MainViewModel mainViewModel = this.viewModel;
                // Runs on every drawing pass, whichever page is chosen below.
                BundleUtils.ScreenEffects(mainViewModel, composer, 0);
                // The screen is read once here to choose the branch. Singleton screens are matched
                // with Checks.i against INSTANCE, while screens that carry data are matched with
                // instanceof.
                DetailItem screen = mainViewModel.currentScreen();
                // The singletons and EMPTY are read into locals once, because the page branches,
                // the banner check and every stored-callback check below reuse them.
                boolean isContentList = Checks.i(screen, ContentListScreen.INSTANCE);
                PlayerContentScreen playerContentScreen = PlayerContentScreen.INSTANCE;
                PanelScreen panelScreen = PanelScreen.INSTANCE;
                ScheduleScreen scheduleScreen = ScheduleScreen.INSTANCE;
                EmptyKey empty = ComposeConstants.EMPTY;
                // This is the only branch that draws its page before registering the back
                // callback. Every other branch registers its callback first.
                if (isContentList) {
                    composer.a0(-1465370903);
                    ContentListScreens.ContentScreen(mainViewModel, composer, 0);
                    composer.a0(-1986930341);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    // Each stored callback follows this pattern. A new object, here a MainAction
                    // built with 27, is created and handed to l0 when composer.h(mainViewModel)
                    // returns true or when P() still returns EMPTY. Otherwise the object returned
                    // by P() is used as is.
                    if (changed || remembered == empty) {
                        remembered = new MainAction(mainViewModel, 27);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    composer.p(false);
                } else if (Checks.i(screen, scheduleScreen)) {
                    // The schedule screen is also checked again below, where it sets the banner's
                    // last flag to true.
                    composer.a0(-1465221018);
                    composer.a0(-1986926851);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new MainAction(mainViewModel, 23);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    TimelineContentKt.TimelineScreen(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, panelScreen)) {
                    composer.a0(-1465065305);
                    composer.a0(-1986921857);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 0);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    PanelScreen.Content(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, RecordingsScreen.INSTANCE)) {
                    composer.a0(-1464881693);
                    final MainViewModel pageViewModel = mainViewModel;
                    Effects.backHandler(false, () -> {
                        pageViewModel.goBack();
                        return Unit.INSTANCE;
                    }, composer, 0, 1);
                    RecordingsPage.Content(mainViewModel, composer);
                    composer.p(false);
                } else if (Checks.i(screen, SearchScreen.INSTANCE)) {
                    composer.a0(-1464881692);
                    composer.a0(-1986915906);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 5);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    SearchUiKt.mainScreen(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, MultiviewScreen.INSTANCE)) {
                    composer.a0(-1464684160);
                    composer.a0(-1986910783);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 7);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    // Channels, pane data, categories, layout name and the current selection are
                    // all read fresh from the view model on each pass.
                    List channels = (List) mainViewModel.multiviewChannels.getValue();
                    Object panes = mainViewModel.multiviewLayout.snapshot().panes;
                    // Each pane becomes a (name, number) pair, kept in pane order, and the list is
                    // presized from panes with 10 given as the fallback. For example, panes A#1
                    // and B#2 give [(A,1),(B,2)].
                    ArrayList paneEntries = new ArrayList(Lists.collectionSizeOrDefault((Iterable) panes, 10));
                    Iterator it = ((Iterable) panes).iterator();
                    while (it.hasNext()) {
                        ListEntry listEntry = (ListEntry) it.next();
                        paneEntries.add(new Pair(listEntry.name, listEntry.number));
                    }
                    List categories = (List) mainViewModel.multiviewCategories.getValue();
                    String layoutName = mainViewModel.settings.layoutName();
                    composer.a0(-1986892068);
                    boolean programChanged = composer.h(mainViewModel);
                    Object programRemembered = composer.P();
                    if (programChanged || programRemembered == empty) {
                        // The first MethodReference argument equals the parameter count of the
                        // named view model method: 1 for currentProgram and openChannel, and 2 for
                        // assignMultiviewPane. This matches the Function1 or Function2 each
                        // reference is cast to afterwards.
                        MethodReference ref = new MethodReference(1, mainViewModel, MainViewModel.class, "currentProgram", "currentProgram(Ltv/dalrimex/core/model/Channel;)Ltv/dalrimex/core/model/EpgProgram;", 0, 17);
                        composer.l0(ref);
                        programRemembered = ref;
                    }
                    KFunction programFunction = (KFunction) programRemembered;
                    composer.p(false);
                    Function1 currentProgram = (Function1) programFunction;
                    // Read once per pass and passed as a single value, so the whole assignment
                    // screen receives one time per pass.
                    long now = mainViewModel.nowMillis();
                    String selection = (String) mainViewModel.multiviewSelection.getValue();
                    composer.a0(-1986886231);
                    boolean selectChanged = composer.h(mainViewModel);
                    Object selectRemembered = composer.P();
                    if (selectChanged || selectRemembered == empty) {
                        selectRemembered = new MainCallback(mainViewModel, 21);
                        composer.l0(selectRemembered);
                    }
                    Function1 selectCallback = (Function1) selectRemembered;
                    // From the second stored value in a group onward, the key and the view model
                    // go through ComposeOutlines.nextChanged, whose result is used in place of a
                    // separate a0 and h call. One p(false) after the last value closes the group.
                    boolean assignChanged = ComposeOutlines.nextChanged(-1986883839, mainViewModel, composer, false);
                    Object assignRemembered = composer.P();
                    if (assignChanged || assignRemembered == empty) {
                        MethodReference ref = new MethodReference(2, mainViewModel, MainViewModel.class, "assignMultiviewPane", "assignMultiviewPane(ILtv/dalrimex/core/model/Channel;)V", 0, 3);
                        composer.l0(ref);
                        assignRemembered = ref;
                    }
                    KFunction assignFunction = (KFunction) assignRemembered;
                    composer.p(false);
                    Function2 assignPane = (Function2) assignFunction;
                    composer.a0(-1986881447);
                    boolean openChanged = composer.h(mainViewModel);
                    Object openRemembered = composer.P();
                    if (openChanged || openRemembered == empty) {
                        MethodReference ref = new MethodReference(1, mainViewModel, MainViewModel.class, "openChannel", "openChannel(Ltv/dalrimex/core/model/Channel;)V", 0, 16);
                        composer.l0(ref);
                        openRemembered = ref;
                    }
                    KFunction openFunction = (KFunction) openRemembered;
                    composer.p(false);
                    CursorColumns.ChannelAssignmentScreen(channels, paneEntries, categories, layoutName, currentProgram, now, selection, selectCallback, assignPane, (Function1) openFunction, null, 2000, 10000, false, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, SettingsScreen.INSTANCE)) {
                    composer.a0(-1463323136);
                    composer.a0(-1986865632);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 8);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    SettingsPaneKt.SettingsTitleBar(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, SwitchScreen.INSTANCE)) {
                    composer.a0(-1463159332);
                    composer.a0(-1986860350);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 9);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    SwitchScreen.Content(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, playerContentScreen)) {
                    composer.a0(-1462990630);
                    composer.a0(-1986854909);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 10);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    ModifierUtils.PlayerContent(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, CarrierSettingsScreen.INSTANCE)) {
                    composer.a0(-1462821339);
                    composer.a0(-1986849471);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 11);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    CarrierSettingsUi.CarrierSettingsPage(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (Checks.i(screen, PaywallScreen.INSTANCE)) {
                    composer.a0(-1462634750);
                    composer.a0(-1986843425);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 6);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    PaywallComponents.paywallScreen(mainViewModel, composer, 0);
                    composer.p(false);
                } else if (screen instanceof PlayerState) {
                    composer.a0(-1462467226);
                    composer.a0(-1986832794);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 12);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    // The channel to play is taken from the screen object itself, not from any
                    // view model state.
                    ChannelPlayerScreen.ChannelPlayer(mainViewModel, ((PlayerState) screen).channel, composer, 0);
                    composer.p(false);
                } else if (screen instanceof MovieDetail) {
                    composer.a0(-1462065218);
                    composer.a0(-1986825853);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(mainViewModel, 13);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    // The view model's selected movie takes precedence. The movie carried by the
                    // screen is used only when selectedMovie holds null, and favorite status is
                    // computed from whichever one was chosen.
                    Channel movie = (Channel) mainViewModel.selectedMovie.getValue();
                    if (movie == null) {
                        movie = ((MovieDetail) screen).movie;
                    }
                    boolean isFavorite = mainViewModel.isFavorite(movie);
                    // May be null. It is passed on as a Long and never unboxed here.
                    Long resumePosition = (Long) mainViewModel.resumePosition.getValue();
                    boolean premium = mainViewModel.isPremium();
                    composer.a0(-1986808928);
                    boolean firstChanged = composer.h(mainViewModel);
                    Object firstRemembered = composer.P();
                    // Four MainCallbacks (22 to 25) and one ScreenAction (14) share a single
                    // group. Each is rebuilt only when its own check fires, and all five reach
                    // MovieDetailContent in this order.
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new MainCallback(mainViewModel, 22);
                        composer.l0(firstRemembered);
                    }
                    Function1 firstCallback = (Function1) firstRemembered;
                    boolean secondChanged = ComposeOutlines.nextChanged(-1986806590, mainViewModel, composer, false);
                    Object secondRemembered = composer.P();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new MainCallback(mainViewModel, 23);
                        composer.l0(secondRemembered);
                    }
                    Function1 secondCallback = (Function1) secondRemembered;
                    boolean thirdChanged = ComposeOutlines.nextChanged(-1986804157, mainViewModel, composer, false);
                    Object thirdRemembered = composer.P();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new MainCallback(mainViewModel, 24);
                        composer.l0(thirdRemembered);
                    }
                    Function1 thirdCallback = (Function1) thirdRemembered;
                    boolean fourthChanged = ComposeOutlines.nextChanged(-1986801848, mainViewModel, composer, false);
                    Object fourthRemembered = composer.P();
                    if (fourthChanged || fourthRemembered == empty) {
                        fourthRemembered = new MainCallback(mainViewModel, 25);
                        composer.l0(fourthRemembered);
                    }
                    Function1 fourthCallback = (Function1) fourthRemembered;
                    boolean closeChanged = ComposeOutlines.nextChanged(-1986799549, mainViewModel, composer, false);
                    Object closeRemembered = composer.P();
                    if (closeChanged || closeRemembered == empty) {
                        closeRemembered = new ScreenAction(mainViewModel, 14);
                        composer.l0(closeRemembered);
                    }
                    ActionCallback closeAction = (ActionCallback) closeRemembered;
                    composer.p(false);
                    ComposeHelpersKt.MovieDetailContent(movie, isFavorite, resumePosition, premium, firstCallback, secondCallback, thirdCallback, fourthCallback, closeAction, null, null, composer, 0);
                    composer.p(false);
                } else if (screen instanceof SeriesDetail) {
                    composer.a0(-1461088222);
                    composer.a0(-1986794748);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new MainAction(mainViewModel, 22);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    Channel requested = ((SeriesDetail) screen).series;
                    // The series is resolved again from the screen's seriesId. If resolveSeriesKey
                    // returns a key and seriesById holds a non-null entry for it, that entry is
                    // used. A null key, a missing entry or a null mapped value all fall back to
                    // the series carried by the screen.
                    String seriesKey = mainViewModel.resolveSeriesKey(null, requested.seriesId);
                    Channel series = seriesKey != null ? (Channel) ((Map) mainViewModel.seriesById.getValue()).get(seriesKey) : null;
                    if (series == null) {
                        series = requested;
                    }
                    // Picks the episode with the lowest season and episode number.
                    Iterator iterator = mainViewModel.episodes(series.seriesId, null).iterator();
                    Object first;
                    // An empty episode list leaves first as null. A single episode is taken
                    // without computing any key.
                    if (!iterator.hasNext()) {
                        first = null;
                    } else {
                        first = iterator.next();
                        if (iterator.hasNext()) {
                            Channel candidate = (Channel) first;
                            Integer season = candidate.seasonNumber;
                            // Each key is season times 1000 plus episode, and a null in either
                            // part counts as 0. Season 1 episode 12 gives 1012 and season 2
                            // episode 3 gives 2003, so the former wins. Only a strictly smaller
                            // key replaces the pick, so on a tie the earlier episode stays.
                            int seasonPart = (season != null ? season.intValue() : 0) * 1000;
                            Integer episode = candidate.episodeNumber;
                            int minKey = seasonPart + (episode != null ? episode.intValue() : 0);
                            do {
                                Object next = iterator.next();
                                Channel other = (Channel) next;
                                Integer otherSeason = other.seasonNumber;
                                int otherSeasonPart = (otherSeason != null ? otherSeason.intValue() : 0) * 1000;
                                Integer otherEpisode = other.episodeNumber;
                                int key = otherSeasonPart + (otherEpisode != null ? otherEpisode.intValue() : 0);
                                if (minKey > key) {
                                    first = next;
                                    minKey = key;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Channel firstEpisode = (Channel) first;
                    Map progress = mainViewModel.watchProgress();
                    composer.a0(-1986777125);
                    // The producer is rebuilt when either check is true. The non-short-circuit |
                    // makes both h calls run on every pass.
                    boolean producerChanged = composer.h(mainViewModel) | composer.h(series);
                    Object producerRemembered = composer.P();
                    if (producerChanged || producerRemembered == empty) {
                        producerRemembered = new SeriesStateProducer(mainViewModel, series, null);
                        composer.l0(producerRemembered);
                    }
                    Function2 producer = (Function2) producerRemembered;
                    composer.p(false);
                    // The state starts from the lowest episode found above, and the watch
                    // progress, series id and producer are passed with it. Whatever the returned
                    // state holds on this pass becomes the episode given to SeriesDetailContent.
                    Channel shownEpisode = (Channel) ComposerUtils.produceState(firstEpisode, progress, series.seriesId, producer, composer, 0).getValue();
                    boolean isFavorite = mainViewModel.isFavorite(series);
                    boolean premium = mainViewModel.isPremium();
                    composer.a0(-1986764928);
                    boolean firstChanged = composer.h(mainViewModel);
                    Object firstRemembered = composer.P();
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new MainCallback(mainViewModel, 15);
                        composer.l0(firstRemembered);
                    }
                    Function1 firstCallback = (Function1) firstRemembered;
                    // This action is built with the series as well as the view model, so its check
                    // also ORs in composer.h(series). The other callbacks in this group check only
                    // the view model.
                    boolean itemChanged = ComposeOutlines.nextChanged(-1986762613, mainViewModel, composer, false) | composer.h(series);
                    Object itemRemembered = composer.P();
                    if (itemChanged || itemRemembered == empty) {
                        itemRemembered = new ItemAction(mainViewModel, series, 8);
                        composer.l0(itemRemembered);
                    }
                    ActionCallback itemAction = (ActionCallback) itemRemembered;
                    boolean secondChanged = ComposeOutlines.nextChanged(-1986759901, mainViewModel, composer, false);
                    Object secondRemembered = composer.P();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new MainCallback(mainViewModel, 16);
                        composer.l0(secondRemembered);
                    }
                    Function1 secondCallback = (Function1) secondRemembered;
                    boolean thirdChanged = ComposeOutlines.nextChanged(-1986757592, mainViewModel, composer, false);
                    Object thirdRemembered = composer.P();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new MainCallback(mainViewModel, 17);
                        composer.l0(thirdRemembered);
                    }
                    Function1 thirdCallback = (Function1) thirdRemembered;
                    boolean closeChanged = ComposeOutlines.nextChanged(-1986755292, mainViewModel, composer, false);
                    Object closeRemembered = composer.P();
                    if (closeChanged || closeRemembered == empty) {
                        closeRemembered = new MainAction(mainViewModel, 24);
                        composer.l0(closeRemembered);
                    }
                    ActionCallback closeAction = (ActionCallback) closeRemembered;
                    composer.p(false);
                    // The episode list passed here comes from a second call to episodes, separate
                    // from the one scanned for the lowest episode above.
                    SeriesDetailScreen.SeriesDetailContent(series, shownEpisode, isFavorite, premium, firstCallback, itemAction, secondCallback, thirdCallback, closeAction, null, mainViewModel.episodes(series.seriesId, null), composer, 0);
                    composer.p(false);
                } else if (screen instanceof EpisodeListScreen) {
                    composer.a0(-1459739381);
                    composer.a0(-1986750427);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new MainAction(mainViewModel, 25);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    EpisodeListScreen episodeListScreen = (EpisodeListScreen) screen;
                    String title = episodeListScreen.title;
                    // Episodes are selected by both the series id and the season carried by the
                    // screen, whereas the series branch passes null for the season.
                    List episodes = mainViewModel.episodes(episodeListScreen.seriesId, episodeListScreen.season);
                    composer.a0(-1986741408);
                    boolean callbackChanged = composer.h(mainViewModel);
                    Object callbackRemembered = composer.P();
                    if (callbackChanged || callbackRemembered == empty) {
                        callbackRemembered = new MainCallback(mainViewModel, 18);
                        composer.l0(callbackRemembered);
                    }
                    Function1 callback = (Function1) callbackRemembered;
                    boolean closeChanged = ComposeOutlines.nextChanged(-1986739355, mainViewModel, composer, false);
                    Object closeRemembered = composer.P();
                    if (closeChanged || closeRemembered == empty) {
                        closeRemembered = new MainAction(mainViewModel, 26);
                        composer.l0(closeRemembered);
                    }
                    ActionCallback closeAction = (ActionCallback) closeRemembered;
                    boolean taskChanged = ComposeOutlines.nextChanged(-1986736891, mainViewModel, composer, false);
                    Object taskRemembered = composer.P();
                    if (taskChanged || taskRemembered == empty) {
                        // Built with null as its second argument and stored like the callbacks. It
                        // is passed to EpisodeList as the last function argument.
                        taskRemembered = new EpisodeListTask(mainViewModel, null);
                        composer.l0(taskRemembered);
                    }
                    Function2 task = (Function2) taskRemembered;
                    composer.p(false);
                    ListEntryScreen.EpisodeList(title, episodes, callback, closeAction, task, composer, 0);
                    composer.p(false);
                } else {
                    // After the instanceof tests only ChannelItemScreen remains. Any other screen
                    // type calls a0 and p(false) and then throws.
                    if (!(screen instanceof ChannelItemScreen)) {
                        composer.a0(-1986928534);
                        composer.p(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.a0(-1459178932);
                    composer.a0(-1986731995);
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new MainAction(mainViewModel, 28);
                        composer.l0(remembered);
                    }
                    ActionCallback backAction = (ActionCallback) remembered;
                    composer.p(false);
                    Effects.backHandler(false, backAction, composer, 0, 1);
                    // The item comes from the screen object, while the view model supplies
                    // everything else.
                    ChatItemContent.ChannelItem(mainViewModel, ((ChannelItemScreen) screen).item, composer, 0);
                    composer.p(false);
                }
                PlaylistProgress playlistProgress = mainViewModel.playlistProgress();
                // The banner is dropped when there is no progress, when isFullscreen is true, or
                // when the current screen is the player content or panel screen. isFullscreen is
                // unboxed here, so it must hold a non-null Boolean. currentScreen() is called
                // again here instead of reusing screen.
                if (playlistProgress == null || (Boolean) mainViewModel.isFullscreen.getValue() || Checks.i(mainViewModel.currentScreen(), playerContentScreen) || Checks.i(mainViewModel.currentScreen(), panelScreen)) {
                    playlistProgress = null;
                }
                composer.a0(-1986712184);
                if (playlistProgress != null) {
                    // Placed at the box's bottom end with padding 20. The last argument is true
                    // only on a PlayerState screen or the schedule screen, so a MovieDetail
                    // screen, for example, passes false.
                    MediaPlayerUtils.ImportBannerCard(mainViewModel, playlistProgress, Paddings.padding(boxScope.align(EmptyModifier.INSTANCE, Alignments.bottomEnd), 20), mainViewModel.currentScreen() instanceof PlayerState || Checks.i(mainViewModel.currentScreen(), scheduleScreen), composer, 0);
                }
                composer.p(false);
                composer.a0(-1986699646);
                // Each conditional overlay below sits inside its own a0 and p(false) pair, which
                // runs whether or not the condition holds. Only the calls inside the if change
                // between passes.
                if ((ActionCallback) mainViewModel.pendingConfirmation.getValue() != null) {
                    composer.a0(-1986695522);
                    boolean callbackChanged = composer.h(mainViewModel);
                    Object callbackRemembered = composer.P();
                    // The confirm dialog receives MainCallback 19 first and MainAction 29 second,
                    // each stored with the same pattern as the page callbacks.
                    if (callbackChanged || callbackRemembered == empty) {
                        callbackRemembered = new MainCallback(mainViewModel, 19);
                        composer.l0(callbackRemembered);
                    }
                    Function1 callback = (Function1) callbackRemembered;
                    boolean dismissChanged = ComposeOutlines.nextChanged(-1986693572, mainViewModel, composer, false);
                    Object dismissRemembered = composer.P();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new MainAction(mainViewModel, 29);
                        composer.l0(dismissRemembered);
                    }
                    ActionCallback dismissAction = (ActionCallback) dismissRemembered;
                    composer.p(false);
                    RemoteKeys.showConfirmDialog(callback, dismissAction, composer, 0);
                }
                composer.p(false);
                composer.a0(-1986688017);
                if ((ActionCallback) mainViewModel.pendingDialog.getValue() != null) {
                    // The title and button text are looked up from string resources on every pass
                    // in which a dialog is pending.
                    String dialogTitle = MiscHelpers.stringResource(2131755763, composer);
                    String dialogButton = MiscHelpers.stringResource(2131755765, composer);
                    composer.a0(-1986675869);
                    boolean callbackChanged = composer.h(mainViewModel);
                    Object callbackRemembered = composer.P();
                    if (callbackChanged || callbackRemembered == empty) {
                        callbackRemembered = new MainCallback(mainViewModel, 20);
                        composer.l0(callbackRemembered);
                    }
                    Function1 callback = (Function1) callbackRemembered;
                    boolean dismissChanged = ComposeOutlines.nextChanged(-1986673759, mainViewModel, composer, false);
                    Object dismissRemembered = composer.P();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new ScreenAction(mainViewModel, 1);
                        composer.l0(dismissRemembered);
                    }
                    ActionCallback dismissAction = (ActionCallback) dismissRemembered;
                    composer.p(false);
                    SettingsComponents.MessageDialog(dialogTitle, "", callback, dismissAction, dialogButton, true, true, false, composer, 1769520, 128);
                }
                composer.p(false);
                composer.a0(-1986668275);
                // showPrompt is unboxed, so it must hold a non-null Boolean. ExitPrompt receives
                // ScreenAction 2 first and ScreenAction 3 second.
                if ((Boolean) mainViewModel.showPrompt.getValue()) {
                    composer.a0(-1986665185);
                    boolean confirmChanged = composer.h(mainViewModel);
                    Object confirmRemembered = composer.P();
                    if (confirmChanged || confirmRemembered == empty) {
                        confirmRemembered = new ScreenAction(mainViewModel, 2);
                        composer.l0(confirmRemembered);
                    }
                    ActionCallback confirmAction = (ActionCallback) confirmRemembered;
                    boolean dismissChanged = ComposeOutlines.nextChanged(-1986663193, mainViewModel, composer, false);
                    Object dismissRemembered = composer.P();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new ScreenAction(mainViewModel, 3);
                        composer.l0(dismissRemembered);
                    }
                    ActionCallback dismissAction = (ActionCallback) dismissRemembered;
                    composer.p(false);
                    RootOverlays.ExitPrompt(confirmAction, dismissAction, composer, 0);
                }
                composer.p(false);
                // The notice is read once into a local, so the null check and the dialog both see
                // the same value.
                Notice notice = (Notice) mainViewModel.currentNotice.getValue();
                composer.a0(-1986656718);
                if (notice != null) {
                    composer.a0(35986564);
                    boolean dismissChanged = composer.h(mainViewModel);
                    Object dismissRemembered = composer.P();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new ScreenAction(mainViewModel, 4);
                        composer.l0(dismissRemembered);
                    }
                    ActionCallback dismissAction = (ActionCallback) dismissRemembered;
                    composer.p(false);
                    RootOverlays.NoticeDialog(notice, dismissAction, composer, 0);
                }
                composer.p(false);
                // These five overlays run on every pass, whatever the screen or dialog state, and
                // after everything else. All except Overlay receive the view model.
                RootOverlays.Overlay(0L, composer, 0);
                RootOverlays.DelayOverlay(mainViewModel, composer, 0);
                RootOverlays.UpdatePrompt(mainViewModel, composer, 0);
                RootOverlays.SubtitleSearch(mainViewModel, composer, 0);
                RootOverlays.TunnelConsent(mainViewModel, composer, 0);
                // The only p call with true. It follows everything placed in the box.
                composer.p(true);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip test as case 0: E() is checked only when the low two bits of the flags
                // equal 2.
                if ((intValue2 & 3) == 2 && composer2.E()) {
                    composer2.V();
                    return unit;
                }
                MainViewModel mainViewModel2 = this.viewModel;
                // Both flags are read and cast on each pass and provided as UiFlags through
                // localUiFlags. The content is a new arity-0 instance sharing this view model,
                // wrapped by composableLambda under a fixed key.
                CompositionLocals.provide(ColorPalette.localUiFlags.provides(new UiFlags((Boolean) mainViewModel2.primaryFlag.getValue(), (Boolean) mainViewModel2.secondaryFlag.getValue())), ComposableLambdas.composableLambda(-1101092054, new PlayerScreenContent(mainViewModel2, 0), composer2), composer2, 56);
                return unit;
        }
    }
}
