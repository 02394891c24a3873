/*
 * Drives MainViewModel over a database filled by hand. Playlist rows go in through the DAO and
 * channel rows through raw SQL, then a test calls reloadSection or another view-model action.
 * After any action that starts background work, settle waits for the jobs before values such as
 * channels, vodItems, savedItems or recentItems are read. The few reads without settle check that
 * an action updates its list at once. Search is tested by calling SearchCatalog.searchCatalog on
 * items built from rowsAfter. The shared database instance is closed and cleared after each test,
 * so every view model starts from an empty database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.Await.await;
import static unnamed.Await.settle;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import tv.dalrimex.app.data.db.DalrimexDatabase;

/** The content screen's lists: section load, the user's channel edits and order, group order, removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelListsTest {
    /**
     * This one application context is used both for the database singleton and for every
     * MainViewModel in a test.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // The check is needed because a test such as groupsListFavouritesFirstThenTheSavedOrder
        // may never open the database.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private void storeChannels(String group, String... names) {
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        PlaylistEntity playlist = new PlaylistEntity("p", "Lista", "m3u", "http://lista.example/p.m3u", "", "", null, null, 0, false,
                0, true, 0L, 0x13C0);
        await(c -> database.playlistDao().importPlaylist(playlist, c));
        for (int i = 0; i < names.length; i++) {
            // Raw SQL skips the refresh path, so the catalogue holds exactly these rows in this
            // position order.
            database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO channels (playlistId, position, channelId, name, streamUrl, "
                    + "groupTitle, contentType) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{"p", i, "ch-" + i, names[i], "http://tv.example/" + i, group, "LIVE"});
        }
    }

    /**
     * Imports an empty playlist row with the given id, passing order as its order value.
     */
    private void storePlaylist(String id, int order) {
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        PlaylistEntity playlist = new PlaylistEntity(id, "Lista " + id, "m3u", "http://lista.example/" + id + ".m3u", "", "", null, null, 0,
                false, order, true, 0L, 0x13C0);
        await(c -> database.playlistDao().importPlaylist(playlist, c));
    }

    /**
     * The channel id is the playlist id followed by the position, e.g. "p3". seriesId may be null
     * for non-episodes.
     */
    private void storeRow(String playlistId, int position, String name, String url, String group, String type, String seriesId) {
        DalrimexDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("INSERT INTO channels (playlistId, position, "
                + "channelId, name, streamUrl, groupTitle, contentType, seriesId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{playlistId, position, playlistId + position, name, url, group, type, seriesId});
    }

    /**
     * Takes Object because the view model's values are read raw and cast per element.
     */
    private static List<String> names(Object channels) {
        ArrayList<String> names = new ArrayList<>();
        for (Object channel : (List) channels) {
            names.add(((Channel) channel).name);
        }
        return names;
    }

    @Test
    public void sectionLoadsWithTheUsersEditsAndOrder() {
        storeChannels("Noticias", "La 1", "La 2", "24h");
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        assertTrue(viewModel.screenState.getValue() instanceof LoadedState);
        // The list follows the stored position order.
        assertEquals(Arrays.asList("La 1", "La 2", "24h"), names(viewModel.channels.getValue()));

        Channel second = (Channel) ((List) viewModel.channels.getValue()).get(1);
        // editChannel trims the name, so "  Dos  " becomes "Dos", and reads "7" as number 7. The
        // group stays Noticias, as the next assertions show.
        viewModel.editChannel(second, "name", "  Dos  ");
        viewModel.editChannel(second, "number", "7");
        settle(viewModel);
        Channel edited = (Channel) ((List) viewModel.channels.getValue()).get(1);
        assertEquals("Dos", edited.name);
        assertEquals(Integer.valueOf(7), edited.number);
        assertEquals("Noticias", edited.groupTitle);

        // The listed URLs come first in the given order, 2 and then 0. The unlisted channel (Dos,
        // URL 1) follows. The list updates without settle.
        viewModel.setChannelOrder("Noticias", Arrays.asList("http://tv.example/2", "http://tv.example/0"));
        assertEquals(Arrays.asList("24h", "La 1", "Dos"), names(viewModel.channels.getValue()));
    }

    @Test
    public void theCatalogueListsThroughTheChannelIndex() {
        storePlaylist("p", 0);
        storePlaylist("q", 1);
        // p has two La 1 rows on one URL and q has a La 1 on another URL, so duplicates across and
        // within playlists are both present.
        storeRow("p", 0, "La 1", "http://a.example/la1", "Noticias", "LIVE", null);
        storeRow("p", 1, "La 1", "http://a.example/la1", "Noticias", "LIVE", null);
        storeRow("p", 2, "XXX Noche", "http://a.example/x", "Noticias", "LIVE", null);
        storeRow("q", 0, "La 1", "http://b.example/la1", "Noticias", "LIVE", null);
        storeRow("p", 3, "Risas", "http://a.example/risas.mp4", "Comedia", "MOVIE", null);
        storeRow("p", 4, "Lágrimas", "http://a.example/lagrimas.mp4", "Drama", "MOVIE", null);
        storeRow("p", 5, "Show S01E01", "http://a.example/s1e1.mp4", "Series", "EPISODE", "show");
        storeRow("p", 6, "Show S01E02", "http://a.example/s1e2.mp4", "Series", "EPISODE", "show");
        storeRow("p", 7, "Noche", "http://a.example/noche", "XXX-Adultos", "LIVE", null);
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.settings.preferences.edit().putBoolean("parental_hide_adult", true).apply();
        viewModel.reloadSection();
        settle(viewModel);
        // The three La 1 rows show as two entries, and XXX Noche is dropped once
        // parental_hide_adult is set.
        assertEquals(Arrays.asList("La 1", "La 1"), names(viewModel.filterForSection((List) viewModel.channels.getValue())));
        // The adult group is also left out of the group counts, not only its channels.
        assertFalse(viewModel.groupCounts.getValue().toString().contains("XXX-Adultos"));
        Channel first = (Channel) ((List) viewModel.channels.getValue()).get(0);
        // sourcesOf on the first entry lists both URLs, a.example before b.example.
        assertEquals(Arrays.asList("http://a.example/la1", "http://b.example/la1"), urls(viewModel.sourcesOf(first)));

        viewModel.setSection(Section.MOVIES);
        // Selecting Comedia narrows the movies to Risas, leaving out Lágrimas in Drama.
        viewModel.selectGroup("Comedia");
        settle(viewModel);
        assertEquals(Arrays.asList("Risas"), names(viewModel.vodItems.getValue()));

        viewModel.setSection(Section.SERIES);
        viewModel.reloadSection();
        settle(viewModel);
        // The two episodes with seriesId "show" fold into one Show item in the series section.
        assertEquals(Arrays.asList("Show"), names(viewModel.vodItems.getValue()));
        viewModel.openContent((Channel) ((List) viewModel.vodItems.getValue()).get(0));
        settle(viewModel);
        // After openContent, episodes("show", null) lists both episodes in position order.
        assertEquals(Arrays.asList("Show S01E01", "Show S01E02"), names(viewModel.episodes("show", null)));
    }

    @Test
    public void theSearchKeyOpensTheSearchWhichMatchesTitlesWithoutAccents() {
        storePlaylist("p", 0);
        storeRow("p", 0, "Canción TV", "http://a.example/cancion", "Música", "LIVE", null);
        storeRow("p", 1, "Cine Club", "http://a.example/cine.mp4", "Cine", "MOVIE", null);
        MainViewModel viewModel = new MainViewModel(context);
        // onRemoteKey returns true when it handles the search key, and the screen stack then has
        // SearchScreen on top.
        assertTrue(viewModel.onRemoteKey(android.view.KeyEvent.KEYCODE_SEARCH));
        assertTrue(viewModel.currentScreen() instanceof SearchScreen);

        List<ContentItem> all = new ArrayList<>();
        List<ChannelRow> rows = await(c -> viewModel.database.channelDao().rowsAfter(0L, 10, c));
        for (ChannelRow row : rows) {
            all.add(ContentItem.of(row.toChannel()));
        }
        MutableState loading = new MutableState(Boolean.TRUE);
        // The unaccented query "cancion" matches "Canción TV" only, not "Cine Club", and loading
        // is set to FALSE when done.
        List found = await(c -> SearchCatalog.searchCatalog(all, "cancion", viewModel, loading, c));
        assertEquals(1, found.size());
        assertEquals("Canción TV", ((ContentItem) found.get(0)).title);
        assertEquals(Boolean.FALSE, loading.getValue());
    }

    /** A search cancelled while its index is built (typing restarts the search) keeps no index, so the next search still finds. */
    @Test
    public void aSearchCancelledWhileIndexingKeepsNoIndex() {
        storePlaylist("p", 0);
        storeRow("p", 0, "Canción TV", "http://a.example/cancion", "Música", "LIVE", null);
        MainViewModel viewModel = new MainViewModel(context);
        List<ChannelRow> rows = await(c -> viewModel.database.channelDao().rowsAfter(0L, 10, c));
        List<ContentItem> all = Arrays.asList(ContentItem.of(rows.get(0).toChannel()));
        MutableState loading = new MutableState(Boolean.TRUE);
        try {
            await(c -> {
                // The job is cancelled before searchCatalog is even called, so the call can only
                // end with CancellationException.
                kotlinx.coroutines.JobKt.cancel(c.getContext(), null);
                return SearchCatalog.searchCatalog(all, "cancion", viewModel, loading, c);
            });
            fail("the cancelled search ended normally");
        } catch (java.util.concurrent.CancellationException expected) {
        }
        // A null searchIndex means the index is built again on the next call, which then finds the
        // entry.
        assertNull(viewModel.searchIndex);
        List found = await(c -> SearchCatalog.searchCatalog(all, "cancion", viewModel, loading, c));
        assertEquals(1, found.size());
    }

    @Test
    public void backFromAMovieOffersToResumeItInItsDetail() {
        storePlaylist("p", 0);
        storeRow("p", 0, "Risas", "http://a.example/risas.mp4", "Comedia", "MOVIE", null);
        storeRow("p", 1, "Lágrimas", "http://a.example/lagrimas.mp4", "Drama", "MOVIE", null);
        MainViewModel viewModel = new MainViewModel(context);
        List<ChannelRow> rows = await(c -> viewModel.database.channelDao().rowsAfter(0L, 10, c));
        Channel movie = rows.get(0).toChannel();
        // a movie left after a second is no resume point (the 15 s rule): its detail offers none
        Channel brief = rows.get(1).toChannel();
        viewModel.openContent(brief);
        viewModel.getPlayer();
        viewModel.openChannel(brief);
        settle(viewModel);
        viewModel.getPlayer().seekTo(1_000L);
        viewModel.goBack();
        settle(viewModel);
        assertTrue(viewModel.currentScreen() instanceof MovieDetail);
        assertNull(viewModel.resumePosition.getValue());
        viewModel.openContent(movie);
        viewModel.getPlayer();
        viewModel.openChannel(movie);
        settle(viewModel);
        // 30 000 ms is past the rule's limit, so back lands on MovieDetail with that resume point.
        viewModel.getPlayer().seekTo(30_000L);
        viewModel.goBack();
        settle(viewModel);
        assertTrue(viewModel.currentScreen() instanceof MovieDetail);
        assertEquals(Long.valueOf(30_000L), viewModel.resumePosition.getValue());
        // Reopening the detail reads the stored point back from the database.
        viewModel.openContent(movie);
        settle(viewModel);
        assertEquals(Long.valueOf(30_000L), viewModel.resumePosition.getValue());
        // the detail's play button resumes there, "Desde el principio" starts at 0
        new MainCallback(viewModel, 22).invoke(movie);
        assertEquals(30_000L, viewModel.getPlayer().getCurrentPosition());
        viewModel.goBack();
        new MainCallback(viewModel, 23).invoke(movie);
        assertEquals(0L, viewModel.getPlayer().getCurrentPosition());
        // left at 30 s again (left at once, the point would depend on how far the player got)
        viewModel.getPlayer().seekTo(30_000L);
        viewModel.goBack();
        settle(viewModel);
        // the continue tab lists it (not the movie left after a second); removing it there drops its resume point
        viewModel.setSection(Section.CONTINUE);
        viewModel.reloadSection();
        settle(viewModel);
        assertEquals(Arrays.asList("Risas"), names(viewModel.recentItems.getValue()));
        viewModel.removeFromList(movie);
        settle(viewModel);
        assertTrue(((List) viewModel.recentItems.getValue()).isEmpty());
        // findOne returns null, so removal deletes the resume row itself, not just the list entry.
        assertNull(await(c -> viewModel.database.resumeDao().findOne(movie.streamUrl, c)));
    }

    /** A channel whose group title is blank counts under "General", and the list with "General" selected shows it. */
    @Test
    public void aChannelWithABlankGroupIsListedUnderGeneral() {
        // A group title of two spaces counts as blank.
        storeChannels("  ", "Sin grupo");
        storeRow("p", 5, "Gol", "http://tv.example/gol", "Deportes", "LIVE", null);
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        // General is selected before composing, so LoadedContent renders that group.
        viewModel.selectGroup("General");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // LoadedContent gets the view model's current LoadedState and callbacks that do nothing,
        // so only rendering is tested.
        host.setContent(new ComposableFunction(1, (Function2) (c, changed) -> {
            ContentListScreens.LoadedContent((LoadedState) viewModel.screenState.getValue(), viewModel, (Function1) group -> Unit.INSTANCE,
                    (Function1) channel -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        }, false));
        // The host is measured and laid out at 960x540, and the main looper is idled so
        // composition runs before texts are read.
        host.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 960, 540);
        ShadowLooper.idleMainLooper();
        List<String> shown = ComposeRuntimeTest.texts(host.getRoot());
        assertTrue(shown.toString(), shown.contains("Sin grupo"));
        // Gol is in Deportes, so it must be absent from the General list.
        assertFalse(shown.contains("Gol"));
    }

    /** "Quitar de favoritos" in the Favoritos tab takes the entry off the tab at once. */
    @Test
    public void aFavouriteRemovedLeavesTheFavouritesTab() {
        storeChannels("Noticias", "La 1", "La 2");
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        Channel first = (Channel) ((List) viewModel.channels.getValue()).get(0);
        viewModel.toggleFavorite(first);
        viewModel.setSection(Section.FAVORITES);
        viewModel.reloadSection();
        settle(viewModel);
        assertEquals(Arrays.asList("La 1"), names(viewModel.savedItems.getValue()));
        // A second toggle removes the favourite, and savedItems is empty without reloadSection or
        // settle.
        viewModel.toggleFavorite(first);
        assertTrue(((List) viewModel.savedItems.getValue()).isEmpty());
    }

    /**
     * Pulls the URL of each candidate in order, for comparing with sourcesOf.
     */
    private static List<String> urls(List candidates) {
        ArrayList<String> urls = new ArrayList<>();
        for (Object candidate : candidates) {
            urls.add(((Candidate) candidate).url);
        }
        return urls;
    }

    @Test
    public void groupsListFavouritesFirstThenTheSavedOrder() {
        MainViewModel viewModel = new MainViewModel(context);
        // Group counts are set directly, with no database. The entry with empty name "" counts as
        // General.
        viewModel.groupCounts.setValue(Arrays.asList(new GroupCount("Cine", 3), new GroupCount("", 2), new GroupCount("Deportes", 4),
                new GroupCount("Vacío", 0)));
        viewModel.setGroupOrder(Arrays.asList("Deportes", "General"));
        viewModel.toggleGroupFavourite("Cine");
        // Favourite Cine comes first, then the saved order Deportes, General. groupNames(false)
        // leaves out Vacío with count 0, and groupNames(true) adds it last.
        assertEquals(Arrays.asList("Cine", "Deportes", "General"), viewModel.groupNames(false));
        assertEquals(Arrays.asList("Cine", "Deportes", "General", "Vacío"), viewModel.groupNames(true));
    }

    @Test
    public void theFavouritesTabListsAndRemovesFavourites() {
        storeChannels("Noticias", "La 1", "La 2");
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        viewModel.toggleFavorite((Channel) ((List) viewModel.channels.getValue()).get(1));
        viewModel.setSection(Section.FAVORITES);
        viewModel.reloadSection();
        settle(viewModel);
        assertEquals(Arrays.asList("La 2"), names(viewModel.savedItems.getValue()));
        // Toggling the item taken from savedItems removes the favourite. After a reload, both
        // savedItems and favorites are empty.
        viewModel.toggleFavorite((Channel) ((List) viewModel.savedItems.getValue()).get(0));
        viewModel.reloadSection();
        settle(viewModel);
        assertTrue(((List) viewModel.savedItems.getValue()).isEmpty());
        assertTrue(((List) viewModel.favorites.getValue()).isEmpty());
    }

    /** A group hidden in the channel settings leaves "Todos" at once, and after a new start. */
    @Test
    public void aHiddenGroupLeavesTheWholeList() {
        storeChannels("Noticias", "La 1");
        storeRow("p", 5, "Gol", "http://tv.example/gol", "Deportes", "LIVE", null);
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        // The hidden flag is stored: a new MainViewModel on the same context also leaves Deportes
        // out.
        viewModel.setGroupHidden("Deportes", true);
        settle(viewModel);
        assertEquals(Arrays.asList("La 1"), names(viewModel.channels.getValue()));
        MainViewModel restarted = new MainViewModel(context);
        restarted.reloadSection();
        settle(restarted);
        assertEquals(Arrays.asList("La 1"), names(restarted.channels.getValue()));
    }

    /** The parental switch "Ocultar contenido para adultos" (ActionTask 19) takes the adult channels out of the list at once. */
    @Test
    public void theAdultSwitchActsOnTheListAtOnce() {
        storeChannels("Noticias", "La 1", "XXX Noche");
        MainViewModel viewModel = new MainViewModel(context);
        viewModel.reloadSection();
        settle(viewModel);
        // No reloadSection follows the action, so the action with settle alone must produce the
        // filtered list.
        new ActionTask(viewModel, 19).invoke();
        settle(viewModel);
        assertEquals(Arrays.asList("La 1"), names(viewModel.channels.getValue()));
    }
}
