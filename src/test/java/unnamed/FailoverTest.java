/*
 * Drives the view model's real ExoPlayer under Robolectric against a local server whose playlist
 * and account each test sets up. The tests check playback to READY, pause and rewind inside a live
 * HLS window, the disk recorder's lifecycle, and failover between candidate sources. runUntil and
 * runFor advance the main looper's clock in 100 ms steps and sleep briefly, so the player's own
 * thread can post its events back. Some tests bypass the player and feed failures straight to the
 * candidate switcher and the view model, idling the looper past each backoff. tearDown releases
 * whatever player the test created and closes the shared database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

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

/** Failover of a live channel: the real player, the app's data sources, listener and switcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailoverTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so tearDown can reach the player the test created, even when an assertion
     * fails midway.
     */
    private MainViewModel viewModel;

    @After
    public void tearDown() {
        // Releasing stops the player's playback thread so it does not keep running into the next
        // test.
        if (viewModel != null && viewModel.currentPlayer() != null) {
            viewModel.currentPlayer().release();
        }
        // Clearing the static field after closing keeps later tests from being handed the closed
        // database.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /**
     * Only the URL varies between callers; the id, name, group and tvg id are fixed, and the type
     * is always LIVE.
     */
    static Channel live(String url) {
        return new Channel("id-1", "Noticias 24", url, null, "Noticias", "tvg-1", null, 1, null, null, null, ContentType.LIVE,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** Lets the player thread and the main looper (with its clock) run until {@code done} holds. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds of 100 ms, about one minute of looper time. On timeout it returns
        // without failing, so every caller asserts the expected state afterwards.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            // Idling runs the main looper's due messages and advances its clock; the 5 ms real
            // sleep gives the player thread time to post the next events.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /**
     * Null when no media item is set; otherwise the item's URI as a string, which is compared
     * against the expected URLs.
     */
    private static String playing(ExoPlayer player) {
        MediaItem item = player.getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    @Test
    public void liveChannelOfTheProviderPlaysToReadyThroughTheAppsClient() throws Exception {
        // Three sample channels plus the account u/p that the live stream paths below use.
        StandInData data = new StandInData().playlist(AppRun.samplePlaylist(3)).account(new StandInData.Account("u", "p"));
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            viewModel.currentChannel.setValue(live("http://iptv.example/live/u/p/2.ts"));
            ExoPlayer player = viewModel.getPlayer();
            // Stopping on an error as well as on READY ends a failing run early, and the next
            // assertion then shows the error.
            runUntil(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
            assertEquals(null, player.getPlayerError());
            assertEquals(Player.STATE_READY, player.getPlaybackState());
        }
    }

    /** Lets the player thread and the main looper run for {@code millis} of the clock. */
    static void runFor(long millis) throws InterruptedException {
        // Steps of 100 ms until the total is used up: runFor(300) takes three steps and
        // runFor(3000) thirty.
        for (long left = millis; left > 0; left -= 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** The position in the live stream itself, which the window moving on with each playlist refresh does not shift. */
    private static long streamPosition(ExoPlayer player) {
        // getPositionInWindowMs is the period's offset from the window start. Subtracting it turns
        // a window position into a period position, e.g. 590 000 − (−10 000) = 600 000.
        androidx.media3.common.Timeline.Period period = player.getCurrentTimeline().getPeriod(player.getCurrentPeriodIndex(),
                new androidx.media3.common.Timeline.Period());
        return player.getCurrentPosition() - period.getPositionInWindowMs();
    }

    @Test
    public void liveHlsChannelPlaysThroughMedia3sHlsModuleAndPausesAndGoesBackInsideItsWindow() throws Exception {
        String url = "http://iptv.example/noticias/hls.m3u8";
        // A one-entry playlist whose only stream is an HLS playlist, so the player takes its HLS
        // path.
        StandInData data = new StandInData().playlist("#EXTM3U\n#EXTINF:-1 tvg-id=\"ch1\" group-title=\"Noticias\",Noticias HLS\n" + url + "\n");
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            // commit writes the preference synchronously, so the recorder setting is in place
            // before getPlayer builds the player.
            viewModel.settings.preferences.edit().putBoolean("dvr_to_disk", true).commit();
            viewModel.currentChannel.setValue(live(url));
            ExoPlayer player = viewModel.getPlayer();
            runUntil(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
            assertEquals(null, player.getPlayerError());
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            // The stand-in's live playlist: the last ten minutes, a window the player can go back in.
            viewModel.sampleTimeshift(player);
            // sampleTimeshift is what fills timeshiftState, so it must run before the state is
            // read.
            assertEquals(600_000L, ((TimeshiftState) viewModel.timeshiftState.getValue()).bufferedMillis);
            // The disk DVR ("dvr_to_disk") keeps the channel's segments with its own playlist.
            File index = new File(context.getCacheDir(), "dvr/index.m3u8");
            // Polls real time (up to 300 × 100 ms) because the recorder writes from its own
            // threads, which the looper clock does not drive.
            for (int i = 0; i < 300 && !index.exists(); i++) {
                Thread.sleep(100);
            }
            // Reads the recorder's index as UTF-8 and requires the segment name seg_000099.ts to
            // appear in it.
            assertTrue(new String(java.nio.file.Files.readAllBytes(index.toPath()), "UTF-8").contains("seg_000099.ts"));

            viewModel.togglePlayPause();
            // 300 ms lets the pause reach the player before the reference position is taken; the
            // following 3 s must leave that position unchanged.
            runFor(300);
            long pausedAt = streamPosition(player);
            runFor(3000);
            viewModel.sampleTimeshift(player);
            assertTrue(((TimeshiftState) viewModel.timeshiftState.getValue()).paused);
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            assertEquals(pausedAt, streamPosition(player));

            // Back 20 s, as two presses of the player's rewind key go: it plays on from there, behind the live point.
            viewModel.togglePlayPause();
            long before = ((TimeshiftState) viewModel.timeshiftState.getValue()).offsetMillis;
            // Seeks back two skips from the current window position, as two key presses would.
            player.seekTo(player.getCurrentPosition() - 2 * PreviewKeyEventHandler.SKIP_MS);
            runUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady());
            viewModel.sampleTimeshift(player);
            long behind = ((TimeshiftState) viewModel.timeshiftState.getValue()).offsetMillis;
            // The offset behind live must grow by more than one skip but stay inside the 600 000
            // ms window; the message shows both values on failure.
            assertTrue(before + " " + behind, behind > before + PreviewKeyEventHandler.SKIP_MS && behind < 600_000L);
            assertEquals(null, player.getPlayerError());

            // The disk DVR ends with the view model: its recording stops and its folder goes (the
            // recorder works on its own threads, in real time).
            viewModel.onCleared();
            // A real sleep, not looper idling, since the recorder shuts down on its own threads.
            Thread.sleep(2000);
            File dvr = index.getParentFile();
            assertTrue("files still in the pause buffer: " + (dvr.exists() ? dvr.list().length : 0), !dvr.exists());
        }
    }

    @Test
    public void deadStreamFallsOverToTheSameChannelInAnotherList() throws Exception {
        String dead = "http://iptv.example/live/u/p/404.ts";
        // The list holds a single channel whose stream answers 404.
        StandInData data = new StandInData().playlist("#EXTM3U\n#EXTINF:-1 tvg-id=\"ch1\" group-title=\"Noticias\",Canal 1\n" + dead + "\n")
                .account(new StandInData.Account("u", "p"));
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            CatalogRefresher2 catalog = viewModel.catalogRefresher();
            // The provider's own list (its stream answers 404) and its Xtream list, whose stream plays.
            for (PlaylistEntity list : new PlaylistEntity[] {
                    new PlaylistEntity("a", "Lista A", "m3u", "http://iptv.example/lista.m3u", "", "", null, null, 0, false, 0, false, 0L, 0x1BC0),
                    new PlaylistEntity("b", "Lista B", "m3u", "http://iptv.example/get.php?username=u&password=p", "", "", null, null, 0, false, 1, false, 0L, 0x1BC0)}) {
                // Each list is imported and then enqueued before the channel is looked up, so the
                // catalog holds both lists' entries when candidates are gathered.
                Await.await(c -> catalog.getApi().importPlaylist(list, c));
                Await.await(c -> catalog.enqueue(list, false, c));
            }
            // The channel comes from the imported catalog by its dead URL, not from the live()
            // helper, so it carries the catalog's data.
            viewModel.currentChannel.setValue(Await.<Channel>await(c -> catalog.channelByUrl(dead, c)));
            ExoPlayer player = viewModel.getPlayer();
            // The expected backup is stream 1 of account u/p at the server's own base URL.
            String backup = server.baseUrl() + "/live/u/p/1.ts";
            runUntil(() -> backup.equals(playing(player)) && player.getPlaybackState() == Player.STATE_READY);
            assertEquals(backup, playing(player));
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            // One candidate from each list.
            assertEquals(2, viewModel.candidateSwitcher.candidateCount());
        }
    }

    @Test
    public void movieThatFailsShowsTheErrorAndLeavingThePlayerStopsIt() throws Exception {
        StandInData data = new StandInData().playlist(AppRun.samplePlaylist(1)).account(new StandInData.Account("u", "p"));
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            Channel movie = new Channel("m-1", "Cine", "http://iptv.example/movie/u/p/7.mp4", null, "Cine", null, null, 1, null, null, null,
                    ContentType.MOVIE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            viewModel.openChannel(movie);
            ExoPlayer player = viewModel.getPlayer();
            // A failing movie has no fallback here; the test waits for the view model's error flag
            // instead of a player state.
            runUntil(() -> Boolean.TRUE.equals(viewModel.playerError.getValue()));
            assertEquals(Boolean.TRUE, viewModel.playerError.getValue());

            // After the error, opening a live channel must still reach READY. goBack must then
            // leave the player idle with nothing loading and playWhenReady off.
            viewModel.openChannel(live("http://iptv.example/live/u/p/1.ts"));
            runUntil(() -> player.getPlaybackState() == Player.STATE_READY);
            viewModel.goBack();
            // The player thread reports the stopped load back on the main looper.
            runUntil(() -> !player.isLoading());
            assertEquals(Player.STATE_IDLE, player.getPlaybackState());
            assertTrue(!player.isLoading() && !player.getPlayWhenReady());
        }
    }

    @Test
    public void failingSourceIsRetriedOnceThenTheNextCandidatePlays() throws Exception {
        String dead = "http://127.0.0.1:9/dead.ts";
        String backup = "http://127.0.0.1:9/backup.ts";
        viewModel = new MainViewModel(context);
        viewModel.currentChannel.setValue(live(dead));
        ExoPlayer player = viewModel.getPlayer();
        // Setting the channel before getPlayer gives the player the dead URL as its item before
        // any switching starts.
        assertEquals(dead, playing(player));

        CandidateSwitcher switcher = viewModel.candidateSwitcher;
        // begin installs the two candidates, and playCurrentCandidate starts with index 0, the
        // dead URL.
        switcher.begin(Arrays.asList(new Candidate(dead, "", "TS", "a", "Lista A", "SD"),
                new Candidate(backup, "", "TS", "b", "Lista B", "HD")));
        viewModel.playCurrentCandidate();

        // The real load fails (nothing listens there): the first SOURCE error retries the same URL,
        // the next one switches, after the backoff, to the next candidate.
        runUntil(() -> backup.equals(playing(player)));
        assertEquals(backup, playing(player));
        // Index 1 is the backup. The dead URL is recorded among the failed hosts, and
        // playWhenReady stays on, so the backup plays without user action.
        assertEquals(1, switcher.index);
        assertTrue(switcher.failedHosts.contains(dead));
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void refusedAndUnreachableStreamsAreRetriedSoonerThanOtherLoadErrors() {
        // Built with 3, its delays are read directly here without playing anything.
        HttpRetryBackoff policy = new HttpRetryBackoff(3);
        DataSpec spec = new DataSpec(android.net.Uri.parse("http://a/1.ts"));
        IOException notFound = new HttpDataSource.InvalidResponseCodeException(404, "Not Found", null, Collections.emptyMap(), spec, new byte[0]);
        IOException gone = new HttpDataSource.InvalidResponseCodeException(410, "Gone", null, Collections.emptyMap(), spec, new byte[0]);
        // At error count 2, a 404 is expected to wait 600 ms and a 410 1000 ms.
        assertEquals(600L, policy.getRetryDelayMsFor(loadError(notFound, 2)));
        assertEquals(1000L, policy.getRetryDelayMsFor(loadError(gone, 2)));
        // from the seventh error on, the default backoff
        assertEquals(5000L, policy.getRetryDelayMsFor(loadError(notFound, 7)));
        // Six retries are expected for media-type loads.
        assertEquals(6, policy.getMinimumLoadableRetryCount(androidx.media3.common.C.DATA_TYPE_MEDIA));
    }

    /**
     * Wraps the exception in a media-type LoadErrorInfo with a fixed load id and URI; only the
     * exception and error count vary.
     */
    private static androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo loadError(IOException exception, int errorCount) {
        return new androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo(
                new androidx.media3.exoplayer.source.LoadEventInfo(1, new DataSpec(android.net.Uri.parse("http://a/1.ts")), 0),
                new androidx.media3.exoplayer.source.MediaLoadData(androidx.media3.common.C.DATA_TYPE_MEDIA), exception, errorCount);
    }

    @Test
    public void multicastSourcesGoThroughTheConfiguredUdpProxy() throws IOException {
        viewModel = new MainViewModel(context);
        java.util.List<DataSpec> opened = new java.util.ArrayList<>();
        // A recording upstream: open stores each DataSpec and reports length 0, and read reports
        // end of input. The list then shows exactly which URI the wrapping factory forwarded.
        androidx.media3.datasource.DataSource.Factory upstream = () -> new androidx.media3.datasource.BaseDataSource(true) {
            @Override
            public long open(DataSpec spec) {
                opened.add(spec);
                return 0;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return -1;
            }

            @Override
            public android.net.Uri getUri() {
                return null;
            }

            @Override
            public void close() {
            }
        };
        ProxySettingsOwner factory = new ProxySettingsOwner(viewModel, upstream);

        // With no udp_proxy set, the multicast URI passes through unchanged.
        factory.createDataSource().open(new DataSpec(android.net.Uri.parse("udp://@239.1.1.1:1234")));
        // The stored value has surrounding spaces and a trailing slash; the expected URI shows
        // both are trimmed.
        viewModel.settings.preferences.edit().putString("udp_proxy", " proxy.lan:4022/ ").commit();
        // An upper-case RTP scheme with a trailing slash is expected to become an http URL on the
        // proxy under its rtp path, with the @ and the trailing slash gone.
        factory.createDataSource().open(new DataSpec(android.net.Uri.parse("RTP://@239.1.1.2:5000/")));
        // With the proxy set, an http source is still expected to pass through untouched.
        factory.createDataSource().open(new DataSpec(android.net.Uri.parse("http://example.com/live.ts")));

        assertEquals("udp://@239.1.1.1:1234", opened.get(0).uri.toString());
        assertEquals("http://proxy.lan:4022/rtp/239.1.1.2:5000", opened.get(1).uri.toString());
        assertEquals("http://example.com/live.ts", opened.get(2).uri.toString());
    }

    @Test
    public void providerRefusalSkipsTheProvidersOtherSourcesAndExhaustionShowsTheError() {
        viewModel = new MainViewModel(context);
        viewModel.currentChannel.setValue(live("http://a/1"));
        CandidateSwitcher switcher = viewModel.candidateSwitcher;
        // The first two candidates share the provider prov; only the third belongs to another one.
        switcher.begin(Arrays.asList(new Candidate("http://a/1", "", "TS", "prov", "", ""),
                new Candidate("http://a/2", "", "TS", "prov", "", ""),
                new Candidate("http://b/1", "", "TS", "other", "", "")));

        HttpDataSource.InvalidResponseCodeException refused = new HttpDataSource.InvalidResponseCodeException(403, "Forbidden",
                null, Collections.emptyMap(), new DataSpec.Builder().setUri("http://a/1").build(), new byte[0]);
        PlaybackException error = new PlaybackException("refused", refused, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        // A 403 wrapped as a bad HTTP status is classed as a provider refusal, and a generic I/O
        // reset as a source failure.
        assertSame(SourceKind.PROVIDER, PlayerEvents.classifyError(error));
        assertSame(SourceKind.SOURCE, PlayerEvents.classifyError(new PlaybackException("io",
                new DataSourceException(new IOException("reset"), PlaybackException.ERROR_CODE_IO_UNSPECIFIED),
                PlaybackException.ERROR_CODE_IO_UNSPECIFIED)));

        // A provider failure switches at once (no retry) and skips the same provider's sources.
        assertSame(SwitchResult.SWITCHED, switcher.onFailure(SourceKind.PROVIDER));
        assertEquals(new AttemptStatus(2, 3, "", ""), switcher.statusFlow().getValue());
        switcher.cancelAttempt();

        // Each source failing twice (retry, then switch after the backoff) for three rounds exhausts
        // the switcher; the player screen shows the error.
        for (int i = 0; i < 40 && !switcher.exhausted; i++) {
            viewModel.onPlaybackFailure(SourceKind.SOURCE, false);
            ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(switcher.exhausted);
        // Once exhausted, the status is expected to be the shared exhausted state, and the view
        // model raises its player error flag.
        assertSame(ExhaustedState.INSTANCE, switcher.statusFlow().getValue());
        assertEquals(Boolean.TRUE, viewModel.playerError.getValue());
    }
}
