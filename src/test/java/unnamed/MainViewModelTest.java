/*
 * Tests of MainViewModel built over the Robolectric application, calling its methods directly and
 * through the ScreenAction, MainAction and MainCallback objects the root content hands to screens.
 * Several tests check persistence by building a second view model, or by opening a new
 * SettingsStore, and reading the stored value back. storeChannels writes a playlist and channel
 * rows straight into the database for the link and search tests. After each test the database
 * singleton is closed and cleared, so every test starts from a fresh database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;
import static unnamed.Await.settle;

import android.app.Application;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;

/** The main view model's actions, through the callbacks the root content gives its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewModelTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private static Channel live(String name, String url) {
        // The id and tvg id are derived from the name, so channels with different names stay
        // distinct. Most of the remaining constructor slots are null.
        return new Channel("id-" + name, name, url, null, "Noticias", "tvg-" + name, null, 1, null, null, null, ContentType.LIVE,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void screensSwitchAndBackHandlersReturn() {
        MainViewModel viewModel = new MainViewModel(context);
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        viewModel.navigate(SearchScreen.INSTANCE);
        viewModel.navigate(SettingsScreen.INSTANCE);
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
        // After two navigations the back stack is list, search, settings. Whatever 8 and 5 select,
        // the assertions expect each one here to step back one screen.
        new ScreenAction(viewModel, 8).invoke();
        assertSame(SearchScreen.INSTANCE, viewModel.currentScreen());
        new ScreenAction(viewModel, 5).invoke();
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        // Back on the content list asks before leaving; confirming asks the activity to finish.
        new MainAction(viewModel, 27).invoke();
        assertTrue((Boolean) viewModel.showPrompt.getValue());
        new ScreenAction(viewModel, 2).invoke();
        assertFalse((Boolean) viewModel.showPrompt.getValue());
        assertTrue((Boolean) viewModel.exitRequested.getValue());
    }

    @Test
    public void openingAChannelShowsThePlayerAndRecordsTheWatch() {
        MainViewModel viewModel = new MainViewModel(context);
        Channel first = live("La 1", "http://tv.example/la1.m3u8");
        Channel second = live("La 2", "http://tv.example/la2.m3u8");
        // The first channel is opened through the callback and the second directly, and the second
        // is expected to replace the first's player screen.
        new MainCallback(viewModel, 18).invoke(first);
        viewModel.openChannel(second);
        settle(viewModel);
        assertEquals(new PlayerState(second), viewModel.currentScreen());
        assertSame(second, viewModel.currentChannel.getValue());
        // Zapping replaced the player screen: one back returns to the list.
        viewModel.goBack();
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        // Both watches are recorded. The order of the rows is not asserted, so the second channel
        // may be either row.
        List<HistoryRow> history = await(c -> viewModel.watchHistory.listRecent(10, c));
        assertEquals(2, history.size());
        assertTrue(history.get(0).id.equals("http://tv.example/la2.m3u8") || history.get(1).id.equals("http://tv.example/la2.m3u8"));
        assertEquals("http://tv.example/la2.m3u8", viewModel.settings.getLastChannelUrl());
    }

    @Test
    public void toggledFavouritePersists() {
        MainViewModel viewModel = new MainViewModel(context);
        Channel channel = live("La 1", "http://tv.example/la1.m3u8");
        new MainCallback(viewModel, 24).invoke(channel);
        assertTrue(viewModel.isFavorite(channel));
        // A fresh view model reads favourites from storage, so this checks persistence rather than
        // memory.
        MainViewModel restarted = new MainViewModel(context);
        assertTrue(restarted.isFavorite(channel));
        restarted.toggleFavorite(channel);
        assertFalse(new MainViewModel(context).isFavorite(channel));
    }

    /** Stores an enabled playlist "p" with live channels ch-0, ch-1… named after {@code names}. */
    private void storeChannels(String... names) {
        // The playlist goes in through the DAO. Channel rows then go in with raw SQL that sets
        // only the listed columns and binds values to the ? placeholders.
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        PlaylistEntity playlist = new PlaylistEntity("p", "Lista", "m3u", "http://lista.example/p.m3u", "", "", null, null, 0, false,
                0, true, 0L, 0x13C0);
        await(c -> database.playlistDao().importPlaylist(playlist, c));
        for (int i = 0; i < names.length; i++) {
            database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO channels (playlistId, position, channelId, name, streamUrl, "
                    + "contentType) VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"p", i, "ch-" + i, names[i], "http://tv.example/" + i, "LIVE"});
        }
    }

    @Test
    public void channelLinkPlaysTheLinkedChannel() {
        storeChannels("La 1", "Teledeporte");
        MainViewModel viewModel = new MainViewModel(context);
        // ch-1 is the channel id storeChannels gave to the second name, Teledeporte.
        DeepLinkState.navState.setValue("enlace:canal/ch-1");
        viewModel.handleLink((String) DeepLinkState.navState.getValue());
        settle(viewModel);
        assertEquals("Teledeporte", ((Channel) viewModel.currentChannel.getValue()).name);
        assertTrue(viewModel.currentScreen() instanceof PlayerState);
    }

    @Test
    public void searchFindsLiveChannelsByName() {
        storeChannels("La 1", "Teledeporte", "La 2");
        MainViewModel viewModel = new MainViewModel(context);
        // The stored query comes back trimmed. "La 1" and "La 2" match "la" while "Teledeporte"
        // does not, so matching ignores case.
        viewModel.searchChannels("  la ");
        settle(viewModel);
        assertEquals("la", viewModel.searchQuery.getValue());
        assertEquals(2, ((List) viewModel.searchResults.getValue()).size());
        // A blank query empties the results at once, without waiting for settle.
        viewModel.searchChannels(" ");
        assertTrue(((List) viewModel.searchResults.getValue()).isEmpty());
    }

    @Test
    public void audioDelayStepsStayWithinFiveSecondsAndPersist() {
        MainViewModel viewModel = new MainViewModel(context);
        // Three steps down give -150 ms, so one step is 50 ms.
        viewModel.stepAudioDelay(-3);
        assertEquals(-150, viewModel.audioDelay.getIntValue());
        assertTrue((Boolean) viewModel.showAudioDelay.getValue());
        // 500 steps from -150 would reach 24850 ms, but the stored delay stops at the 5000 ms
        // limit.
        viewModel.stepAudioDelay(500);
        assertEquals(5000, new SettingsStore(context).getAudioDelayMs());
    }

    @Test
    public void changedSettingPersistsAndIsShown() {
        MainViewModel viewModel = new MainViewModel(context);
        // The version is read first so the test can check that one update raises it by exactly
        // one.
        int version = (Integer) viewModel.settingsVersion.getValue();
        viewModel.updateSettings((Function1<SettingsStore, Unit>) store -> {
            store.setAspectMode(AspectMode.FILL);
            return Unit.INSTANCE;
        });
        assertEquals(AspectMode.FILL, new SettingsStore(context).getAspectMode());
        assertEquals(version + 1, viewModel.settingsVersion.getValue());
    }
}
