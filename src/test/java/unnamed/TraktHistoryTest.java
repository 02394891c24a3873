package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J28: Trakt device sign-in from the "Seguimiento" row, then a movie watched reaches the Trakt history, and its watch-list button the watchlist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TraktHistoryTest {
    private final StandInServer server;

    public TraktHistoryTest() throws Exception {
        server = new StandInServer(new StandInData()).pointAppHere();
    }

    @After
    public void stop() {
        server.close();
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // The main clock moves with real time, so delays on the main thread run out too.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @Test(timeout = 60_000)
    public void deviceSignInThenAWatchedMovieIsSentToTheHistory() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // The user's own Trakt app (the "VIP" fields of the section).
        viewModel.settings.preferences.edit().putString("trakt_client_id", "mi-app").putString("trakt_client_secret", "secreto").commit();
        new ActionTask(viewModel, 5).invoke();
        waitFor("device code shown", () -> viewModel.traktDeviceCode.peek() != null);

        // The user enters the code on trakt.tv from the phone and allows the app.
        assertTrue(server.outside.approveTrakt(((DeviceCode) viewModel.traktDeviceCode.peek()).userCode));
        waitFor("connected", () -> (Boolean) viewModel.traktConnected.peek());
        assertEquals("Conectado", viewModel.traktStatus.peek());

        Channel movie = new Channel("m-603", "Matrix", "http://tv.example/movie/603.mp4", null, "Cine", null, null, null, null, null, null,
                ContentType.MOVIE, null, null, null, "1999", null, 8160, null, null, null, null, null, null, 603, null, null, null);
        viewModel.openChannel(movie);
        waitFor("history received", () -> !server.outside.traktHistory().isEmpty());
        JSONObject sent = server.outside.traktHistory().get(0);
        assertEquals(603, sent.getJSONArray("movies").getJSONObject(0).getJSONObject("ids").getInt("tmdb"));

        // The movie detail's watch-list button (MainCallback 25) adds it to the Trakt watchlist.
        new MainCallback(viewModel, 25).invoke(movie);
        waitFor("watchlist received", () -> !server.outside.traktWatchlist().isEmpty());
        assertEquals(603, server.outside.traktWatchlist().get(0).getJSONArray("movies").getJSONObject(0).getJSONObject("ids").getInt("tmdb"));
        waitFor("toast", () -> "Añadido a tu lista de pendientes".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }
}
