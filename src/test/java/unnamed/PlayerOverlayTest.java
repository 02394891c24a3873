package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J8: the player overlay's in-player guide (groups and channels of the channel index) and its number entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerOverlayTest {
    private StandInServer server;

    @After
    public void close() {
        server.close();
        DalrimexDatabase.instance.close();
        DalrimexDatabase.instance = null;
    }

    @Test
    public void guideListsTheGroupsChannelsAndATypedNumberPlays() throws Exception {
        server = new StandInServer(new StandInData().playlist(CatalogImportTest.M3U)).pointAppHere();
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/lista.m3u");
        Await.settle(viewModel);
        viewModel.reloadSection();
        Await.settle(viewModel);

        viewModel.selectGroup("Nacionales");
        viewModel.guide.refresh();
        Await.settle(viewModel);
        GuideData guide = viewModel.guide.currentData();
        GuideGroup selected = (GuideGroup) guide.groups().get(guide.selectedIndex());
        assertEquals("Nacionales", selected.name());
        assertEquals(2, selected.count());
        List entries = guide.entries;
        assertEquals("La 1", ((GuideEntry) entries.get(0)).title);
        assertEquals("Antena", ((GuideEntry) entries.get(1)).title);

        MutableState typed = ComposerUtils.mutableStateOf("1");
        CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, new NumberInputEffect(viewModel, null, typed), 3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", typed.peek());
        assertEquals("La 1", viewModel.currentChannel().name);
    }
}
