package tv.dalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
import unnamed.MainViewModel;
import unnamed.SettingsScreen;

/** J21: with Premium, the OpenSubtitles row opens its sign-in page, and the account signs in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television-mdpi")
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
            viewModel.settings.preferences.edit().putString("opensubs_api_key", "clave").apply();
            viewModel.premium.setValue(Boolean.TRUE);
            viewModel.navigate(SettingsScreen.INSTANCE);
            driver.waitFor(500);
            // Reproducción, into its list, down to the OpenSubtitles row; its page; the sign-in row.
            String[] steps = {"DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                    "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "ENTER",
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
}
