package tv.dalrimex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;
import tv.dalrimex.standin.TvProviderStandIn;
import unnamed.AppRun;
import unnamed.Await;
import unnamed.Channel;
import unnamed.ContentListScreen;
import unnamed.LayoutNode;
import unnamed.MainViewModel;
import unnamed.MovieDetail;
import unnamed.PanelScreen;
import unnamed.PlayerContentScreen;
import unnamed.PlayerState;
import unnamed.PlaylistEntity;
import unnamed.SettingsScreen;

/**
 * The first screens driven by keys as on a TV: the setup wizard a fresh app opens, its
 * M3U form fed by typed text, and the content list the imported channels fill; the player's channel
 * panel (J5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenNavigationTest {
    private StandInServer server;
    private StandInData data;
    private ActivityController<MainActivity> controller;
    private AppRun.Driver driver;
    private MainViewModel viewModel;

    @Before
    public void start() throws Exception {
        // The database is one instance per process: each test opens its own, as a fresh install has.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
        }
        DalrimexDatabase.instance = null;
        DalrimexDatabase.getInstance(RuntimeEnvironment.getApplication());
        data = new StandInData().playlist(AppRun.samplePlaylist(40));
        server = new StandInServer(data).pointAppHere();
        // A TV, as AppRun's: the leanback feature and the provider of its home screen's rows.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        Robolectric.setupContentProvider(TvProviderStandIn.class, TvProviderStandIn.AUTHORITY);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        driver = new AppRun.Driver(controller, System.out);
        viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
        driver.waitFor(1500);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.close();
    }

    private int[] focus() {
        LayoutNode node = driver.host().getKeyHandler().focusedNode();
        return node == null ? null : node.positionInRoot();
    }

    /** Picks "Lista M3U", types the stand-in's list address and connects; ENTER on "Aceptar" returns to the list. */
    private void importList() {
        driver.key("DPAD_RIGHT");
        driver.key("ENTER");
        driver.type("http://iptv.example/lista.m3u");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(3000);
        driver.key("ENTER");
        driver.waitFor(1500);
    }

    @Test
    public void dpadMovesFocusBetweenTheWizardsCards() {
        int[] first = focus();
        driver.key("DPAD_RIGHT");
        int[] second = focus();
        assertEquals(first[1], second[1]);
        assertTrue("focus moved right", second[0] > first[0]);
        driver.key("DPAD_LEFT");
        assertEquals(first[0], focus()[0]);
    }

    @Test
    public void typedAddressReachesTheViewModelAndImportsTheList() {
        importList();
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        assertEquals(40, ((List<?>) viewModel.channels.getValue()).size());
        assertTrue(driver.visibleTexts().toString().contains("Canal 1\""));
    }

    @Test
    public void longListScrollsAsFocusMovesDown() {
        importList();
        for (int i = 0; i < 13; i++) {
            driver.key("DPAD_DOWN");
        }
        String texts = driver.visibleTexts().toString();
        assertTrue("the focused row scrolled into view", texts.contains("Canal 23\""));
        assertFalse("the first rows left the window", texts.contains("Canal 1\""));
        int[] focused = focus();
        assertTrue("focus stays on screen", focused[1] >= 0 && focused[1] < 540);
    }

    /** A wrong Xtream account: the failed import's reason shows as a message and the account is not kept; BACK leaves it for the choice of source. */
    @Test
    public void wrongXtreamAccountShowsItsMessageAndBackLeavesIt() {
        driver.key("ENTER");
        driver.type("http://iptv.example");
        driver.key("DPAD_DOWN");
        driver.type("mal");
        driver.key("DPAD_DOWN");
        driver.type("mal");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("Usuario o contraseña incorrectos."));
        assertTrue("no list is stored", ((List<?>) Await.await(c -> viewModel.database.playlistDao().getAll(c))).isEmpty());
        driver.key("BACK");
        assertTrue("BACK returned to the choice of source", driver.visibleTexts().toString().contains("Xtream Codes\" at 70"));
    }

    @Test
    public void enterOpensTheFocusedCardAndBackLeavesTheForm() {
        driver.key("DPAD_RIGHT");
        driver.key("ENTER");
        assertTrue("the M3U form opened", driver.visibleTexts().toString().contains("Conectar"));
        assertSame(PlayerContentScreen.INSTANCE, viewModel.currentScreen());
        driver.key("BACK");
        assertTrue("BACK returned to the choice of source", driver.visibleTexts().toString().contains("Lista M3U\" at 359"));
        assertSame(PlayerContentScreen.INSTANCE, viewModel.currentScreen());
        // With no list yet the wizard is where the app starts: BACK on the choice stays there.
        driver.key("BACK");
        assertSame(PlayerContentScreen.INSTANCE, viewModel.currentScreen());
    }

    /**
     * Ajustes → Listas → "Añadir lista": a second M3U list is refused without Premium, BACK leaves the refusal for the
     * choice of source, and BACK on the choice returns to the lists.
     */
    @Test
    public void backOnTheChoiceOfSourceReturnsToTheListsThatOpenedIt() {
        importList();
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(500);
        for (String key : new String[]{"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_UP", "DPAD_UP", "ENTER"}) {
            driver.key(key);
            driver.waitFor(200);
        }
        assertSame(PlayerContentScreen.INSTANCE, viewModel.currentScreen());
        driver.key("DPAD_RIGHT");
        driver.key("ENTER");
        driver.type("http://iptv.example/otra.m3u");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("Con la versión gratuita solo puedes tener una lista."));
        driver.key("BACK");
        driver.waitFor(300);
        assertTrue("BACK left the refusal for the choice of source", driver.visibleTexts().toString().contains("Lista M3U\" at 359"));
        driver.key("BACK");
        driver.waitFor(500);
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("Añadir lista"));
    }

    /** A list that turned into something other than M3U: the banner says why in words. */
    @Test
    public void aListThatIsNoM3uFailsWithAMessage() {
        importList();
        data.playlist("Esto no es una lista.\n");
        viewModel.loadPlaylists();
        driver.waitFor(500);
        viewModel.refreshPlaylist(((PlaylistEntity) viewModel.getPlaylists().get(0)).id);
        driver.waitFor(3000);
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("No se pudo importar la lista") && texts.contains("La lista está vacía."));
    }

    /** The channel menu's "Número del canal" shows the digits typed (not a PIN's bullets) and renumbers the channel. */
    @Test
    public void channelNumberDialogShowsTheDigitsTyped() {
        importList();
        driver.key("DPAD_DOWN");
        driver.longKey("DPAD_CENTER");
        driver.key("DPAD_DOWN");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.type("12");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("\"12\" at 212"));
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(1000);
        Channel renumbered = null;
        for (Object channel : (List<?>) viewModel.channels.getValue()) {
            if (((Channel) channel).name.equals("Canal 1")) {
                renumbered = (Channel) channel;
            }
        }
        assertEquals(Integer.valueOf(12), renumbered.number);
    }

    @Test
    public void enterPlaysTheFocusedChannelAndBackReturnsFocusToItsRow() {
        importList();
        driver.key("DPAD_DOWN");
        int[] row = focus();
        driver.key("ENTER");
        assertEquals("Canal 1", ((PlayerState) viewModel.currentScreen()).channel.name);
        // The first BACK closes the programme panel the overlay shows when a channel starts.
        driver.key("BACK");
        driver.key("BACK");
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        assertArrayEquals("focus is back on the row played", row, focus());
    }

    /** A channel, a series with episodes in two seasons and a movie (the stand-in numbers each kind from 1 in list order). */
    private static final String TITLES = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"Noticias\",Canal 1\nhttp://iptv.example/live/u/p/1.ts\n"
            + "#EXTINF:-1 group-title=\"Series\",Faro S01E01\nhttp://iptv.example/series/u/p/1.mp4\n"
            + "#EXTINF:-1 group-title=\"Series\",Faro S02E01\nhttp://iptv.example/series/u/p/2.mp4\n"
            + "#EXTINF:-1 group-title=\"Cine\",Pelicula\nhttp://iptv.example/movie/u/p/1.mp4\n";

    /** From the top bar, the tab {@code rights} steps to the right opens, then OK on its first title opens its detail. */
    private void openFirstTitleOfTab(int rights) {
        for (int i = 0; i < rights; i++) {
            driver.key("DPAD_RIGHT");
        }
        driver.key("ENTER");
        driver.waitFor(1000);
        driver.key("DPAD_DOWN");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(1500);
    }

    /** J7: the series' detail offers each season of its episodes. */
    @Test
    public void seriesDetailOffersEverySeason() {
        data.playlist(TITLES);
        importList();
        openFirstTitleOfTab(2);
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("\"Temporada 1\"") && texts.contains("\"Temporada 2\""));
    }

    /** Leaves the player at {@code positionMs} of the title playing, back to the screen that opened it. */
    private void leaveAt(long positionMs) {
        for (int i = 0; i < 50 && viewModel.getPlayer().getDuration() == androidx.media3.common.C.TIME_UNSET; i++) {
            driver.waitFor(200);
        }
        viewModel.getPlayer().seekTo(positionMs);
        driver.waitFor(500);
        // the first BACK closes what the seek shows over the player
        for (int i = 0; i < 3 && viewModel.currentScreen() instanceof PlayerState; i++) {
            driver.key("BACK");
            driver.waitFor(1000);
        }
    }

    /**
     * J6: a movie left after 6 s (of its 60) has no resume point: its detail plays it without the player's "¿Continuar
     * viendo?"; left after 30 s, the player opening it from its start offers to resume.
     */
    @Test
    public void aMovieLeftAfterSecondsPlaysWithoutTheResumePrompt() {
        // the stand-in serves the titles to the account their URLs name
        data.playlist(TITLES).account(new StandInData.Account("u", "p"));
        importList();
        openFirstTitleOfTab(1);
        driver.key("ENTER");
        leaveAt(6_000L);
        Channel movie = ((MovieDetail) viewModel.currentScreen()).movie;
        assertEquals(0.1f, (Float) viewModel.watchProgress().get(movie.streamUrl), 0.02f);
        driver.key("ENTER");
        driver.waitFor(2000);
        assertTrue(viewModel.currentScreen() instanceof PlayerState);
        assertEquals(Boolean.FALSE, viewModel.resumePromptVisible.getValue());
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("¿Continuar viendo?"));
        leaveAt(30_000L);
        viewModel.openChannel(movie);
        driver.waitFor(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("¿Continuar viendo?"));
    }

    /** J5: a long OK on the player opens the channel panel over it; LEFT shows the groups, and a channel picked plays. */
    @Test
    public void longOkOpensTheChannelPanelWhoseGroupsAndChannelsPlay() {
        importList();
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.longKey("DPAD_CENTER");
        driver.waitFor(1000);
        assertSame(PanelScreen.INSTANCE, viewModel.currentScreen());
        driver.key("DPAD_LEFT");
        driver.waitFor(500);
        assertTrue(driver.visibleTexts().toString().contains("Noticias (20)"));
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        driver.waitFor(1500);
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        assertEquals("Canal 4", ((PlayerState) viewModel.currentScreen()).channel.name);
        driver.key("BACK");
        driver.key("BACK");
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
    }

    /** A group renamed from its chip's menu names its channel rows too; another group keeps its own name. */
    @Test
    public void aRenamedGroupNamesItsChannelRows() {
        data.playlist("#EXTM3U\n#EXTINF:-1 group-title=\"Noticias\",Canal 1\nhttp://iptv.example/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"Deportes\",Canal 2\nhttp://iptv.example/live/u/p/2.ts\n");
        importList();
        driver.key("DPAD_DOWN");
        driver.key("DPAD_LEFT");
        driver.key("MENU");
        driver.key("DPAD_DOWN");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        for (int i = 0; i < "Noticias".length(); i++) {
            driver.key("DEL");
        }
        driver.type("Informativos");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("text \"Informativos\" at 356,") && texts.contains("text \"Deportes\" at 356,"));
        assertFalse(texts, texts.contains("text \"Noticias\""));
    }

    /** A movie left part-way is on the TV's home screen's Watch Next at once, not after the next start. */
    @Test
    public void aMovieLeftPartWayIsOnTheHomeScreensWatchNext() {
        data.playlist(TITLES).account(new StandInData.Account("u", "p"));
        importList();
        openFirstTitleOfTab(1);
        driver.key("ENTER");
        leaveAt(30_000L);
        Await.settle(viewModel);
        try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(android.net.Uri.parse("content://android.media.tv/watch_next_program"), null, null, null, null)) {
            assertEquals(1, rows.getCount());
        }
    }
}
