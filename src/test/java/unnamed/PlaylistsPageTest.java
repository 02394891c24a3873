/*
 * Imports an M3U list through the view model, as the wizard does, then uses the playlists page's
 * actions on it. A refresh ends with no loading ids and with finished progress. The menu switch
 * persists updateOnStart. Confirming deletion removes the list and all its content. Each step is
 * followed by Await.settle before state is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J2/J3: the playlists page (ConnectionScreens), its refresh and its menu (ServerEditDialog) on a list the wizard imported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistsPageTest {
    /**
     * close() calls it without a null check, so the test must assign it.
     */
    private StandInServer server;

    @After
    public void close() {
        server.close();
        DalrimexDatabase.instance.close();
        DalrimexDatabase.instance = null;
    }

    @Test
    public void refreshEndsAndMenuSavesUpdateOnStartAndDeleteTakesTheListsChannels() throws Exception {
        StandInData data = new StandInData().playlist(CatalogImportTest.M3U);
        server = new StandInServer(data).pointAppHere();
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // An M3U source takes only the URL; the three other fields are empty.
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/lista.m3u");
        Await.settle(viewModel);
        viewModel.loadPlaylists();
        Await.settle(viewModel);
        PlaylistEntity playlist = (PlaylistEntity) viewModel.getPlaylists().get(0);
        // Per-playlist counts kept in statusState, keyed by playlist id.
        assertEquals(new Triple(2, 1, 1), ((java.util.Map) viewModel.statusState.getValue()).get(playlist.id));
        // "Actualizar ahora" on a list that changed: the refresh ends, so its row and the banner leave "Actualizando…"
        data.playlist(CatalogImportTest.M3U + "#EXTINF:-1 group-title=\"Nacionales\",Cuatro\nhttp://tv.example/live/cuatro.ts\n");
        viewModel.refreshPlaylist(playlist.id);
        Await.settle(viewModel);
        // Ending the refresh empties the loading ids and finishes the banner's progress.
        assertTrue(viewModel.getLoadingIds().isEmpty());
        assertTrue(viewModel.playlistProgress().isFinished());

        MutableState selected = ComposerUtils.mutableStateOf(playlist);
        new StreamFormatSwitcher(viewModel, playlist, selected).invoke();
        Await.settle(viewModel);
        // Invoking the switcher persisted updateOnStart as true.
        assertTrue(((PlaylistEntity) viewModel.getPlaylists().get(0)).updateOnStart);

        new ConfirmLambda(viewModel, playlist, ComposerUtils.mutableStateOf(playlist), selected, 10).invoke();
        Await.settle(viewModel);
        assertTrue(viewModel.getPlaylists().isEmpty());
        // After deletion the playlist id has no content left in any of the three counts.
        assertEquals(new kotlin.Triple(0, 0, 0), await(c -> viewModel.catalogRefresher().countContent(playlist.id, c)));
    }
}
