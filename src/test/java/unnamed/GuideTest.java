package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J10/J11: guide sources edited and imported from the settings' handlers; the list's header guide gives now/next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void close() {
        server.close();
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /** Waits for the view model's jobs: an import with its guide can take longer than one settle on a cold start. */
    private static void settle(MainViewModel viewModel) {
        for (int attempt = 0; ; attempt++) {
            try {
                Await.settle(viewModel);
                return;
            } catch (AssertionError stillBusy) {
                if (attempt == 4) {
                    throw stillBusy;
                }
            }
        }
    }

    /** One channel "ch1" with a programme "Noticias" on air now and "Cine" after it. */
    static String guide() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"ch1\"><display-name>Canal 1</display-name></channel>\n"
                + "<programme channel=\"ch1\" start=\"" + format.format(new Date(now - 1_800_000L)) + "\" stop=\"" + format.format(new Date(now + 1_800_000L))
                + "\"><title>Noticias</title></programme>\n"
                + "<programme channel=\"ch1\" start=\"" + format.format(new Date(now + 1_800_000L)) + "\" stop=\"" + format.format(new Date(now + 5_400_000L))
                + "\"><title>Cine</title></programme>\n</tv>\n";
    }

    @Test
    public void playlistHeaderGuideIsImportedAndGivesNowAndNext() throws Exception {
        server = new StandInServer(new StandInData().xmltv(guide()));
        server.data.playlist = "#EXTM3U x-tvg-url=\"" + server.baseUrl() + "/guia.xml\"\n#EXTINF:-1 tvg-id=\"ch1\" group-title=\"Noticias\",Canal 1\n"
                + server.baseUrl() + "/live/u/p/1.ts\n#EXTINF:-1 tvg-id=\"ch2\" group-title=\"Noticias\",Canal 2\n" + server.baseUrl() + "/live/u/p/2.ts\n"
                + "#EXTINF:-1 group-title=\"Noticias\",Canal 3\n" + server.baseUrl() + "/live/u/p/3.ts\n";
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/lista.m3u");
        settle(viewModel);
        settle(viewModel);
        List<Channel> channels = (List<Channel>) viewModel.channels.getValue();
        assertEquals("Canal 1", channels.get(0).name);
        assertEquals("Noticias", viewModel.currentProgram(channels.get(0)).title);
        assertEquals("Cine", viewModel.nextProgram(channels.get(0)).title);
        // The sources page's coverage: one of the two live channels with a guide id has programmes.
        assertEquals(Integer.valueOf(50), Await.<Integer>await(c -> GuideStats.guideCoverage(viewModel, c)));
        // The guide settings: "Canales con guía" counts the channel with programmes; "Canales sin guía" lists the others
        // (the one without a tvg-id too) as channels their rows play.
        assertEquals(1, viewModel.channelState.items().size());
        List<Channel> missing = Await.<List<Channel>>await(c -> GuideStats.channelsWithoutGuide(viewModel, c));
        assertEquals("Canal 2", missing.get(0).name);
        assertEquals("Canal 3", missing.get(1).name);
        // A guide source that fails (404) shows its own failure, not the totals the list's header guide brought.
        new SettingsAction3(viewModel, new MutableState(Boolean.TRUE), 5).invoke(server.baseUrl() + "/nada/guia.txt");
        settle(viewModel);
        EpgSource failed = (EpgSource) viewModel.appPreferences.loadEntries().get(0);
        assertEquals("sin programas", failed.lastError);
        assertEquals(0, failed.channelCount);
    }

    @Test
    public void guideSourceIsAddedRenamedToggledImportedAndRemoved() throws Exception {
        server = new StandInServer(new StandInData().xmltv(guide()));
        MainViewModel viewModel = new MainViewModel(context);
        MutableState addDialog = new MutableState(Boolean.TRUE);
        // The add dialog's confirm stores the source and imports the guide.
        new SettingsAction3(viewModel, addDialog, 5).invoke(" " + server.baseUrl() + "/guia.xml ");
        settle(viewModel);
        EpgSource source = (EpgSource) viewModel.appPreferences.loadEntries().get(0);
        assertEquals(server.baseUrl() + "/guia.xml", source.url);
        assertEquals(Boolean.FALSE, addDialog.getValue());
        assertTrue(viewModel.epgRepository.getFetchedAtMs() > 0L);
        // The import is recorded on the source (the sources page shows it).
        EpgSource fetched = (EpgSource) viewModel.appPreferences.loadEntries().get(0);
        assertEquals(1, fetched.channelCount);
        assertEquals(1, fetched.days);
        assertEquals(java.util.Collections.singleton("ch1"), viewModel.epgChannelIds.getValue());

        MutableState renaming = new MutableState(source.id);
        new SourceEditHandler(viewModel, source.id, renaming, 1).invoke("Mi guía");
        viewModel.toggleEpgSource(source.id);
        EpgSource edited = (EpgSource) viewModel.appPreferences.loadEntries().get(0);
        assertEquals("Mi guía", edited.label);
        assertTrue(edited.fastRefresh);
        assertNull(renaming.getValue());

        // "Borrar la guía guardada", then "Actualizar la guía ahora" imports it again.
        viewModel.clearGuide();
        settle(viewModel);
        assertEquals(0, ((java.util.Set<?>) viewModel.epgChannelIds.getValue()).size());
        viewModel.refreshGuide();
        settle(viewModel);
        assertEquals(java.util.Collections.singleton("ch1"), viewModel.epgChannelIds.getValue());

        // BACK from a source's detail goes to the sources page, from there to the guide settings' list.
        MutableState screen = new MutableState("srcdetail");
        new ActionLambda(19, screen).invoke();
        assertEquals("sources", screen.getValue());
        new ActionLambda(16, screen).invoke();
        assertNull(screen.getValue());
        MutableState removing = new MutableState(source.id);
        screen.setValue("srcdetail");
        new ReminderActionHandler(viewModel, source.id, removing, screen, 3).invoke();
        assertTrue(viewModel.appPreferences.loadEntries().isEmpty());
        assertEquals("sources", screen.getValue());
    }

    @Test
    public void sportsTimelineGroupsOneMatchOnItsChannels() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long start = System.currentTimeMillis() + 7_200_000L;
        String match = "\" start=\"" + format.format(new Date(start)) + "\" stop=\"" + format.format(new Date(start + 6_300_000L))
                + "\"><title>LaLiga: Real Madrid - Barcelona</title><category>Deportes</category></programme>\n";
        server = new StandInServer(new StandInData().xmltv("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + "<programme channel=\"ch1" + match + "<programme channel=\"ch2" + match + "</tv>\n"));
        server.data.playlist = "#EXTM3U x-tvg-url=\"" + server.baseUrl() + "/guia.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"ch1\",Deportes 1\n" + server.baseUrl() + "/live/u/p/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"ch2\",Deportes 2\n" + server.baseUrl() + "/live/u/p/2.ts\n"
                + "#EXTINF:-1,EVENTO 1: Betis vs Sevilla\n" + server.baseUrl() + "/live/u/p/3.ts\n";
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/lista.m3u");
        settle(viewModel);
        settle(viewModel);
        viewModel.loadTimeline();
        settle(viewModel);
        TimelineGroup timeline = viewModel.timelineState.getValue();
        assertEquals(1, timeline.events.size());
        TimelineEvent event = timeline.events.get(0);
        assertEquals("Real Madrid - Barcelona", event.title);
        assertEquals("LaLiga", event.competition);
        assertEquals(SportType.FOOTBALL, event.category);
        assertEquals(2, event.channels.size());
        assertEquals("EVENTO 1: Betis vs Sevilla", timeline.channelEvents.get(0).channel.name);
    }

    /** Back on the sports timeline for a match whose card is not composed (the paywall's "Grabar"): the screen shows, focus stays put. */
    @Test
    @Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void timelineShowsWhenTheMatchItReturnsToHasNoCard() throws Exception {
        server = new StandInServer(new StandInData());
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.timelineReturnEvent = "sin-tarjeta";
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ComposeHostView host = new ComposeHostView(controller.get());
        controller.get().setContentView(host);
        host.setContent(new ComposableFunction(1, (Function2) (c, changed) -> {
            TimelineContentKt.TimelineScreen(viewModel, (Composer) c, 0);
            return Unit.INSTANCE;
        }, false));
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        AppRun.Driver driver = new AppRun.Driver(controller, new PrintStream(screen, true, "UTF-8"));
        // the effects run (the focus given back, the timeline loaded) and the screen is drawn; what an effect
        // throws goes to the main thread's handler, which on a device ends the app
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            driver.waitFor(1000);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        assertEquals(Collections.emptyList(), crashes);
        driver.dump();
        String shown = screen.toString("UTF-8");
        assertTrue(shown, shown.contains("text \"Deportes\"") && shown.contains("text \"No hay eventos\""));
    }
}
