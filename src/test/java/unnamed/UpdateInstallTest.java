/*
 * Checks that the update check at start, against a StandInServer that offers version code 2
 * ("2.0"), downloads the package and opens a PackageInstaller session only when the package is the
 * app's own. Two tests drive MainViewModel directly through runStartWithOffer. That helper marks
 * an install as pending in shared preferences, starts the view model and polls updateDownload
 * until it ends Ready or Failed. The third test drives MainActivity with keys until the prompt's
 * "Instalar" button has focus. After each test the shared database singleton is closed and
 * cleared, so the next test builds a fresh one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInstaller;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** The update check at the start finds the stand-in's newer version and, with a pending install, hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateInstallTest {
    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void offeredVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // assertSame works because each download end state is a single INSTANCE object.
        assertSame(DownloadState.Ready.INSTANCE, runStartWithOffer(new StandInData().update(2, "2.0")));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package installer lists the sessions the app opened, so one session means
        // the download was handed over exactly once.
        List<PackageInstaller.SessionInfo> sessions = app.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals("tv.dalrimex.app", sessions.get(0).getAppPackageName());
        // The cached file name carries the offered version code (2), and a nonzero length shows
        // bytes were written before the handover.
        assertTrue(new java.io.File(app.getCacheDir(), "updates/dalrimex-2.apk").length() > 0);
    }

    @Test
    public void packageOfAnotherAppNeverReachesTheInstaller() throws Exception {
        StandInData data = new StandInData().update(2, "2.0");
        // A package name other than the app's must end the download as Failed, with no installer
        // session opened.
        data.updatePackageName = "com.example.other";
        assertSame(DownloadState.Failed.INSTANCE, runStartWithOffer(data));
        assertEquals(0, RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    /** J29 from the start: the offered version is asked about over the first screen, and "Instalar" hands it to the installer. */
    @Test
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void offeredVersionIsInstalledFromThePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServer server = new StandInServer(new StandInData().update(2, "2.0")).pointAppHere()) {
            // Grants the install permission up front, as if the user had already allowed it.
            Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            org.robolectric.android.controller.ActivityController<tv.dalrimex.app.MainActivity> controller =
                    org.robolectric.Robolectric.buildActivity(tv.dalrimex.app.MainActivity.class).setup();
            AppRun.Driver driver = new AppRun.Driver(controller, System.out);
            // Polls up to 100 times at 50 ms, about 5 s, until the focused texts begin with
            // "Instalar".
            for (int i = 0; i < 100 && !driver.focusedTexts().startsWith("Instalar|"); i++) {
                driver.waitFor(50);
            }
            // The failure message shows what had focus instead.
            assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Instalar|"));
            driver.key("ENTER");
            // Waits up to 200 × 50 ms, about 10 s, for the session to appear after ENTER.
            for (int i = 0; i < 200 && app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty(); i++) {
                driver.waitFor(50);
            }
            assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());
            // The activity is torn down inside the try, while the server is still open.
            controller.pause().stop().destroy();
        }
    }

    /** Starts the view model with an install pending and returns where the update download ended. */
    private static Object runStartWithOffer(StandInData data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            // The user came back from allowing installs: the next check resumes the install.
            Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            app.getSharedPreferences("dalrimex_actualizacion", 0).edit().putBoolean("reanudar", true).apply();
            // The view model is built on the application alone, with no activity.
            MainViewModel viewModel = new MainViewModel(app);

            viewModel.start();
            // Polls up to 200 times, about 10 s. Idling the main looper runs the posted updates,
            // and the sleep gives other threads time to work.
            for (int i = 0; i < 200 && !(viewModel.updateDownload.getValue() == DownloadState.Ready.INSTANCE
                    || viewModel.updateDownload.getValue() == DownloadState.Failed.INSTANCE); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            Await.settle(viewModel);

            // The cast requires the status to be UpdateSuggested; any other status fails the test
            // with a ClassCastException.
            UpdateSuggested offered = (UpdateSuggested) viewModel.updateStatus.getValue();
            assertEquals("2.0", offered.version);
            return viewModel.updateDownload.getValue();
        }
    }
}
