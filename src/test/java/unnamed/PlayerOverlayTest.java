package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.MainActivity;
import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J8 from the start: the player screen's keys go through the first commit's overlay (DeviceStatsScreen.showPlaybackOverlay). */
@RunWith(RobolectricTestRunner.class)
@Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
public class PlayerOverlayTest {
    private static final String IMPORT_AND_PLAY_THIRD = "wait 1000\nkey DPAD_RIGHT\nkey ENTER\ntype http://iptv.example/lista.m3u\nkey DPAD_DOWN\n"
            + "key ENTER\nwait 3000\nkey ENTER\nwait 1500\nkey DPAD_DOWN\nkey DPAD_DOWN\nkey ENTER\nwait 2000\n";

    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private static String run(String script) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (StandInServer server = new StandInServer(new StandInData().playlist(AppRun.samplePlaylist(6))).pointAppHere()) {
            AppRun.Driver driver = new AppRun.Driver(Robolectric.buildActivity(MainActivity.class).setup(), new PrintStream(out, true, "UTF-8"));
            driver.run(new StringReader(IMPORT_AND_PLAY_THIRD + script));
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void channelUpZapsAndATypedNumberShowsThenPlays() throws Exception {
        String out = run("key CHANNEL_UP\nwait 2000\ndump\nkey 2\nwait 300\ndump\nwait 2000\ndump\n");
        String[] dumps = out.split("player: ");
        assertTrue(out, dumps[1].contains("http://iptv.example/live/u/p/5.ts"));
        assertTrue(out, dumps[1].contains("text \"2\""));
        assertTrue(out, dumps[3].contains("http://iptv.example/live/u/p/3.ts"));
    }

    @Test
    public void theSeekBarTakesThePlaceOfTheProgrammePanel() throws Exception {
        String out = run("dump\nkey MEDIA_REWIND\nwait 300\ndump\n");
        String[] dumps = out.split("player: ");
        assertTrue(out, dumps[0].contains("text \"Canal 3\" at 40,"));
        assertTrue(out, dumps[1].contains("ATRÁS vuelve al directo") && !dumps[1].contains("text \"Canal 3\" at 40,"));
    }

    @Test
    public void aRemappedKeyRunsItsActionThroughTheOverlay() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("dalrimex_settings", 0).edit()
                .putString("remote_key_map", "{\"DOWN\":\"FAVORITES\"}").commit();
        String out = run("key DPAD_DOWN\nwait 500\ndump\n");
        assertTrue(out, out.contains("toast \"Añadido a favoritos\"") || out.contains("text \"Añadido a favoritos\""));
    }
}
