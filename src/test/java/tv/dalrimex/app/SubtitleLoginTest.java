package tv.dalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.ui.SubtitleView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;
import unnamed.AppRun;
import unnamed.Channel;
import unnamed.ComposerUtils;
import unnamed.ContentType;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.SettingsScreen;

/** J21: with Premium, the OpenSubtitles row opens its sign-in page, and the account signs in against the stand-in with the app's key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
public class SubtitleLoginTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void premiumUserSignsInToOpenSubtitles() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().subtitleAccount("ana", "secreto")).pointAppHere()) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            ByteArrayOutputStream screen = new ByteArrayOutputStream();
            AppRun.Driver driver = new AppRun.Driver(controller, new PrintStream(screen, true));
            MainViewModel viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
            viewModel.premium.setValue(Boolean.TRUE);
            // A wrong password is the account's refusal (401), not a bad key of the app's.
            MutableState refused = ComposerUtils.mutableStateOf(null);
            viewModel.signInOpenSubtitles("ana", "mala", refused);
            for (int i = 0; i < 100 && ("…".equals(refused.getValue()) || refused.getValue() == null); i++) {
                driver.waitFor(50);
            }
            assertEquals("Usuario o contraseña incorrectos", refused.getValue());
            viewModel.navigate(SettingsScreen.INSTANCE);
            driver.waitFor(500);
            // Reproducción, into its list, down to the OpenSubtitles row; its page; the sign-in row.
            String[] steps = {"DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                    "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "ENTER",
                    "type ana", "DPAD_DOWN", "ENTER", "type secreto", "DPAD_DOWN", "ENTER"};
            for (String step : steps) {
                if (step.startsWith("type ")) {
                    driver.type(step.substring(5));
                    if (step.equals("type secreto")) {
                        // The password dialog masks what is typed.
                        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("\"•••••••\""));
                    }
                } else {
                    driver.key(step);
                }
                driver.waitFor(200);
            }
            driver.waitFor(1500);
            driver.dump();

            assertEquals("ana", viewModel.getAuthState().getName());
            assertTrue(viewModel.getAuthState().isSignedIn());
            assertTrue(screen.toString(), screen.toString().contains("Cerrar sesión"));
            // The password step (StringChangeListener) shows the sign-in's outcome.
            assertTrue(screen.toString(), screen.toString().contains("Sesión iniciada como ana"));
        }
    }

    /**
     * J21 from the player: the style page is reached from Reproducción (the size goes to L), a movie with no text track
     * finds subtitles from the track sheet's Subtítulos chip, the first result (Spanish, the device's language, comes first) loads the file the stand-in was given
     * and closes the dialog, and
     * the player's subtitles take the style.
     */
    @Test
    public void subtitleSearchedFromThePlayerLoadsTheStandInFileAndItsStyleApplies() throws Exception {
        String srt = "1\n00:00:00,500 --> 00:00:50,000\nHola desde el archivo\n";
        String url = "http://iptv.example/movie/u/p/1.mp4";
        StandInData data = new StandInData().playlist("#EXTM3U\n#EXTINF:-1 group-title=\"Cine\",Cine Uno (2021)\n" + url + "\n")
                .account(new StandInData.Account("u", "p")).subtitles("en", "es").subtitleAccount("ana", "secreto").subtitleFile(srt);
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            ByteArrayOutputStream screen = new ByteArrayOutputStream();
            AppRun.Driver driver = new AppRun.Driver(controller, new PrintStream(screen, true));
            MainViewModel viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
            viewModel.premium.setValue(Boolean.TRUE);
            viewModel.signInOpenSubtitles("ana", "secreto", ComposerUtils.mutableStateOf(null));
            viewModel.navigate(SettingsScreen.INSTANCE);
            driver.waitFor(500);
            // Reproducción, into its list, down to the subtitle style row; its page; its size row (M, then L).
            run(driver, "DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                    "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_RIGHT", "ENTER", "dump");
            assertTrue(screen.toString(), screen.toString().contains("text \"Tamaño de los subtítulos\"") && screen.toString().contains("text \"L\""));
            viewModel.addChannel(new Channel("m-1", "Cine Uno (2021)", url, null, "Cine", null, null, 1, null, null, null, ContentType.MOVIE,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
            driver.waitFor(3000);
            screen.reset();
            // The programme panel closes; MENU (the audio delay row reads in ms), the Subtítulos chip of a title with no text
            // track, its search row; the first result.
            run(driver, "BACK", "MENU", "dump", "DPAD_RIGHT", "DPAD_DOWN", "ENTER", "wait", "dump", "ENTER", "wait", "dump");
            String[] dumps = screen.toString().split("player: ");
            assertTrue(dumps[0], dumps[0].contains("text \"Subtítulos\"") && dumps[0].contains("text \"0 ms\""));
            assertTrue(dumps[1], dumps[1].contains("text \"Buscar subtítulos\"") && dumps[1].contains("text \"Cine.Uno.2021..en · en\""));
            // loading it closes the search dialog
            assertTrue(dumps[2], !dumps[2].contains("text \"Buscar subtítulos\"") && !dumps[2].contains("SUBTÍTULOS CARGADOS"));
            // the file added to the movie is the stand-in's
            File loaded = new File(controller.get().getCacheDir(), "subtitles/1002.srt");
            assertEquals(srt, new String(Files.readAllBytes(loaded.toPath()), StandardCharsets.UTF_8));
            assertEquals(1, viewModel.currentPlayer().getCurrentMediaItem().localConfiguration.subtitleConfigurations.size());
            // Size L is 28 sp (mdpi: 28 px) on the player's subtitle view.
            SubtitleView subtitles = find(controller.get().getWindow().getDecorView(), SubtitleView.class);
            Field size = SubtitleView.class.getDeclaredField("defaultTextSize");
            size.setAccessible(true);
            assertEquals(28f, size.getFloat(subtitles), 0.01f);
        }
    }

    /** J21: a search that finds nothing shows its message, with nothing to focus; BACK closes the dialog and the movie plays on. */
    @Test
    public void backClosesTheSubtitleSearchThatFoundNothing() throws Exception {
        String url = "http://iptv.example/movie/u/p/1.mp4";
        StandInData data = new StandInData().playlist("#EXTM3U\n#EXTINF:-1 group-title=\"Cine\",Cine Uno (2021)\n" + url + "\n")
                .account(new StandInData.Account("u", "p"));
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            ByteArrayOutputStream screen = new ByteArrayOutputStream();
            AppRun.Driver driver = new AppRun.Driver(controller, new PrintStream(screen, true));
            MainViewModel viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
            viewModel.premium.setValue(Boolean.TRUE);
            viewModel.addChannel(new Channel("m-1", "Cine Uno (2021)", url, null, "Cine", null, null, 1, null, null, null, ContentType.MOVIE,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
            driver.waitFor(3000);
            screen.reset();
            // The programme panel closes; MENU, the Subtítulos chip, its search row: the stand-in has no subtitles; BACK.
            run(driver, "BACK", "MENU", "DPAD_RIGHT", "DPAD_DOWN", "ENTER", "wait", "dump", "BACK", "dump");
            String[] dumps = screen.toString().split("player: ");
            assertTrue(dumps[0], dumps[0].contains("text \"Buscar subtítulos\"") && dumps[0].contains("NO SE ENCONTRARON SUBTÍTULOS."));
            assertTrue(screen.toString(), !dumps[1].contains("text \"Buscar subtítulos\"") && !dumps[1].contains("NO SE ENCONTRARON"));
            assertTrue(screen.toString(), dumps.length == 3 && dumps[2].startsWith("READY " + url));
        }
    }

    private static void run(AppRun.Driver driver, String... steps) {
        for (String step : steps) {
            if (step.equals("dump")) {
                driver.dump();
            } else if (step.equals("wait")) {
                driver.waitFor(2000);
            } else {
                driver.key(step);
            }
            driver.waitFor(200);
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
