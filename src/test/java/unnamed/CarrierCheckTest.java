package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tv.dalrimex.app.R;
import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** J25: the check after the start (IspBlockChecker through CloudflareIps' block list) and the carrier screen's check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarrierCheckTest {
    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void listServerOnTheCarriersBlockListGivesTheVpnHintAfterTheStart() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().blocked("movistar", Collections.singletonList("127.0.0.1"))).pointAppHere()) {
            Application app = RuntimeEnvironment.getApplication();
            // The carrier was chosen before this start.
            app.getSharedPreferences("dalrimex_settings", 0).edit().putString("block_isp", "movistar").commit();
            PlaylistEntity playlist = new PlaylistEntity("p", "Mi lista", "m3u", server.baseUrl() + "/lista.m3u", "", "", null, null,
                    0, false, 0, false, 0L, 0x1BC0);
            await(c -> DalrimexDatabase.getInstance(app).playlistDao().importPlaylist(playlist, (Continuation) c));

            MainViewModel viewModel = new MainViewModel(app);
            // The main looper's clock runs beside the real one, so the start delay and the probe's timeout both pass.
            for (int i = 0; i < 1000 && !viewModel.vpnHintVisible.getValue(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(viewModel.vpnHintVisible.getValue());
            assertEquals(app.getString(R.string.vpn_hint_isp_block), ShadowToast.getTextOfLatestToast());

            FlagState status = await(c -> CarrierCheck.INSTANCE.check(viewModel, (Continuation) c));
            assertEquals(CarrierCheckOutcome.BLOCKED, status.state);
            assertEquals("127.0.0.1", ((StatusItemState) status.items.get(0)).subtitle);
        }
    }

    /** A carrier without a block list, chosen before the start, gets no VPN hint (the list of every carrier would give one). */
    @Test
    public void carrierWithoutABlockListGetsNoHintAfterTheStart() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().blocked("movistar", Collections.singletonList("127.0.0.1"))).pointAppHere()) {
            Application app = RuntimeEnvironment.getApplication();
            // A new process: no carrier applied and no block list fetched yet.
            HttpSupport.sourceUrl = "";
            CloudflareIps.blockedHosts = Collections.emptySet();
            CloudflareIps.lastFetchTime = 0L;
            app.getSharedPreferences("dalrimex_settings", 0).edit().putString("block_isp", "orange").commit();
            PlaylistEntity playlist = new PlaylistEntity("p", "Mi lista", "m3u", server.baseUrl() + "/lista.m3u", "", "", null, null,
                    0, false, 0, false, 0L, 0x1BC0);
            await(c -> DalrimexDatabase.getInstance(app).playlistDao().importPlaylist(playlist, (Continuation) c));

            MainViewModel viewModel = new MainViewModel(app);
            // Past the start delay and the probe of the list's server.
            for (int i = 0; i < 400 && !viewModel.vpnHintVisible.getValue(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertFalse(viewModel.vpnHintVisible.getValue());
        }
    }
}
