/*
 * Drives M3U and Xtream imports against a StandInServer and checks what reaches the catalogue.
 * Most tests first register a PlaylistEntity through importPlaylist, then run
 * CatalogRefresher2.enqueue and read back through pageChannels, channelByUrl and loadPlaylist.
 * Enqueuing the stored row again with unchanged content returns Ready rather than ReadyWithStats,
 * which is how skipped re-ingestion shows. The two parser tests call M3uParser and XtreamParser
 * directly on strings. All tests share the static DalrimexDatabase.instance, so close shuts the
 * server and clears that instance after each test, and the next test gets a fresh database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J4: an M3U playlist is imported through CatalogRefresher2 into the catalogue; the parser's classification rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogImportTest {
    /** The playlist fixture the provider tests share. */
    static final String M3U = "#EXTM3U x-tvg-url=\"http://guia.example/epg.xml\"\n"
            + "#EXTINF:-1 tvg-id=\"la1.es\" tvg-chno=\"1\" group-title=\"Nacionales\" catchup=\"shift\" catchup-days=\"3\",La 1\n"
            + "http://tv.example/live/la1.m3u8\n"
            + "#EXTINF:-1 group-title=\"Nacionales\",Antena\n"
            + "http://tv.example/live/antena.ts\n"
            + "#EXTINF:-1 group-title=\"Peliculas HD\",Cine\n"
            + "http://tv.example/cine.mp4\n"
            + "#EXTINF:-1 group-title=\"Series\",Show S01E02\n"
            + "http://tv.example/series/show/102.mkv\n";

    /**
     * Set only by tests that need HTTP; the parser tests leave it null, and close checks for that.
     */
    private StandInServer server;

    /**
     * Runs after every test, including failed ones, so a server left open or a database left set
     * never carries into the next test.
     */
    @After
    public void close() {
        if (server != null) {
            server.close();
        }
        // Closing alone is not enough: the field is also nulled so the next getInstance or
        // refresher builds a new database instead of reusing a closed one.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /**
     * Keeps only the display names in list order, so the assertions check order as well as
     * membership.
     */
    private static List<String> names(List<Channel> channels) {
        List<String> names = new ArrayList<>();
        for (Channel channel : channels) {
            names.add(channel.name);
        }
        return names;
    }

    @Test
    public void importsM3uIntoTheCatalogueAndSkipsAnUnchangedList() throws Exception {
        server = new StandInServer(new StandInData().playlist(M3U));
        CatalogRefresher2 refresher = new CatalogRefresher2(RuntimeEnvironment.getApplication());
        PlaylistEntity playlist = new PlaylistEntity("p", "Mi lista", "m3u", server.baseUrl() + "/lista.m3u", "", "", null, null,
                0, false, 0, false, 0L, 0x1BC0);
        // The playlist row must exist first; enqueue refreshes it, and loadPlaylist later reads it
        // back by its id "p".
        await(c -> refresher.getApi().importPlaylist(playlist, c));

        // The fixture has four entries, two live, one movie and one episode, so the stats carry 4.
        RefreshResult first = await(c -> refresher.enqueue(playlist, false, c));
        assertEquals(new ReadyWithStats(4), first);
        // Inside the Nacionales group the file order is kept: La 1, then Antena.
        assertEquals(Arrays.asList("La 1", "Antena"), names(await(c -> refresher.pageChannels("LIVE", "Nacionales", 50, 0, c))));
        // A null group covers every movie group, and only the .mp4 entry is a movie.
        assertEquals(Arrays.asList("Cine"), names(await(c -> refresher.pageChannels("MOVIE", null, 50, 0, c))));
        Channel la1 = await(c -> refresher.channelByUrl("http://tv.example/live/la1.m3u8", c));
        // The catchup attributes of the EXTINF line are kept: catchup-days="3" becomes 3 and
        // catchup="shift" becomes the mode.
        assertEquals(Integer.valueOf(3), la1.catchupDays);
        assertEquals("shift", la1.catchupMode);
        // the alternate Xtream form of a live URL finds the same channel
        Channel antena = await(c -> refresher.findChannelByUrl("http://tv.example/live/antena.m3u8", c));
        assertEquals("Antena", antena.name);

        // The stored row takes its EPG URL from the x-tvg-url attribute of the #EXTM3U header
        // line.
        PlaylistEntity stored = await(c -> refresher.getApi().loadPlaylist("p", c));
        assertEquals("http://guia.example/epg.xml", stored.epgUrl);
        assertEquals("ok", stored.loadState);
        assertTrue(stored.getCatalogSignature().startsWith("connection-v1|"));

        // same content again: the stored signature matches, nothing is re-ingested
        assertSame(Ready.INSTANCE, await(c -> refresher.enqueue(stored, false, c)));
        // The count is still 4 after the skipped refresh, because the existing rows were left in
        // place.
        assertEquals(4, (int) (Integer) await(c -> refresher.refreshAndCountById("p", c)));
    }

    @Test
    public void withoutPremiumASecondM3uListIsRefused() throws Exception {
        server = new StandInServer(new StandInData().playlist(M3U)).pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        MainViewModel viewModel = new MainViewModel(app);
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/lista.m3u");
        // settle returns only when the import's background jobs are done, so syncFinished already
        // reflects the first import.
        Await.settle(viewModel);
        assertEquals(Boolean.TRUE, viewModel.syncFinished.getValue());

        // A second M3U URL is refused. The free_tier_m3u_pro text appears both as syncError and as
        // a toast, and the stored playlists stay at one.
        viewModel.importSetupSource(SetupSource.M3U, "", "", "", server.baseUrl() + "/otra.m3u");
        Await.settle(viewModel);
        String refusal = app.getString(tv.dalrimex.app.R.string.free_tier_m3u_pro);
        assertEquals(refusal, viewModel.syncError.getValue());
        assertEquals(refusal, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((List<?>) await(c -> viewModel.getRepository().getPlaylists(c))).size());
    }

    @Test
    public void recargarReadsTheProvidersChangedList() throws Exception {
        // The StandInData is kept so its playlist can be changed after the first import. The later
        // assertion shows that the server answers with the changed text.
        StandInData data = new StandInData().playlist(M3U);
        server = new StandInServer(data);
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        PlaylistEntity playlist = new PlaylistEntity("p", "Mi lista", "m3u", server.baseUrl() + "/lista.m3u", "", "", null, null, 0, false,
                0, true, 0L, 0x13C0);
        // The row is stored straight through the DAO, so nothing is ingested before the callback
        // runs.
        await(c -> viewModel.database.playlistDao().importPlaylist(playlist, c));
        data.playlist = M3U + "#EXTINF:-1 group-title=\"Nacionales\",Nueva\nhttp://tv.example/live/nueva.ts\n";
        // After the provider's list gains an entry, this view-model callback runs and settle waits
        // for its jobs. The new entry must appear, so the callback has to download the list again.
        new ViewModelCallback(viewModel, 22).invoke(6);
        Await.settle(viewModel);
        // filterForSection turns the raw channels into what the section shows, and the appended
        // Nueva comes after the original two.
        assertEquals(Arrays.asList("La 1", "Antena", "Nueva"), names(viewModel.filterForSection((List) viewModel.channels.getValue())));
    }

    @Test
    public void failedDownloadIsReportedAndLeavesTheCatalogue() throws Exception {
        // An empty StandInData serves nothing, so the request for /nada.txt gets a 404.
        server = new StandInServer(new StandInData());
        CatalogRefresher2 refresher = new CatalogRefresher2(RuntimeEnvironment.getApplication());
        PlaylistEntity missing = new PlaylistEntity("q", "Otra", "m3u", server.baseUrl() + "/nada.txt", "", "", null, null,
                0, false, 0, false, 0L, 0x1BC0);
        await(c -> refresher.getApi().importPlaylist(missing, c));
        // The status code ends up in the Failed reason "http:404"; the row's loadState becomes
        // error, and the live count stays 0.
        assertEquals(new Failed("http:404"), await(c -> refresher.enqueue(missing, false, c)));
        PlaylistEntity failed = await(c -> refresher.getApi().loadPlaylist("q", c));
        assertEquals("error", failed.loadState);
        assertEquals(0, (int) (Integer) await(c -> refresher.liveChannelCount(c)));
    }

    @Test
    public void importsXtreamLiveAndVodAndRejectsAWrongAccount() throws Exception {
        // A single account, ana/clave. The same M3U fixture backs the Xtream live, movie and
        // series sections here.
        StandInData data = new StandInData().playlist(M3U).account(new StandInData.Account("ana", "clave"));
        server = new StandInServer(data);
        CatalogRefresher2 refresher = new CatalogRefresher2(RuntimeEnvironment.getApplication());
        PlaylistEntity xtream = new PlaylistEntity("x", "Xtream", "xtream", server.baseUrl(), "ana", "clave", null, null,
                0, false, 0, false, 0L, 0x1BC0);
        // This row differs from xtream by its password, and also by the order value 1.
        PlaylistEntity wrong = new PlaylistEntity("w", "Mal", "xtream", server.baseUrl(), "ana", "otra", null, null,
                0, false, 1, false, 0L, 0x1BC0);
        await(c -> refresher.getApi().importPlaylist(xtream, c));
        await(c -> refresher.getApi().importPlaylist(wrong, c));

        // The wrong password gives Failed("auth"), and the good account is enqueued after it and
        // still succeeds.
        assertEquals(new Failed("auth"), await(c -> refresher.enqueue(wrong, false, c)));
        RefreshResult result = await(c -> refresher.enqueue(xtream, false, c));
        assertTrue(result.toString(), result instanceof ReadyWithStats);
        assertEquals(Arrays.asList("La 1", "Antena"), names(await(c -> refresher.pageChannels("LIVE", null, 50, 0, c))));
        List<Channel> movies = await(c -> refresher.pageChannels("MOVIE", null, 50, 0, c));
        assertEquals(Arrays.asList("Cine"), names(movies));
        // With no detail JSON, the plot is built from the name and the group: "Cine (Peliculas
        // HD)".
        assertEquals("Cine (Peliculas HD)", XtreamInfoKt.xtreamMovieInfo(movies.get(0), null).plot);
        List<Channel> series = await(c -> refresher.pageChannels("SERIES", null, 50, 0, c));
        assertEquals(1, series.size());
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // episodesOf takes the series row's streamUrl and seriesId; the episode from S01E02
        // carries number 2.
        List<Channel> episodes = await(c -> viewModel.getApi().episodesOf(series.get(0).streamUrl, series.get(0).seriesId, c));
        assertEquals(Integer.valueOf(2), episodes.get(0).episodeNumber);
        PlaylistEntity account = await(c -> refresher.getApi().loadPlaylist("x", c));
        // The account status is saved on the playlist row during the refresh.
        assertEquals("Active", account.accStatus);
        // the same sections again (downloaded by FileDownloadDigester): nothing is re-ingested
        assertSame(Ready.INSTANCE, await(c -> refresher.enqueue(account, false, c)));
        // a changed live section is read again from the downloaded files
        data.playlist = M3U + "#EXTINF:-1 group-title=\"Nacionales\",Nueva\nhttp://tv.example/live/nueva.ts\n";
        // The row is reloaded so that enqueue compares against the signature the last refresh
        // stored, not the older object.
        PlaylistEntity stored = await(c -> refresher.getApi().loadPlaylist("x", c));
        assertTrue(await(c -> refresher.enqueue(stored, false, c)) instanceof ReadyWithStats);
        assertEquals(Arrays.asList("La 1", "Antena", "Nueva"), names(await(c -> refresher.pageChannels("LIVE", null, 50, 0, c))));
    }

    @Test
    public void xtreamParserBuildsEpisodesAndFillsMissingInfo() {
        // Season "2" lists two episodes. The second has only episode_num, and it is dropped, since
        // the result holds one episode.
        String series = "{\"episodes\":{\"2\":[{\"id\":\"77\",\"episode_num\":3,\"title\":\"Piloto\",\"container_extension\":\"mkv\","
                + "\"info\":{\"movie_image\":\"http://img/77.jpg\",\"duration_secs\":\"1500\"}},{\"episode_num\":4}]}}";
        List<Channel> episodes = XtreamParser.parseEpisodes(series, "xt-series-9", "Show", "Dramas", new UrlBuilder("http://host:8080/", "ana", "clave"));
        assertEquals(1, episodes.size());
        Channel episode = episodes.get(0);
        // The id is "xt-ep-" plus the episode id 77. The name joins series name, S02E03 (from
        // season key 2 and episode_num 3) and title. The URL is base/series/user/password/77.mkv.
        assertEquals("xt-ep-77", episode.id);
        assertEquals("Show S02E03 · Piloto", episode.name);
        assertEquals("http://host:8080/series/ana/clave/77.mkv", episode.streamUrl);
        // The string duration_secs "1500" is read as the integer 1500.
        assertEquals(Integer.valueOf(1500), episode.durationSecs);

        Channel base = episodes.get(0);
        // A rating of "0" loses to rating_5based 4.5. The year is taken from releasedate
        // 2019-05-01, and the empty first backdrop entry is skipped for the second.
        Channel filled = XtreamParser.fillMissingInfo(base, "{\"info\":{\"description\":\"Texto\",\"rating\":\"0\",\"rating_5based\":4.5,"
                + "\"releasedate\":\"2019-05-01\",\"backdrop_path\":[\"\",\"http://img/b.jpg\"]}}");
        assertEquals("Texto", filled.plot);
        assertEquals("4.5", filled.rating);
        assertEquals("2019", filled.year);
        assertEquals("http://img/b.jpg", filled.backdropUrl);
        // Input that is not JSON returns the very same instance, unchanged.
        assertSame(base, XtreamParser.fillMissingInfo(base, "not json"));

        // On a live URL, .m3u8 is swapped for .ts and the query stays; a movie path gives null.
        assertEquals("http://h/live/u/p/7.ts?x=1", XtreamParser.alternateStreamUrl("http://h/live/u/p/7.m3u8?x=1"));
        assertNull(XtreamParser.alternateStreamUrl("http://h/movie/u/p/7.mp4"));
    }

    @Test
    public void parserClassifiesEntriesByExtensionPathGroupAndEpisodeMarkers() {
        List<Channel> channels = new ArrayList<>();
        // The lines go in as a sequence, and each parsed channel is handed to the callback. The
        // return value is the header's x-tvg-url.
        String epg = M3uParser.parsePlaylist(SequencesKt.sequenceOf(M3U.split("\n")), channel -> {
            channels.add(channel);
            return Unit.INSTANCE;
        });
        assertEquals("http://guia.example/epg.xml", epg);
        assertEquals(4, channels.size());
        assertEquals("la1.es", channels.get(0).id);
        // tvg-chno="1" becomes the channel number.
        assertEquals(Integer.valueOf(1), channels.get(0).number);
        assertEquals(ContentType.LIVE, channels.get(0).contentType);
        // no tvg-id: the id is made from the entry index
        assertEquals("ch-000001", channels.get(1).id);
        assertNull(channels.get(1).tvgId);
        // The .mp4 entry in "Peliculas HD" is classified as a movie.
        assertEquals(ContentType.MOVIE, channels.get(2).contentType);
        Channel episode = channels.get(3);
        assertEquals(ContentType.EPISODE, episode.contentType);
        // The S01E02 marker gives season 1 and episode 2, and the entry gets the series id
        // "series|show".
        assertEquals("series|show", episode.seriesId);
        assertEquals(Integer.valueOf(1), episode.seasonNumber);
        assertEquals(Integer.valueOf(2), episode.episodeNumber);
    }
}
