/*
 * Drives the whole MainActivity with scripts of key presses, typed text and waits fed to
 * AppRun.Driver, then checks the text dumps it prints. Most tests run IMPORT_AND_PLAY_THIRD first:
 * it imports the served list through the setup wizard and plays a channel, and the test's own
 * script is appended to it. The output is split on "player: " so that the indexes follow the dumps
 * in order. Together the tests cover zapping and typed channel numbers, the seek bar, the archive
 * strip, a remapped key, the source and title error panels, and the info card. After each test the
 * shared database is closed and cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.MainActivity;
import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J8 from the start: the player screen's keys go through the first commit's overlay (DeviceStatsScreen.showPlaybackOverlay). */
@RunWith(RobolectricTestRunner.class)
@Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
public class PlayerOverlayTest {
    /**
     * Wizard steps: RIGHT and ENTER, type the list URL, DOWN and ENTER, wait for the import, then
     * ENTER, DOWN twice and ENTER to play a channel, and a final wait.
     */
    private static final String IMPORT_AND_PLAY_THIRD = "wait 1000\nkey DPAD_RIGHT\nkey ENTER\ntype http://iptv.example/lista.m3u\nkey DPAD_DOWN\n"
            + "key ENTER\nwait 3000\nkey ENTER\nwait 1500\nkey DPAD_DOWN\nkey DPAD_DOWN\nkey ENTER\nwait 2000\n";

    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /**
     * Default data: the six-channel sample playlist with no account.
     */
    private static String run(String script) throws Exception {
        return run(new StandInData().playlist(AppRun.samplePlaylist(6)), script);
    }

    /**
     * Returns everything the driver printed during the import script and the test's script,
     * decoded as UTF-8.
     */
    private static String run(StandInData data, String script) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            // The PrintStream flushes on each line, so the whole dump is in the buffer when the
            // server closes.
            AppRun.Driver driver = new AppRun.Driver(Robolectric.buildActivity(MainActivity.class).setup(), new PrintStream(out, true, "UTF-8"));
            driver.run(new StringReader(IMPORT_AND_PLAY_THIRD + script));
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void channelUpZapsAndATypedNumberShowsThenPlays() throws Exception {
        // CHANNEL_UP, then a dump; the digit 2 and a dump after 300 ms; then a dump after 2 s
        // more.
        String out = run("key CHANNEL_UP\nwait 2000\ndump\nkey 2\nwait 300\ndump\nwait 2000\ndump\n");
        String[] dumps = out.split("player: ");
        // The first dump shows the stream CHANNEL_UP tuned to, and the typed "2" is already on
        // screen.
        assertTrue(out, dumps[1].contains("http://iptv.example/live/u/p/5.ts"));
        assertTrue(out, dumps[1].contains("text \"2\""));
        // By the third dump the typed number has been tuned.
        assertTrue(out, dumps[3].contains("http://iptv.example/live/u/p/3.ts"));
    }

    @Test
    public void theSeekBarTakesThePlaceOfTheProgrammePanel() throws Exception {
        // One dump with the programme panel, then one after MEDIA_REWIND.
        String out = run("dump\nkey MEDIA_REWIND\nwait 300\ndump\n");
        String[] dumps = out.split("player: ");
        // "Canal 3" drawn at x 40 is the programme panel's title.
        assertTrue(out, dumps[0].contains("text \"Canal 3\" at 40,"));
        // After rewinding, the seek bar's hint is shown and the panel's title is gone.
        assertTrue(out, dumps[1].contains("ATRÁS vuelve al directo") && !dumps[1].contains("text \"Canal 3\" at 40,"));
    }

