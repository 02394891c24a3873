package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Await.await;

import android.app.Application;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J25: the carrier screen's check of the lists' servers against the carrier's block list. */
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

    private static FlagState check(StandInServer server, String carrier) {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.selectCarrier(carrier);
        PlaylistEntity playlist = new PlaylistEntity("p", "Mi lista", "m3u", server.baseUrl() + "/lista.m3u", "", "", null, null,
                0, false, 0, false, 0L, 0x1BC0);
        await(c -> viewModel.database.playlistDao().importPlaylist(playlist, (Continuation) c));
        return await(c -> CarrierCheck.INSTANCE.check(viewModel, (Continuation) c));
    }

    @Test
    public void listServerOnTheCarriersBlockListIsBlocked() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().blocked("movistar", Collections.singletonList("127.0.0.1"))).pointAppHere()) {
            FlagState status = check(server, "movistar");
            assertEquals(CarrierCheckOutcome.BLOCKED, status.state);
            assertEquals(1, status.count);
            StatusItemState item = (StatusItemState) status.items.get(0);
            assertEquals(HostCheckState.BLOCKED, item.state);
            assertEquals("Mi lista", item.title);
            assertEquals("127.0.0.1", item.subtitle);
        }
    }

    @Test
    public void answeringServerNotOnTheListIsAccessible() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().blocked("digi", Collections.singletonList("10.20.30.40"))).pointAppHere()) {
            FlagState status = check(server, "digi");
            assertEquals(CarrierCheckOutcome.OK, status.state);
            assertEquals(HostCheckState.OK, ((StatusItemState) status.items.get(0)).state);
        }
    }

    @Test
    public void missingBlockListLeavesTheOutcomeUnknown() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData().blocked("digi", Collections.singletonList("10.20.30.40"))).pointAppHere()) {
            assertEquals(CarrierCheckOutcome.UNKNOWN, check(server, "orange").state);
        }
    }
}
