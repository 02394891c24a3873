package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** Sync with the phone: the TV makes its account, opens the sync socket and shares a hidden channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncSocketTest {
    private StandInServer server;
    private SyncPrefs sync;

    @Before
    public void start() throws Exception {
        server = new StandInServer(new StandInData()).pointAppHere();
        sync = new SyncPrefs(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        sync.disconnect();
        server.close();
    }

    private void linkAccount() throws InterruptedException {
        // runBlocking waits on the IO dispatcher until the login coroutine finishes and hands back
        // its result.
        Object linked = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> BuildersKt.withContext(Dispatchers.getIO(), new AccountLoginCoroutine(sync, null), c));
        assertEquals(Boolean.TRUE, linked);
    }

    @Test(timeout = 30_000)
    public void pairingIsConfirmedOnceThePhoneClaimsIt() throws Exception {
        linkAccount();
        // The poller asks about the stored pair id, which has to match the id the phone thread
        // claims.
        sync.prefs.edit().putString("pair_id", "pair-7").commit();
        sync.getSyncState().setValue(PairingStatus.WAITING);
        Thread phone = new Thread(() -> {
            // The phone scans the code a moment after the TV started asking.
            for (int i = 0; i < 50 && !server.backend.claimPair("pair-7"); i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt simply ends the phone thread.
                    return;
                }
            }
        });
        phone.start();
        // This blocks until the poller returns. The test's 30-second timeout bounds the wait.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> PairingStatusPollerKt.pairingStatusPoller(sync, c));
        phone.join();
        assertEquals(PairingStatus.CONFIRMED, sync.getSyncState().getValue());
        // Confirmation also stores a nonzero pair_confirmed_at time.
        assertTrue(sync.prefs.getLong("pair_confirmed_at", 0L) > 0L);
    }

    @Test
    public void hiddenChannelReachesTheAccountsStateSealed() throws Exception {
        linkAccount();
        assertTrue(sync.isLinked());
        assertNotNull(sync.getSecretKey());

        // The listener fills a blocking queue, so the test can wait on poll with a time limit.
        LinkedBlockingQueue<OrgState> states = new LinkedBlockingQueue<>();
        sync.setStateListener(state -> {
            states.add((OrgState) state);
            return Unit.INSTANCE;
        });
        sync.connect(sync.accountId(), sync.token());
        // The first state after connecting has version 0.
        assertEquals(0, states.poll(10, TimeUnit.SECONDS).getVersion());

        sync.sendHidden("canal:la1", true);
        OrgState changed = states.poll(10, TimeUnit.SECONDS);
        // Sending one hidden channel raises the version to 1 with one entry.
        assertEquals(1, changed.getVersion());
        assertEquals(1, changed.getHidden().size());
        // The server keeps only the sealed key; the TV opens it with the account secret.
        String sealed = changed.getHidden().get(0);
        assertEquals("canal:la1", new String(CryptoUtils.decrypt(sealed, sync.getSecretKey()), "UTF-8"));
        JSONObject onServer = server.backend.orgState(sync.accountId());
        // The server holds the same sealed string, not the plain "canal:la1".
        assertEquals(sealed, onServer.getJSONArray("hidden").getString(0));
    }
}