    /** On a device in English, the strip's date column is written in English. */
    @Test
    @Config(qualifiers = "en-w960dp-h540dp-television-mdpi")
    public void aFinishedProgrammePickedOnTheStripPlaysFromTheArchive() throws Exception {
        // Canal 3 keeps three days of archive; its guide has half-hour programmes from three hours ago.
        String playlist = AppRun.samplePlaylist(6).replace("#EXTM3U", "#EXTM3U x-tvg-url=\"http://iptv.example/guia.xml\"")
                .replace("tvg-id=\"ch3\"", "tvg-id=\"ch3\" catchup=\"default\" catchup-days=\"3\" "
                        + "catchup-source=\"http://iptv.example/live/u/p/3.ts?utc={utc}&lutc={lutc}\"");
        // Now rounded down to the half hour, minus six slots, which is three hours earlier; with
        // ten slots the guide covers that time plus five hours, so "now" falls in programme 6.
        long base = (System.currentTimeMillis() / 1_800_000L - 6) * 1_800_000L;
        // XMLTV start and stop format with a numeric zone offset; the US locale keeps the digits
        // ASCII.
        java.text.SimpleDateFormat xmltv = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US);
        StringBuilder guide = new StringBuilder("<tv><channel id=\"ch3\"><display-name>Canal 3</display-name></channel>");
        // Ten back-to-back half-hour programmes, "Programa 0" to "Programa 9", all for ch3.
        for (int i = 0; i < 10; i++) {
            long start = base + i * 1_800_000L;
            guide.append("<programme start=\"").append(xmltv.format(new java.util.Date(start))).append("\" stop=\"")
                    .append(xmltv.format(new java.util.Date(start + 1_800_000L))).append("\" channel=\"ch3\"><title>Programa ").append(i)
                    .append("</title></programme>");
        }
        // LEFT opens the strip and is dumped; two more LEFTs move back two slots and are dumped;
        // ENTER plays that slot and the result is dumped after 3 s.
        String out = run(new StandInData().playlist(playlist).xmltv(guide.append("</tv>").toString()),
                "key DPAD_LEFT\nwait 500\ndump\nkey DPAD_LEFT\nkey DPAD_LEFT\nwait 500\ndump\nkey ENTER\nwait 3000\ndump\n");
        String[] dumps = out.split("player: ");
        // The date column shows a weekday abbreviation, a comma, the day number and a three-letter
        // month.
        assertTrue(out, java.util.regex.Pattern.compile("text \"(Mon|Tue|Wed|Thu|Fri|Sat|Sun), \\d{1,2} [A-Z][a-z]{2}\"").matcher(dumps[0]).find());
        // LEFT on the programme panel opens the strip on the slot of now; two slots back names the programme picked.
        java.util.regex.Matcher now = java.util.regex.Pattern.compile("text \"Programa (\\d)\"").matcher(dumps[0]);
        assertTrue(out, now.find());
        java.util.regex.Matcher picked = java.util.regex.Pattern.compile("text \"Programa (\\d)\"").matcher(dumps[1]);
        // The picked programme is two before the current one, so if now is programme 6, programme
        // 4 is picked.
        assertTrue(out, picked.find() && Integer.parseInt(picked.group(1)) == Integer.parseInt(now.group(1)) - 2);
        // Its start is base plus that number of half hours.
        long pickedStart = base + Integer.parseInt(picked.group(1)) * 1_800_000L;
        // The archive URL's utc is the picked start in seconds, matching the template set on ch3.
        assertTrue(out, dumps[3].contains(" http://iptv.example/live/u/p/3.ts?utc=" + pickedStart / 1000 + "&lutc="));
    }

    @Test
    public void aRemappedKeyRunsItsActionThroughTheOverlay() throws Exception {
        // The key map is stored before the activity is built, so DOWN runs FAVORITES; commit
        // writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("dalrimex_settings", 0).edit()
                .putString("remote_key_map", "{\"DOWN\":\"FAVORITES\"}").commit();
        String out = run("key DPAD_DOWN\nwait 500\ndump\n");
        // The confirmation may appear as a toast or as on-screen text, and either one counts.
        assertTrue(out, out.contains("toast \"Añadido a favoritos\"") || out.contains("text \"Añadido a favoritos\""));
    }

    /** A channel listed twice whose two sources fail: the source error panel tells of the failed source and its choices, not of resuming. */
    @Test
    public void aChannelWhoseSourcesAllFailShowsTheSourceErrorPanel() throws Exception {
        // "Canal Caido" is listed twice under different URLs, so it has two sources, and both must
        // fail.
        String playlist = "#EXTM3U\n#EXTINF:-1 group-title=\"Noticias\",Canal Uno\nhttp://iptv.example/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"Noticias\",Canal Caido\nhttp://iptv.example/update/latest.json\n"
                + "#EXTINF:-1 group-title=\"Noticias\",Canal Caido\nhttp://iptv.example/update/latest.json?copia=2\n";
        // Five seconds lets both sources fail before the dump.
        String out = run(new StandInData().playlist(playlist), "wait 5000\ndump\n");
        // The panel names the failed source and suggests the next one, and no resume prompt
        // appears.
        assertTrue(out, out.contains("text \"Esta fuente no se puede reproducir\"") && out.contains("text \"Prueba la siguiente fuente")
                && !out.contains("Continuar viendo"));
    }

    /** A title that fails shows the error card with the focus on "Reintentar"; OK there loads the title again (not the info card). */
    @Test
    public void aTitleThatFailsShowsTheErrorCardWhoseButtonRetries() throws Exception {
        // The second channel's address answers a document no extractor reads: its source fails at once.
        String playlist = "#EXTM3U\n#EXTINF:-1 group-title=\"Noticias\",Canal Uno\nhttp://iptv.example/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"Noticias\",Canal Caido\nhttp://iptv.example/update/latest.json\n";
        // This test builds its own driver instead of calling run, because it needs the controller
        // to reach the view model.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (StandInServer server = new StandInServer(new StandInData().playlist(playlist)).pointAppHere()) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            AppRun.Driver driver = new AppRun.Driver(controller, new PrintStream(out, true, "UTF-8"));
            // the player's own retries (1, 2, 4 s apart) are spent first
            driver.run(new StringReader(IMPORT_AND_PLAY_THIRD + "wait 15000\n"));
            // Polls up to 100 times at 100 ms for the "Reintentar" button.
            for (int i = 0; i < 100 && !driver.visibleTexts().toString().contains("\"Reintentar\""); i++) {
                driver.waitFor(100);
            }
            driver.dump();
            String failed = out.toString(StandardCharsets.UTF_8.name());
            // Error card with retry and guide buttons, and no PIN prompt.
            assertTrue(failed, failed.contains("text \"No se puede reproducir\"") && failed.contains("text \"Reintentar\"")
                    && failed.contains("text \"Guía\"") && !failed.contains("PIN"));
            // The activity's view model holds the same player the screen uses.
            ExoPlayer player = new ViewModelProvider(controller.get()).get(MainViewModel.class).currentPlayer();
            // A one-element array lets the anonymous listener count errors.
            int[] errors = {0};
            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    errors[0]++;
                }
            });
            driver.waitFor(2000);
            // No error for 2 s means no automatic retry while the card is shown.
            assertEquals("the card waits for the user", 0, errors[0]);
            // Clearing the buffer leaves only the retry's dump to read.
            out.reset();
            driver.run(new StringReader("key ENTER\nwait 2000\ndump\n"));
            String retried = out.toString(StandardCharsets.UTF_8.name());
            // A new error shows that OK loaded the title again.
            assertTrue("the title loaded again", errors[0] > 0);
            // OK went to the card's button, not to the info card
            assertTrue(retried, !retried.contains("CONEXIÓN"));
        }
    }

    /** OK on the player shows the info card with the figures of the stream playing (sampled while it shows). */
    @Test
    public void okShowsTheStreamsFigures() throws Exception {
        // After the channel plays, ENTER opens the info card, and the dump follows 3 s of
        // sampling.
        String out = run(new StandInData().playlist(AppRun.samplePlaylist(6)).account(new StandInData.Account("u", "p")),
                "wait 3000\nkey ENTER\nwait 3000\ndump\n");
        // The stream's audio shows as PCM, one channel at 8 kHz, with no "Sin datos" placeholder.
        assertTrue(out, out.contains("text \"PCM\"") && out.contains("text \"1.0 · 8 kHz\"")
                && !out.contains("Sin datos"));
    }
}
