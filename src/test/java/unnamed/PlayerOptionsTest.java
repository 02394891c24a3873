/*
 * Checks that playback options chosen through MainViewModel reach its ExoPlayer and view. A stored
 * audio delay moves the player clock ahead. A subtitle found online and downloaded is attached to
 * the current media item. A past programme plays from a URL built from the playlist's
 * catchup-source template. An aspect setting changes the PlayerView's resize mode. Each test
 * serves its data from its own StandInServer and builds its own view model, and it waits on
 * conditions through FailoverTest.runUntil. tearDown releases the player and closes the shared
 * database before the next test runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/**
 * What the user chooses for playback acts on the player: the audio delay and the aspect (J22), a subtitle found
 * online (J21), a past programme from the channel's archive (J9).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerOptionsTest {
    /**
     * Robolectric's application is the context for every view model built here.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so that tearDown can release the player a test left behind.
     */
    private MainViewModel viewModel;

    @After
    public void tearDown() {
        // A test that fails before it builds the view model or its player leaves these null, and
        // the check keeps tearDown from throwing over the first failure.
        if (viewModel != null && viewModel.currentPlayer() != null) {
            viewModel.currentPlayer().release();
        }
        // The database is a static singleton, so closing it and clearing the field makes the next
        // test open a new one instead of reusing this test's.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void storedAudioDelayRunsThePictureBehindTheSound() throws Exception {
        // A three-channel sample playlist plus the account "u"/"p", the same pair that appears in
        // the stream paths used below.
        StandInData data = new StandInData().playlist(AppRun.samplePlaylist(3)).account(new StandInData.Account("u", "p"));
        // try-with-resources closes the server when the test ends, even when an assertion fails.
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            // The delay is stored before any channel is chosen, so the player is built with it
            // already set.
            viewModel.setAudioDelay(3000);
            viewModel.currentChannel.setValue(FailoverTest.live("http://iptv.example/live/u/p/2.ts"));
            ExoPlayer player = viewModel.getPlayer();
            // Requiring a position above zero waits for the clock to move, not just for the stream
            // to be ready.
            FailoverTest.runUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.getCurrentPosition() > 0);
            // The lower bound is the 3000 ms delay itself; the upper bound of 4500 leaves 1.5 s
            // for the time actually played before this read.
            long position = player.getCurrentPosition();
            // The clock is the sound's position plus the delay, well ahead of the time played.
            assertTrue(position + " ms", position >= 3000 && position < 4500);
        }
    }

    @Test
    public void subtitleFoundOnlineForTheMoviePlayingIsDownloadedAndAddedToIt() throws Exception {
        // The same URL goes into the served playlist and into the Channel built below, so the
        // player loads the item the server lists.
        String url = "http://iptv.example/movie/u/p/7.mp4";
        // One movie whose name carries a year and a quality; the server offers subtitles in "en"
        // and "es" and accepts the sign-in "ana"/"secreto".
        StandInData data = new StandInData().playlist("#EXTM3U\n#EXTINF:-1 group-title=\"Cine\",Cine Uno (2021) 1080p\n" + url + "\n")
                .account(new StandInData.Account("u", "p")).subtitles("en", "es").subtitleAccount("ana", "secreto");
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            // Signing in completes asynchronously, so the next line waits until the auth state
            // reports signed in before any search.
            viewModel.signInOpenSubtitles("ana", "secreto", ComposerUtils.mutableStateOf(null));
            FailoverTest.runUntil(() -> viewModel.getAuthState() != null && viewModel.getAuthState().isSignedIn());
            // A MOVIE channel in the "Cine" group; every null leaves that constructor field unset.
            Channel movie = new Channel("m-7", "Cine Uno (2021) 1080p", url, null, "Cine", null, null, 1, null, null, null, ContentType.MOVIE,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            viewModel.currentChannel.setValue(movie);
            ExoPlayer player = viewModel.getPlayer();
            // The subtitle is attached to an item already loaded, so READY is awaited before the
            // search starts.
            FailoverTest.runUntil(() -> player.getPlaybackState() == Player.STATE_READY);

            // the search takes the title without its year and quality, in the device's language (Spanish here)
            viewModel.searchSubtitles(movie);
            FailoverTest.runUntil(() -> viewModel.getSearchState() instanceof SearchUiState.Success);
            java.util.List<SubtitleEntry> found = ((SearchUiState.Success) viewModel.getSearchState()).results;
            assertEquals("es", found.get(0).language);
            viewModel.downloadSubtitle(found.get(0));
            // A non-null status text marks the end of the download.
            FailoverTest.runUntil(() -> viewModel.statusText.getValue() != null);
            MediaItem item = player.getCurrentMediaItem();
            // Exactly one subtitle configuration: only the chosen entry is attached, not one per
            // language the server offers.
            assertEquals(1, item.localConfiguration.subtitleConfigurations.size());
            assertEquals("es", item.localConfiguration.subtitleConfigurations.get(0).language);
            // The Spanish status message names the release of the entry that was downloaded.
            assertTrue(String.valueOf(viewModel.statusText.getValue()).startsWith("Subtítulos cargados: " + found.get(0).release));
        }
    }

    @Test
    public void pastProgrammePlaysFromTheChannelsArchive() throws Exception {
        String url = "http://iptv.example/live/u/p/1.ts";
        // catchup="append" with a source that is only a query string: the archive URL is the
        // stream URL followed by "?utc={utc}&lutc={lutc}" with both placeholders filled in.
        StandInData data = new StandInData().account(new StandInData.Account("u", "p")).playlist("#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"ch1\" catchup=\"append\" catchup-days=\"3\" catchup-source=\"?utc={utc}&lutc={lutc}\" group-title=\"Noticias\",Canal 1\n"
                + url + "\n");
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            // The channel is imported through the catalog refresher, so it carries the playlist's
            // catchup attributes when it is looked up by URL.
            CatalogRefresher2 catalog = viewModel.catalogRefresher();
            PlaylistEntity list = new PlaylistEntity("a", "Lista A", "m3u", "http://iptv.example/lista.m3u", "", "", null, null, 0, false, 0,
                    false, 0L, 0x1BC0);
            // Import registers the list and enqueue loads its channels; Await.await blocks on each
            // callback, so the lookup below sees the channel.
            Await.await(c -> catalog.getApi().importPlaylist(list, c));
            Await.await(c -> catalog.enqueue(list, false, c));
            Channel channel = Await.<Channel>await(c -> catalog.channelByUrl(url, c));
            ExoPlayer player = viewModel.getPlayer();
            // Two hours back, rounded to a whole minute: at minute count M since the epoch, start
            // is (M − 120) × 60,000 ms. The result stays well inside the three archive days.
            long start = (System.currentTimeMillis() / 60_000L - 120) * 60_000L;

            // The programme runs one hour from start and carries the same tvg-id, "ch1", as the
            // playlist entry.
            viewModel.playCatchup(channel, new EpgProgram("ch1", "Informativo", null, null, null, start, start + 3_600_000L));
            FailoverTest.runUntil(() -> player.getPlaybackState() == Player.STATE_READY);
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            String playing = player.getCurrentMediaItem().localConfiguration.uri.toString();
            // utc is start in seconds; only the text up to "&lutc=" is compared, so the lutc value
            // is never checked.
            assertEquals(url + "?utc=" + start / 1000 + "&lutc=", playing.substring(0, playing.indexOf("&lutc=") + 6));
            // The channel shown during catch-up is renamed to the programme title with a rewind
            // sign before it.
            assertEquals("\u23ea Informativo", viewModel.currentChannel().name);
        }
    }

    @Test
    public void aspectChosenInTheSettingsResizesThePlayerView() throws Exception {
        StandInData data = new StandInData().playlist(AppRun.samplePlaylist(3)).account(new StandInData.Account("u", "p"));
        try (StandInServer server = new StandInServer(data).pointAppHere()) {
            viewModel = new MainViewModel(context);
            viewModel.currentChannel.setValue(FailoverTest.live("http://iptv.example/live/u/p/2.ts"));
            // A real activity hosts the composition, so the PlayerView is placed in a view tree
            // that playerView can search.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ComposeHostView host = new ComposeHostView(activity);
            activity.setContentView(host);
            // The composable draws the player screen for the view model's current channel.
            host.setContent(new ComposableFunction(1, (kotlin.jvm.functions.Function2) (c, changed) -> {
                ChannelPlayerScreen.ChannelPlayer(viewModel, viewModel.currentChannel(), (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }, false));
            // Composition happens after setContent returns, so the test waits until a PlayerView
            // exists.
            FailoverTest.runUntil(() -> playerView(host) != null);
            // Before any setting is changed, the view fits the video.
            assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView(host).getResizeMode());

            // Ajustes → Reproducción → Aspecto: ZOOM
            viewModel.updateSettings(new SettingsCommitter(AspectMode.ZOOM.ordinal(), 11));
            // The wait ends on any change, and the assertion then names ZOOM, so a wrong mode
            // fails with a clear message instead of a timeout.
            FailoverTest.runUntil(() -> playerView(host).getResizeMode() != AspectRatioFrameLayout.RESIZE_MODE_FIT);
            assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView(host).getResizeMode());
        }
    }

    /**
     * Depth-first search for the first PlayerView in the tree; returns null when none is attached
     * yet.
     */
    private static PlayerView playerView(View view) {
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = playerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
