package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** A scheduled recording whose start has passed is recorded from the provider's stream to a .ts file with its sidecar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingTest {
    private StandInServer server;
    private RecordingManager manager;

    @After
    public void close() {
        if (manager != null) {
            manager.stopRecording();
        }
        if (server != null) {
            server.close();
        }
        if (tv.dalrimex.app.data.db.DalrimexDatabase.instance != null) {
            tv.dalrimex.app.data.db.DalrimexDatabase.instance.close();
            tv.dalrimex.app.data.db.DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void recordsAFiredScheduleToAFileWithItsSidecar() throws Exception {
        server = new StandInServer(new StandInData()
                .playlist(CatalogImportTest.M3U)
                .account(new StandInData.Account("u", "p")));
        Application app = RuntimeEnvironment.getApplication();
        File base = app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir();
        File dir = new File(base, "recordings");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        long now = System.currentTimeMillis();
        String url = server.baseUrl() + "/live/u/p/1.ts";
        JSONArray schedule = new JSONArray()
                .put(new JSONObject().put("channelName", "Canal 24").put("streamUrl", url).put("programTitle", "Informativo")
                        .put("startMs", now - 1000).put("stopMs", now + 60_000))
                // an entry that already ended is dropped when the schedule is read
                .put(new JSONObject().put("channelName", "Viejo").put("streamUrl", url).put("programTitle", "Pasado")
                        .put("startMs", now - 120_000).put("stopMs", now - 60_000));
        Files.write(new File(dir, "scheduled.json").toPath(), schedule.toString().getBytes(StandardCharsets.UTF_8));

        manager = new RecordingManager(app, true, () -> "Dalrimex-Test");

        File sidecar = null;
        for (int i = 0; i < 200 && sidecar == null; i++) {
            File[] found = dir.listFiles((d, name) -> name.endsWith(".json") && !name.equals("scheduled.json"));
            if (found != null && found.length == 1) sidecar = found[0];
            else Thread.sleep(50);
        }
        assertTrue("no recording finished", sidecar != null);
        JSONObject meta = new JSONObject(new String(Files.readAllBytes(sidecar.toPath()), StandardCharsets.UTF_8));
        File recording = new File(dir, sidecar.getName().replace(".json", ".ts"));
        // the provider sends a 30-second WAV tone (8 kHz, 16-bit mono) for a live channel
        assertEquals(44 + 30 * 8000 * 2, recording.length());
        assertEquals(recording.length(), meta.getLong("sizeBytes"));
        assertEquals("Canal 24", meta.getString("channelName"));
        assertEquals(url, meta.getString("streamUrl"));
        assertEquals('R', Files.readAllBytes(recording.toPath())[0]);
        assertTrue(manager.getScheduled().getValue().isEmpty());
        assertEquals(0, new JSONArray(new String(Files.readAllBytes(new File(dir, "scheduled.json").toPath()), StandardCharsets.UTF_8)).length());
        assertNull(manager.getProgress().getValue());
    }

    /** An HLS title whose playlist names its segments from the server's root ("/hls/…") is recorded segment by segment. */
    @Test
    public void anHlsTitleWithRootRelativeSegmentsIsRecorded() throws Exception {
        server = new StandInServer(new StandInData().playlist(CatalogImportTest.M3U).account(new StandInData.Account("u", "p")));
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        new RecordingManager(app, false, () -> "Dalrimex-Test")
                .schedule(now - 1000, now + 60_000, "Cine", server.baseUrl() + "/movie/u/p/1.m3u8", "Película");
        // the schedule's first pass starts it at once
        manager = new RecordingManager(app, true, () -> "Dalrimex-Test");

        File sidecar = null;
        for (int i = 0; i < 200 && sidecar == null; i++) {
            File[] found = manager.recordingsDir.listFiles((d, name) -> name.endsWith(".json") && !name.equals("scheduled.json"));
            if (found != null && found.length == 1) sidecar = found[0];
            else Thread.sleep(50);
        }
        assertTrue("no recording finished", sidecar != null);
        File recording = new File(manager.recordingsDir, sidecar.getName().replace(".json", ".ts"));
        // the title's ten 6-second segments, each with 6 s of 8 kHz 16-bit PCM
        assertTrue("bytes recorded: " + recording.length(), recording.length() > 10 * 6 * 8000 * 2);
        JSONObject meta = new JSONObject(new String(Files.readAllBytes(sidecar.toPath()), StandardCharsets.UTF_8));
        assertEquals(recording.length(), meta.getLong("sizeBytes"));
    }
    @Test
    public void sportsRecordingIsScheduledWithItsMarginsThenListedPlayedAndDeleted() throws Exception {
        server = new StandInServer(new StandInData().playlist(CatalogImportTest.M3U).account(new StandInData.Account("u", "p")));
        Application app = RuntimeEnvironment.getApplication();
        MainViewModel viewModel = new MainViewModel(app);
        manager = viewModel.recordingManager;
        Channel channel = new Channel("id-1", "Canal 24", server.baseUrl() + "/live/u/p/1.ts", null, "Deportes", null, null, 1, null, null,
                null, ContentType.LIVE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        long now = System.currentTimeMillis();
        // Recordings are Premium (without it "Grabar" opens the paywall: ReminderTest).
        viewModel.premium.setValue(Boolean.TRUE);
        viewModel.recordEvent(new TimelineEvent("e1", "Final de copa", null, SportType.FOOTBALL, now + 60_000, now + 120_000,
                java.util.Collections.singletonList(channel)));
        ScheduledRecording scheduled = manager.getScheduled().getValue().get(0);
        // the margins before (2 min) and after (5 min) the match are recorded too
        assertEquals(now + 60_000 - 120_000, scheduled.startMs);
        assertEquals(now + 120_000 + 300_000, scheduled.stopMs);

        // its start (with the margin) has passed: the next pass of the schedule records it
        for (int i = 0; i < 600 && viewModel.recordedList.peek() instanceof java.util.List
                && ((java.util.List) viewModel.recordedList.peek()).isEmpty(); i++) {
            Thread.sleep(50);
            if (manager.getProgress().getValue() == null && manager.getScheduled().getValue().isEmpty()) {
                viewModel.refreshRecordingList();
            }
        }
        DownloadTask recording = (DownloadTask) ((java.util.List) viewModel.recordedList.peek()).get(0);
        assertEquals("Final de copa", recording.title);

        new PlaybackRecordAction(viewModel, recording, 0).invoke();
        assertEquals("file://" + recording.file.getAbsolutePath(), viewModel.currentChannel().streamUrl);
        new PlaybackRecordAction(viewModel, recording, 1).invoke();
        assertTrue(!recording.file.exists());
        assertTrue(((java.util.List) viewModel.recordedList.peek()).isEmpty());
    }

    /** A recording stopped before the schedule's loop takes its entry stays stopped: the loop's next pass starts nothing. */
    @Test
    public void aRecordingStoppedStaysStopped() throws Exception {
        server = new StandInServer(new StandInData().playlist(CatalogImportTest.M3U).account(new StandInData.Account("u", "p")));
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        manager = viewModel.recordingManager;
        viewModel.addChannel(new Channel("id-1", "Canal 24", server.baseUrl() + "/live/u/p/1.ts", null, "Noticias", null, null, 1, null, null,
                null, ContentType.LIVE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        viewModel.startRecording();
        assertEquals(1, manager.getScheduled().getValue().size());
        viewModel.stopRecording();
        assertTrue(manager.getScheduled().getValue().isEmpty());
        // past the schedule loop's next pass (every 15 s)
        Thread.sleep(16_000);
        assertNull(manager.getProgress().getValue());
        File[] recorded = manager.recordingsDir.listFiles((dir, name) -> name.endsWith(".ts"));
        assertEquals(0, recorded == null ? 0 : recorded.length);
    }

    /**
     * "Grabar" from the player (a key set to it): the recording runs to the programme's end plus the margin after (5 min), and
     * the player's badge is the recording manager's: it shows while the recording runs and goes when the stream ends it.
     */
    @Test
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void theRecordingStartedFromThePlayerKeepsTheMarginAndItsBadgeFollowsIt() throws Exception {
        long stop = System.currentTimeMillis() / 1000 * 1000 + 1_800_000L;
        java.text.SimpleDateFormat xmltv = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.ROOT);
        StandInData data = new StandInData().account(new StandInData.Account("u", "p"))
                .playlist("#EXTM3U x-tvg-url=\"http://iptv.example/guia.xml\"\n#EXTINF:-1 tvg-id=\"ch1\" group-title=\"Noticias\",Canal 1\n"
                        + "http://iptv.example/live/u/p/1.m3u8\n")
                .xmltv("<tv><channel id=\"ch1\"><display-name>Canal 1</display-name></channel><programme channel=\"ch1\" start=\""
                        + xmltv.format(new java.util.Date(stop - 3_600_000L)) + "\" stop=\"" + xmltv.format(new java.util.Date(stop))
                        + "\"><title>Informativo</title></programme></tv>");
        server = new StandInServer(data).pointAppHere();
        RuntimeEnvironment.getApplication().getSharedPreferences("dalrimex_settings", 0).edit()
                .putString("remote_key_map", "{\"RED\":\"RECORD\"}").commit();
        org.robolectric.android.controller.ActivityController<tv.dalrimex.app.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(tv.dalrimex.app.MainActivity.class).setup();
        java.io.ByteArrayOutputStream screen = new java.io.ByteArrayOutputStream();
        AppRun.Driver driver = new AppRun.Driver(controller, new java.io.PrintStream(screen, true, "UTF-8"));
        MainViewModel viewModel = new androidx.lifecycle.ViewModelProvider(controller.get()).get(MainViewModel.class);
        manager = viewModel.recordingManager;
        viewModel.premium.setValue(Boolean.TRUE);
        // The list through the wizard, its channel played, the programme panel closed, RED ("Grabar").
        driver.run(new java.io.StringReader("wait 1000\nkey DPAD_RIGHT\nkey ENTER\ntype http://iptv.example/lista.m3u\nkey DPAD_DOWN\n"
                + "key ENTER\nwait 3000\nkey ENTER\nwait 1500\nkey DPAD_DOWN\nkey ENTER\nwait 3000\nkey BACK\nkey PROG_RED\n"));
        assertEquals(stop + 300_000L, manager.getScheduled().getValue().get(0).stopMs);

        // The schedule's loop (every 15 s) starts it; the badge shows its time.
        java.util.regex.Pattern badge = java.util.regex.Pattern.compile("text \"\\d\\d:\\d\\d\" at ");
        for (int i = 0; i < 400 && (manager.getProgress().getValue() == null || manager.getProgress().getValue().bytesWritten == 0); i++) {
            driver.waitFor(50);
            Thread.sleep(50);
        }
        driver.dump();
        assertTrue(screen.toString("UTF-8"), badge.matcher(screen.toString("UTF-8")).find());
        // The provider drops the channel: its stream ends, and so does the recording, and the badge goes.
        data.playlist("#EXTM3U\n");
        for (int i = 0; i < 400 && manager.getProgress().getValue() != null; i++) {
            driver.waitFor(50);
            Thread.sleep(50);
        }
        screen.reset();
        driver.waitFor(500);
        driver.dump();
        assertTrue(screen.toString("UTF-8"), !badge.matcher(screen.toString("UTF-8")).find());
        controller.pause().stop().destroy();
    }

    /** The recordings page: a finished recording's card sits beside its "Eliminar"; OK on the card plays it, "Eliminar" deletes it. */
    @Test
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void aFinishedRecordingIsPlayedAndDeletedFromTheList() throws Exception {
        server = new StandInServer(new StandInData().playlist(AppRun.samplePlaylist(2)).account(new StandInData.Account("u", "p"))).pointAppHere();
        org.robolectric.android.controller.ActivityController<tv.dalrimex.app.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(tv.dalrimex.app.MainActivity.class).setup();
        java.io.ByteArrayOutputStream screen = new java.io.ByteArrayOutputStream();
        AppRun.Driver driver = new AppRun.Driver(controller, new java.io.PrintStream(screen, true, "UTF-8"));
        MainViewModel viewModel = new androidx.lifecycle.ViewModelProvider(controller.get()).get(MainViewModel.class);
        manager = viewModel.recordingManager;
        viewModel.premium.setValue(Boolean.TRUE);
        // a recording an earlier session finished: the provider's stream with its sidecar
        File file = new File(manager.recordingsDir, "1700000000000.ts");
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "/live/u/p/1.ts").openStream()) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(manager.recordingsDir, "1700000000000.json").toPath(), new JSONObject().put("channelName", "Canal 1")
                .put("programTitle", "Informativo").put("sizeBytes", file.length()).toString().getBytes(StandardCharsets.UTF_8));
        viewModel.navigate(RecordingsScreen.INSTANCE);
        driver.waitFor(500);
        driver.dump();
        // OK on the card (it has the focus) plays it; BACK twice returns to the page; RIGHT to "Eliminar", OK.
        driver.run(new java.io.StringReader("key ENTER\nwait 2000\ndump\nkey BACK\nkey BACK\nkey DPAD_RIGHT\nkey ENTER\nwait 300\ndump\n"));
        String out = screen.toString("UTF-8");
        String page = out.split("focus: ")[0];
        assertTrue(page, page.contains("text \"GRABACIONES\"") && page.contains("text \"Informativo\"") && page.contains("text \"Eliminar\"")
                && !page.contains("PROGRAMADAS"));
        int played = out.indexOf("player: READY file://" + file.getAbsolutePath());
        assertTrue(out, played > 0 && out.indexOf("text \"Aún no hay grabaciones\"") > played && !file.exists());
        controller.pause().stop().destroy();
    }
}
