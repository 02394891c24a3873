package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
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

/** J26: the wizard's phone card pairs the TV with a phone (played by the stand-in) and sync runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhonePairingTest {
    private final StandInServer server;
    private MainViewModel viewModel;

    public PhonePairingTest() throws Exception {
        server = new StandInServer(new StandInData().playlist("#EXTM3U\n#EXTINF:-1 tvg-id=\"la1\" group-title=\"Noticias\",La 1\n"
                + "http://iptv.example/live/la1.ts\n")).pointAppHere();
    }

    private org.robolectric.android.controller.ActivityController<tv.dalrimex.app.MainActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (viewModel != null) {
            viewModel.getRemoteBridge().disconnect();
        }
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

    /** Starts the app (MainActivity), as a TV starts it; {@link #viewModel} is its view model. */
    private AppRun.Driver startApp() {
        controller = org.robolectric.Robolectric.buildActivity(tv.dalrimex.app.MainActivity.class).setup();
        viewModel = new androidx.lifecycle.ViewModelProvider(controller.get()).get(MainViewModel.class);
        return new AppRun.Driver(controller, System.out);
    }

    /** Ajustes → Seguimiento → "Vincular con el móvil": the open page shows the device linked once the phone's pairing lands. */
    @Test(timeout = 60_000)
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void trackingPageShowsThePairingWhenItLands() throws Exception {
        AppRun.Driver driver = startApp();
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(300);
        for (int i = 0; i < 20 && !driver.focusedTexts().startsWith("Seguimiento|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        driver.waitFor(300);
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 3 && !driver.focusedTexts().startsWith("Vincular con el móvil|"); i++) {
            driver.key("DPAD_UP");
        }
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Vincular con el móvil|"));
        driver.key("ENTER");
        SyncPrefs sync = viewModel.getRemoteBridge();
        for (int i = 0; i < 400 && sync.getSyncState().getValue() != PairingStatus.WAITING; i++) {
            driver.waitFor(50);
        }
        String code = viewModel.getWebSyncCode();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("\"Sin vincular\""));
        waitFor("phone confirmed the pairing", () -> server.backend.claimPair(code));
        // The TV sees the confirmation; then the sync server is gone, so no socket or vault pass redraws the page.
        for (int i = 0; i < 400 && sync.prefs.getLong(SyncPrefs.OPT_PAIR_CONFIRMED_AT, 0L) <= 0L; i++) {
            Thread.sleep(50);
        }
        int port = server.port();
        server.close();
        System.setProperty(StandInServer.SERVER_PROPERTY, "127.0.0.1:" + port);
        driver.waitFor(500);
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("\"Vinculado\"") && !texts.contains("\"Sin vincular\""));
    }

    /** A new start of the activity (the old one destroyed) leaves the phone seeing the TV online once. */
    @Test(timeout = 60_000)
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void restartLeavesTheTvOnlineOnce() throws Exception {
        AppRun.Driver driver = startApp();
        viewModel.openWebSync();
        String code = viewModel.getWebSyncCode();
        for (int i = 0; i < 400 && !server.backend.claimPair(code); i++) {
            driver.waitFor(50);
        }
        for (int i = 0; i < 400 && viewModel.orgState.peek() == null; i++) {
            driver.waitFor(50);
        }
        controller.pause().stop().destroy();
        driver = startApp();
        // The new start's socket is open once its org state came.
        for (int i = 0; i < 400 && viewModel.orgState.peek() == null; i++) {
            driver.waitFor(50);
        }
        for (int i = 0; i < 100 && !server.backend.phoneStatus().startsWith("online [robolectric (tv)],"); i++) {
            driver.waitFor(50);
        }
        assertTrue(server.backend.phoneStatus(), server.backend.phoneStatus().startsWith("online [robolectric (tv)],"));
    }

    @Test(timeout = 60_000)
    public void phoneCardPairsAndThePhonesChangesReachTheTv() throws Exception {
        viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.openWebSync();
        String code = viewModel.getWebSyncCode();
        SyncPrefs sync = viewModel.getRemoteBridge();
        waitFor("sync account made", sync::isLinked);

        // The phone scans the code once the TV has started asking for it.
        waitFor("phone confirmed the pairing", () -> server.backend.claimPair(code));
        waitFor("socket open", () -> sync.getConnectionState().getValue() == SyncConnectionState.REALTIME
                && viewModel.orgState.peek() != null);
        String accountId = sync.accountId();

        // The phone hides a channel; the TV opens the key with the account secret.
        String sealed = CryptoUtils.encrypt("canal:la1", sync.secretKey());
        assertTrue(server.backend.phoneOp(accountId, new JSONObject().put("t", "hide").put("key", sealed).put("on", true)));
        waitFor("phone's op applied", () -> ((Set<?>) viewModel.syncHiddenKeys.peek()).contains("canal:la1"));

        // A voice request from the phone is answered, sealed, that voice control isn't available yet.
        server.backend.sendToDevice(accountId, sync.deviceId(), new JSONObject().put("type", "req").put("id", "r1").put("from", "phone-1")
                .put("body", CryptoUtils.encrypt("{\"say\":\"canal 1\"}", sync.secretKey())));
        waitFor("voice request answered", () -> !server.backend.exchanged(accountId).isEmpty());
        JSONObject answer = server.backend.exchanged(accountId).get(0);
        assertEquals("r1", answer.getString("id"));
        assertEquals("no_disponible", new JSONObject(new String(CryptoUtils.decrypt(answer.getString("body"), sync.secretKey()),
                StandardCharsets.UTF_8)).getString("error"));

        // The vault holds this device, sealed; the status export is stored for the phone.
        waitFor("vault written and status exported", () -> {
            try {
                return server.backend.vault(accountId, "lists") != null && server.backend.stored(accountId, "lstatus") != null;
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
        JSONObject vault = new JSONObject(new String(CryptoUtils.decrypt(server.backend.vault(accountId, "lists").getString("data"),
                sync.secretKey()), StandardCharsets.UTF_8));
        assertEquals(2, vault.getJSONObject("devices").getJSONObject(sync.deviceId()).getInt("syncVersion"));
        JSONObject status = new JSONObject(new String(CryptoUtils.decrypt(server.backend.stored(accountId, "lstatus")
                .getString(sync.deviceId()), sync.secretKey()), StandardCharsets.UTF_8));
        assertEquals(sync.deviceId(), status.getString("dev"));
        assertNotNull(status.getJSONObject("lists"));

        // The phone adds an M3U list to the vault; the TV imports it.
        String url = "http://iptv.example/movil.m3u";
        vault.put("lists", new JSONArray().put(new JSONObject().put("type", "m3u").put("url", url)));
        server.backend.phoneVault(accountId, "lists", CryptoUtils.encrypt(sync.secretKey(), vault.toString().getBytes(StandardCharsets.UTF_8)));
        waitFor("phone's list imported", () -> ((List<PlaylistEntity>) Await.await(c -> viewModel.getRepository().listNonStaging(c)))
                .stream().anyMatch(playlist -> playlist.id.equals("m3u-" + url.hashCode())));
    }
}
