package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import tv.dalrimex.app.data.db.DalrimexDatabase;

/**
 * The app's view model: navigation, playback, favourites, settings, premium state, the guide and
 * the library as the screens read them, with the work delegated to the repositories.
 */
public class MainViewModel extends AndroidViewModel {
    /** The two UI flags the root content provides to every screen (see {@link PlayerScreenContent}). */
    public final MutableState primaryFlag = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState secondaryFlag = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** The screen on display; the content list until navigation moves on. */
    private final MutableState screen = ComposerUtils.mutableStateOf(ContentListScreen.INSTANCE);
    /** The screens to go back to, the most recent last. */
    private final ArrayList<DetailItem> backStack = new ArrayList<>();
    /** Set when BACK leaves the player: the channel list shows the channel playing and gives its row focus, once. */
    public boolean focusPlayingOnReturn;

    public final Application app;
    /** Typed settings ("dalrimex_settings"); changes go through {@link #updateSettings}. */
    public final SettingsStore settings;
    /** Counts settings changes, so that what reads it shows the new values. */
    public final MutableState settingsVersion = ComposerUtils.mutableStateOf(0);
    /** Favourite keys in their order ("dalrimex_favorites"). */
    public final AppPreferences favoritesStore;
    /** The guide sources ("dalrimex_epg_sources"). */
    public final AppPreferences appPreferences;
    public final DalrimexDatabase database;
    public final WatchHistoryDao watchHistory;
    public final EpgRepository epgRepository;
    /** The channel editor's saved edits of channels (name, number, logo, group, guide channels). */
    public final ChannelEditStore config;
    /** Client of the licence server that activation codes are checked against. */
    public final LicenseApi licenseValidator = new LicenseApi();
    /** Trakt: its client, whether an account is connected, the sign-in code shown and its status line. */
    public final ApiClient2 traktClient = new ApiClient2();
    public final MutableState traktConnected = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState traktDeviceCode = ComposerUtils.mutableStateOf(null);
    public final MutableState traktStatus = ComposerUtils.mutableStateOf(null);
    /** The running Trakt device sign-in (TraktAuthPollCoroutine), null when none runs. */
    public Job job;
    /** The Trakt sign-in code on display: the same state as {@link #traktDeviceCode}. */
    public final MutableState uiState = traktDeviceCode;

    /** The favourite keys (stream URLs), in the user's order. */
    public final MutableState favorites;
    /** The channel or title playing, null before the first one. */
    public final MutableState currentChannel = ComposerUtils.mutableStateOf(null);
    /** Where the player starts the current title (ms), null for the beginning or live. */
    public final MutableState startPosition = ComposerUtils.mutableStateOf(null);
    /** Programmes by guide key (tvg-id or channel id), as loaded for the channels shown. */
    public final MutableState programmes = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** Watched fraction (0..1) by stream URL, from the saved resume points. */
    public final MutableState progressByUrl = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** Episodes by series id, as loaded for the series opened. */
    public final MutableState episodesBySeries = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** The episode loader's names: the episodes by series id, and the series id of each episode's stream. */
    public final MutableState listsState = episodesBySeries;
    public final java.util.concurrent.ConcurrentHashMap<String, String> streamKeyToKey = new java.util.concurrent.ConcurrentHashMap<>();
    /** Counts the section loads; episodes loaded for an older catalogue are dropped. */
    public volatile long currentRevision;
    /** Series by their key, as loaded for the library. */
    public final MutableState seriesById = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** The movie shown in its detail screen when it differs from the screen's own (e.g. refreshed details). */
    public final MutableState selectedMovie = ComposerUtils.mutableStateOf(null);
    /** Resume position (ms) of the movie in the detail screen, null when it starts from the beginning. */
    public final MutableState resumePosition = ComposerUtils.mutableStateOf(null);
    /** The player fills the screen (no mini player or overlays of the lists). */
    public final MutableState isFullscreen = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** A query to put into the search field once (PendingQueryFlush applies and clears it). */
    public final MutableState pendingQuery = ComposerUtils.mutableStateOf(null);
    /** An action waiting for the user's confirmation (the confirm dialog shows while set). */
    public final MutableState pendingConfirmation = ComposerUtils.mutableStateOf(null);
    /** An action behind the message dialog (shown while set). */
    public final MutableState pendingDialog = ComposerUtils.mutableStateOf(null);
    /** The exit prompt shows while true. */
    public final MutableState showPrompt = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Set when the user confirmed leaving the app; the root content then finishes the activity. */
    public final MutableState exitRequested = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Whether the system screen's language dialog is open. */
    public final MutableState languagePicker = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** The locked settings row that opened the paywall: the settings give it focus again on return. */
    public SettingsSection settingsReturnRow;

    /** The settings pane's account (9), carrier (10) or premium (11) row that opened its screen: it takes focus back on return. */
    public int settingsReturnExtra;

    /** {@link #settingsReturnRow}, cleared. */
    public final SettingsSection takeSettingsReturnRow() {
        SettingsSection row = settingsReturnRow;
        settingsReturnRow = null;
        return row;
    }

    /** True while an action the PIN dialog let through runs (the settings it opens ask no second time). */
    private boolean pinPassed;
    /** A notice shown over the screens until dismissed. */
    public final MutableState currentNotice = ComposerUtils.mutableStateOf(null);
    /** Multiview: the channels to choose from, their groups, and the group selected. */
    public final MutableState multiviewChannels = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState multiviewCategories = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState multiviewSelection = ComposerUtils.mutableStateOf(null);
    /** Multiview: the channel in each pane. */
    public final MultiviewLayout multiviewLayout = new MultiviewLayout();
    /** The channel panel: the live groups and the channels of the selected group. */
    public final MutableState panelGroups = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState panelChannels = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** The stored playlists, for the playlist switcher. */
    public final MutableState playlists = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** The playlists page's counts by playlist id: a Triple of live channels, movies and series. */
    public final MutableState statusState = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** The notes and tags the user gave the playlists. */
    public final PlaylistNotes playlistNotes;

    /** Audio and subtitle delays of the player (ms), as the settings hold them. */
    public final MutableState audioDelay;
    public final MutableState subtitleDelay;
    /** The delay overlays of the player show while true (hidden again by the overlay timer). */
    public final MutableState showAudioDelay = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState showSubtitleDelay = ComposerUtils.mutableStateOf(Boolean.FALSE);
    private Job overlayTimer;
    /** The group, the playlist and the search text the channel lists are filtered by (null for none). */
    public final MutableState selectedGroup = ComposerUtils.mutableStateOf(null);
    public final MutableState selectedList = ComposerUtils.mutableStateOf(null);
    public final MutableState searchQuery = ComposerUtils.mutableStateOf(null);
    /** Live channels matching {@link #searchQuery}, as the last search found them. */
    public final MutableState searchResults = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Counts changes of the guide sources, so that the lists showing them reload. */
    public final MutableState version = ComposerUtils.mutableIntStateOf(0);

    /** Refresh progress by playlist id, as the catalogue publishes it; the import banner shows it. */
    public final MutableState importProgress = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** A playlist import started from the app is running. */
    public final MutableState importing = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** Carrier block check: the carrier chosen ("block_isp", "" for automatic), whether a check runs, its last outcome (FlagState, null before the first). */
    public final MutableState selectedCarrier = ComposerUtils.mutableStateOf("");
    public final MutableState checking = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState blockStatus = ComposerUtils.mutableStateOf(null);
    /** Whether the VPN tunnel is up (read again before the check after the start). */
    public final MutableState<Boolean> tunnelActive = new MutableState<>(Boolean.FALSE);
    /** Whether the hint to turn the VPN on has been given (the check after the start found a block). */
    public final MutableState<Boolean> vpnHintVisible = new MutableState<>(Boolean.FALSE);

    /** The settings under the channel settings screen's name (the same store). */
    public final SettingsStore prefs;

    /** Premium features are on while the device holds an entitlement the licence server granted. */
    public final MutableState premium = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Progress and outcome of the last licence activation, as shown to the user. */
    public final MutableState licenseStatus = ComposerUtils.mutableStateOf(null);
    public volatile boolean licenseActivated;
    /** The paywall's code field shows the activation progress: the same state as {@link #licenseStatus}. */
    public final MutableState promoCodeMessage = licenseStatus;

    /** The device store (a stand-in: no purchase ever goes through) and what the paywall shows of it. */
    private final tv.dalrimex.standin.StoreBillingStandIn store = new tv.dalrimex.standin.StoreBillingStandIn();
    public final MutableState billingReady = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Store purchases the account owns (Product). */
    public final MutableState products = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Offers the store has for sale. */
    public final MutableState offers = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** The last purchase's error code ("canceled" when the user backed out), null after none. */
    public final MutableState purchaseError = ComposerUtils.mutableStateOf(null);
    /** A store message to show (string resource), null for none. */
    public final MutableState statusMessageRes = ComposerUtils.mutableStateOf(null);
    /** The sports timeline (null until loadTimeline has loaded it). */
    public final MutableState<TimelineGroup> timelineState = new MutableState<>(null);
    /** Scheduled and running recordings of streams. */
    public final RecordingManager recordingManager;
    /** The channel index, the listing of the tabs, the user's channel settings and a channel's sources. */
    public final ChannelRepository channelRepository;
    /** The listing loader's name for {@link #channelRepository}. */
    public final ChannelRepository listingRepository;
    /** Where the resume points are kept (the catalogue refresher), as the resume coroutine names it. */
    public final CatalogRefresher2 resumeRepository;
    /** The resume points under the name the home screen's row reads them by (the same refresher). */
    public final CatalogRefresher2 resumeStore;
    /** The search index (accent-free name and group, row id) of the last search screen opened; null before. */
    public volatile List searchIndex;

    /** The VPN tunnel: TunnelVpnService running the tunnel library; its state is TunnelVpnService.connectionState. */
    public final TunnelManager tunnel;
    /** The tunnel's state as the VPN screen shows it (StartTunnelCoroutine keeps it). */
    public final MutableState<ConnectionState3> tunnelStatus = new MutableState<>(ConnectionState3.OFF);
    /** StartTunnelCoroutine once the VPN is used (it never ends). */
    private kotlinx.coroutines.Job tunnelWatch;

    /** The carrier check after the start (VPN hint). */
    private final kotlinx.coroutines.Job startCheck;
    /** Whether the about section shows the open-source licences (ContextAction 0 opens them). */
    public final MutableState<Boolean> licencesOpen = new MutableState<>(Boolean.FALSE);

    public MainViewModel(Application application) {
        super(application);
        this.app = application;
        this.settings = new SettingsStore(application);
        this.prefs = this.settings;
        this.favoritesStore = new AppPreferences(application, 2);
        this.appPreferences = new AppPreferences(application, 0);
        this.database = DalrimexDatabase.getInstance(application);
        this.watchHistory = database.historyDao();
        this.epgRepository = new EpgRepository(application);
        this.recordingManager = RecordingManager.of(application);
        this.config = new ChannelEditStore(application);
        this.channelRepository = new ChannelRepository(application, BundleUtils.viewModelScope(this), new ChannelSettings(application, settings), settings);
        this.listingRepository = channelRepository;
        this.resumeRepository = catalogRefresher();
        this.resumeStore = resumeRepository;
        this.seriesStore = new SeriesRulesStore(application);
        this.cache = seriesStore;
        this.logoStore = new AppPreferences(application, 4);
        this.traktCredentials = settings;
        this.favorites = ComposerUtils.mutableStateOf(favoritesStore.loadFavorites());
        this.audioDelay = ComposerUtils.mutableIntStateOf(settings.getAudioDelayMs());
        this.subtitleDelay = ComposerUtils.mutableIntStateOf(settings.getSubtitleDelayMs());
        this.playlistNotes = new PlaylistNotes(application);
        refreshPremium();
        billingReady.setValue(store.connect());
        traktConnected.setValue(!StringUtil.isBlank(settings.preferences.getString("trakt_access", "")));
        this.tunnel = new TunnelManager(application);
        // The stored proxy, User-Agent and carrier reach the HTTP clients from the start.
        HttpSupport.applySettings(settings.preferences);
        ColorPalette.applyAccent(settings.getAccentChoice());
        this.startCheck = CarrierCheck.checkAfterStart(this);
    }

    public final Application getApp() {
        return app;
    }

    public final Application appContext() {
        return app;
    }

    public final CoroutineScope scope() {
        return BundleUtils.viewModelScope(this);
    }

    /** The screen on display (a state read: composables reading it recompose on navigation). */
    public final DetailItem currentScreen() {
        return (DetailItem) screen.getValue();
    }

    private boolean started;

    /** Starts the work the screens need, once: the watched progress of the library, the update of stale lists. */
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        ViewModelJobs.loadWatchProgress(this);
        SetupJobs.openSetupWhenEmpty(this);
        checkLicense();
        ViewModelJobs.publishHomeCards(this, null);
        SyncJobs.startSync(this);
        GuideImportJobs.launchPeriodicRefresh(this);
        PlaylistJobs.refreshStale(this);
        checkForUpdate();
        // A tunnel left on is started again (TunnelStartSuspendLambda).
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TunnelStartSuspendLambda(this));
    }

    // ---- Navigation ----

    /** Shows {@code target}, remembering the screen on display to go back to. */
    public final void navigate(DetailItem target) {
        Checks.checkNotNullParameter(target, "target");
        DetailItem current = (DetailItem) screen.peek();
        if (current.equals(target)) {
            return;
        }
        // With "PIN for settings" on and a PIN stored, the settings open only through the root's PIN dialog.
        if (target == SettingsScreen.INSTANCE && !pinPassed && settings.preferences.getBoolean("parental_require_settings", false)
                && !StringUtil.isBlank(settings.getParentalPinHash())) {
            pendingDialog.setValue((ActionCallback) () -> {
                pinPassed = true;
                try {
                    navigate(target);
                } finally {
                    pinPassed = false;
                }
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        // The content list is the root: going there clears the way back.
        if (target == ContentListScreen.INSTANCE) {
            backStack.clear();
        } else {
            backStack.remove(target);
            backStack.add(current);
        }
        screen.setValue(target);
        // Leaving the app (HOME) goes to picture-in-picture only from the player.
        ActivityHolder.pipEnabled = target instanceof PlayerState;
        if (target == MultiviewScreen.INSTANCE) {
            ViewModelJobs.loadMultiview(this);
        }
    }

    /** Returns to the previous screen (the content list when there is none). */
    public final void goBack() {
        DetailItem previous = backStack.isEmpty() ? ContentListScreen.INSTANCE : backStack.remove(backStack.size() - 1);
        if (screen.peek() instanceof PlayerState && !(previous instanceof PlayerState)) {
            isFullscreen.setValue(Boolean.FALSE);
            saveResumePoint(((PlayerState) screen.peek()).channel);
            stopPlayback();
            focusPlayingOnReturn = true;
        }
        screen.setValue(previous);
        ActivityHolder.pipEnabled = previous instanceof PlayerState;
    }

    /**
     * Leaving the player of a movie or episode stores where it stopped (CatalogRefresher2's resume
     * point: none at the start, dropped near the end), and the detail screen of that movie offers
     * to resume from there; the home screen's cards are published again once it is stored.
     */
    private void saveResumePoint(Channel channel) {
        if (player == null || (channel.contentType != ContentType.MOVIE && channel.contentType != ContentType.EPISODE)) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        ViewModelJobs.publishHomeCards(this, ViewModelJobs.saveResumePosition(this, channel.streamUrl, position, duration < 0 ? 0L : duration));
    }

    /** Back on the content list: asks before leaving when "exit_confirm" is on, else leaves. */
    public final void requestExit() {
        if (settings.preferences.getBoolean("exit_confirm", true)) {
            showPrompt.setValue(Boolean.TRUE);
        } else {
            exitRequested.setValue(Boolean.TRUE);
        }
    }

    public final void confirmExit() {
        showPrompt.setValue(Boolean.FALSE);
        exitRequested.setValue(Boolean.TRUE);
    }

    public final void dismissPrompt() {
        showPrompt.setValue(Boolean.FALSE);
    }

    public final void dismissNotice() {
        currentNotice.setValue(null);
    }

    /** Runs the action the user confirmed and closes the dialog. */
    public final void confirmPending() {
        ActionCallback action = (ActionCallback) pendingConfirmation.peek();
        pendingConfirmation.setValue(null);
        if (action != null) {
            action.invoke();
        }
    }

    public final void cancelPending() {
        pendingConfirmation.setValue(null);
    }

    /**
     * The root's PIN dialog: the parental PIN entered runs the action behind it and closes it; a wrong
     * PIN is refused with a word and the dialog stays.
     */
    public final void acceptDialog(String pin) {
        String salt = settings.preferences.getString("parental_pin_salt", "");
        if (!CipherUtil.encrypt(StringUtil.trim(pin).toString(), salt == null ? "" : salt).equals(settings.getParentalPinHash())) {
            showToast(tv.dalrimex.app.R.string.parental_pin_wrong);
            return;
        }
        ActionCallback action = (ActionCallback) pendingDialog.peek();
        pendingDialog.setValue(null);
        if (action != null) {
            action.invoke();
        }
    }

    public final void dismissDialog() {
        pendingDialog.setValue(null);
    }

    // ---- Playback ----

    /**
     * Plays {@code channel}: it becomes the current channel, the player screen shows it, it is
     * remembered as the last channel, and the watch is recorded in the history.
     */
    public final void openChannel(Channel channel) {
        openChannel(channel, null);
    }

    /** Plays {@code channel} from {@code start} (ms; null: the player's offer to resume decides). */
    public final void openChannel(Channel channel, Long start) {
        Checks.checkNotNullParameter(channel, "channel");
        currentChannel.setValue(channel);
        startPosition.setValue(start);
        if (channel.contentType == ContentType.LIVE) {
            PreferenceWriter.putString(settings.preferences, "last_channel_url", channel.streamUrl);
        }
        recentChannels.remove(channel);
        recentChannels.add(0, channel);
        DetailItem current = (DetailItem) screen.peek();
        PlayerState target = new PlayerState(channel);
        if (current instanceof PlayerState) {
            // Zapping replaces the player screen instead of stacking one per channel.
            screen.setValue(target);
        } else {
            if (player != null && playerBuffer != settings.getBufferSize()) {
                // Another buffer size was chosen: the player screen makes a player with it.
                player.release();
                player = null;
                signalMonitor.exoPlayer = null;
            }
            navigate(target);
        }
        if (player != null) {
            // Zapping with the player made: the new channel starts at once.
            startPlayback(channel);
        }
        Job watch = CoroutineBuilders.launch(BundleUtils.viewModelScope(this), null, new LoadTitlesCoroutine(this, channel, null), 3);
        ViewModelJobs.publishHomeCards(this, watch);
        SyncJobs.reportWatched(this, channel);
    }

    public final void playChannel(Channel channel) {
        openChannel(channel);
    }

    /** Plays a movie or episode from its saved resume point (the position the detail screen shows). */
    public final void resumeChannel(Channel channel) {
        openChannel(channel, (Long) resumePosition.peek());
    }

    /** Opens a trailer (a YouTube video id or a URL) in the app that handles it. */
    /** Puts {@code channel} in multiview pane {@code pane} and stores the panes. */
    public final void assignMultiviewPane(int pane, Channel channel) {
        ArrayList panes = settings.getMultiviewPanes();
        if (pane < 0 || pane >= panes.size()) {
            return;
        }
        panes.set(pane, channel.streamUrl);
        settings.setMultiviewPanes(panes);
        multiviewLayout.assign(pane, new ListEntry(channel.name, channel.number));
    }

    public final void openTrailer(String trailer) {
        if (trailer == null || StringUtil.isBlank(trailer)) {
            return;
        }
        String url = trailer.contains("://") ? trailer : "https://www.youtube.com/watch?v=" + trailer.trim();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app plays the trailer: nothing to open.
        }
    }

    /** The title playing, null before the first one. */
    public final Channel getCurrentItem() {
        return (Channel) currentChannel.peek();
    }

    // ---- Links ----

    /**
     * Follows a navigation target from a dalrimex:// link or the "tivi_nav" extra: "enlace:canal/ID"
     * plays the live channel ID, "enlace:vod/HASH" opens the title behind a home-screen card,
     * "enlace:abrir" just shows the app.
     */
    public final void handleLink(String target) {
        if (target == null) {
            return;
        }
        String path = target.startsWith("enlace:") ? target.substring("enlace:".length()) : target;
        if (path.startsWith("canal/")) {
            String id = Uri.decode(path.substring("canal/".length()));
            if (!StringUtil.isBlank(id)) {
                ViewModelJobs.openChannelById(this, id);
            }
        } else if (path.startsWith("vod/")) {
            ViewModelJobs.openVodLink(this, path);
        }
    }

    /** Opens the title behind a home-screen card (its hashed id, as the card link carries it). */
    public final void loadVodPath(String hashedId) {
        ViewModelJobs.loadVodPath(this, hashedId);
    }

    // ---- Import progress ----

    /** Takes a refresh progress update of the catalogue. */
    public final void onRefreshProgress(PlaylistProgress progress) {
        HashMap updated = new HashMap((Map) importProgress.peek());
        updated.put(progress.playlistId, progress);
        importProgress.setValue(updated);
    }

    /** The refresh to show in the import banner: a running one first, else the latest finished. */
    public final PlaylistProgress playlistProgress() {
        PlaylistProgress shown = null;
        for (Object value : ((Map) importProgress.getValue()).values()) {
            PlaylistProgress progress = (PlaylistProgress) value;
            if (shown == null || (shown.isFinished() && !progress.isFinished())
                    || (shown.isFinished() == progress.isFinished() && progress.updatedMs > shown.updatedMs)) {
                shown = progress;
            }
        }
        return shown;
    }

    public final PlaylistProgress getCurrentProgress() {
        return playlistProgress();
    }

    /** From the import banner to the settings, where the playlists and their state are listed. */
    public final void openImportDetails() {
        navigate(SettingsScreen.INSTANCE);
    }

    /** Hides the finished refreshes from the import banner. */
    public final void dismissImportBanner() {
        HashMap updated = new HashMap();
        for (Object entry : ((Map) importProgress.peek()).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (!((PlaylistProgress) e.getValue()).isFinished()) {
                updated.put(e.getKey(), e.getValue());
            }
        }
        importProgress.setValue(updated);
    }

    /** An import of the playlist {@code playlistId} starts; the banner shows it queued. */
    public final void startImport(String playlistId, String name, boolean silent) {
        importing.setValue(Boolean.TRUE);
        if (!silent) {
            long now = System.currentTimeMillis();
            onRefreshProgress(new PlaylistProgress(playlistId, name, RefreshState.QUEUED, new RefreshCounts(0, 0, 0), 0, now, now, null, 0L));
        }
    }

    public final void setImporting(boolean running) {
        importing.setValue(running);
    }

    // ---- Player settings ----

    public final void setAudioDelay(int delayMs) {
        audioDelay.setIntValue(delayMs);
        settings.preferences.edit().putInt("audio_delay_ms", delayMs).apply();
    }

    public final void setSubtitleDelay(int delayMs) {
        subtitleDelay.setIntValue(delayMs);
        settings.preferences.edit().putInt("subtitle_delay_ms", delayMs).apply();
    }

    /** Moves the audio delay by steps of 50 ms (within ±5 s) and shows it. */
    public final void stepAudioDelay(int steps) {
        setAudioDelay(RangesKt.coerceIn(steps * 50 + audioDelay.getIntValue(), -5000, 5000));
        showAudioDelay.setValue(Boolean.TRUE);
        restartOverlayTimer();
    }

    /** Moves the subtitle delay by steps of 100 ms (within ±60 s) and shows it. */
    public final void stepSubtitleDelay(int steps) {
        setSubtitleDelay(RangesKt.coerceIn(steps * 100 + subtitleDelay.getIntValue(), -60000, 60000));
        showSubtitleDelay.setValue(Boolean.TRUE);
        restartOverlayTimer();
    }

    /** Hides the delay overlays once the panels timeout ("panels_timeout", seconds) passes without a change. */
    public final void restartOverlayTimer() {
        Job previous = overlayTimer;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        overlayTimer = ViewModelJobs.hideOverlaysLater(this, settings.preferences.getInt("panels_timeout", 5) * 1000L);
    }

    // ---- Player overlay ----

    public final SettingsStore getSettings() {
        return currentSettings();
    }

    /** Seconds the overlay panels stay without input ("panels_timeout"). */
    public final int getAutoHideSeconds() {
        return currentSettings().preferences.getInt("panels_timeout", 5);
    }

    public final boolean showsClock() {
        return currentSettings().preferences.getBoolean("show_clock", false);
    }

    public final boolean showsChannelNumber() {
        return currentSettings().preferences.getBoolean("show_numbers", true);
    }

    public final boolean showsNextProgram() {
        return currentSettings().preferences.getBoolean("show_next_program", false);
    }

    public final boolean isAmbilightEnabled() {
        return currentSettings().preferences.getBoolean("fx_ambilight", true);
    }

    public final long getNowMillis() {
        return nowMillis();
    }

    public final EpgProgram getCurrentProgram(Channel channel) {
        return currentProgram(channel);
    }

    public final EpgProgram getNextProgram(Channel channel) {
        return nextProgram(channel);
    }

    public final String getSelectedGroup() {
        return (String) selectedGroup.getValue();
    }

    /** The query the search screen starts with: the last one submitted. */
    public final String getSavedQuery() {
        return (String) searchQuery.peek();
    }

    public final String getSearchQuery() {
        return (String) searchQuery.getValue();
    }

    // ---- Channel lists ----

    public final void selectGroup(String group) {
        Object previous = selectedGroup.peek();
        selectedGroup.setValue(group);
        // The library tabs load the titles of the group selected.
        Section section = (Section) sectionState.peek();
        if ((section == Section.MOVIES || section == Section.SERIES) && !Checks.areEqual(previous, group)) {
            reloadSection();
        }
    }

    /** Shows the channels of one playlist (null for all); the group selection starts over. */
    public final void selectList(String playlistId) {
        selectedList.setValue(playlistId);
        selectedGroup.setValue(null);
    }

    /** Searches the lists for {@code query}; a blank query ends the search. */
    public final void submitQuery(String query) {
        searchQuery.setValue(query == null || StringUtil.isBlank(query) ? null : query.trim());
    }

    /** Searches the live channels for {@code query} (into {@link #searchResults}); a blank query clears them. */
    public final void searchChannels(String query) {
        submitQuery(query);
        String submitted = (String) searchQuery.peek();
        if (submitted == null) {
            searchResults.setValue(Collections.emptyList());
        } else {
            ViewModelJobs.searchLive(this, submitted);
        }
    }

    public final int getVersion() {
        return version.getIntValue();
    }

    public final void setVersion(int value) {
        version.setIntValue(value);
    }

    /**
     * The guide's generation as the screens see it: raised when a guide import has stored new
     * programmes, so the guide statistics are computed again.
     */
    public final MutableState selectedIndex = ComposerUtils.mutableIntStateOf(0);

    /** The guide sources' version: raised whenever a source is added, renamed, toggled or removed. */
    public final int sourcesVersion() {
        return getVersion();
    }

    /** Gives the guide source {@code id} a display name (blank: none, the URL is shown). */
    public final void renameEpgSource(String id, String name) {
        String label = name == null || StringUtil.isBlank(name) ? null : StringUtil.trim(name).toString();
        ArrayList next = new ArrayList();
        for (Object entry : appPreferences.loadEntries()) {
            EpgSource source = (EpgSource) entry;
            next.add(source.id.equals(id) ? new EpgSource(source.id, source.url, source.priority, label, source.fastRefresh,
                    source.lastFetchMs, source.channelCount, source.days, source.lastError) : source);
        }
        appPreferences.saveEntries(next);
        setVersion(getVersion() + 1);
    }

    /** Switches the guide source {@code id}'s flag on or off. */
    public final void toggleEpgSource(String id) {
        ArrayList next = new ArrayList();
        for (Object entry : appPreferences.loadEntries()) {
            EpgSource source = (EpgSource) entry;
            next.add(source.id.equals(id) ? new EpgSource(source.id, source.url, source.priority, source.label, !source.fastRefresh,
                    source.lastFetchMs, source.channelCount, source.days, source.lastError) : source);
        }
        appPreferences.saveEntries(next);
        setVersion(getVersion() + 1);
    }

    /** Removes the guide source {@code id}. */
    public final void removeEpgSource(String id) {
        ArrayList next = new ArrayList();
        for (Object entry : appPreferences.loadEntries()) {
            if (!((EpgSource) entry).id.equals(id)) {
                next.add(entry);
            }
        }
        appPreferences.saveEntries(next);
        setVersion(getVersion() + 1);
    }

    // ---- Guide import (EpgLoadStatusUpdater reads and writes these) ----

    /** A guide import or load of the guide's channel ids is running. */
    public final MutableState<Boolean> epgLoading = new MutableState<>(Boolean.FALSE);
    /** Why the guide's channel ids couldn't be read, null when they could. */
    public final MutableState<String> epgError = new MutableState<>(null);
    /** The channel ids the stored guide has programmes for, null until read. */
    public final MutableState<java.util.Set<String>> epgChannelIds = new MutableState<>(null);
    /** The guide's channel ids have been read once. */
    public final MutableState<Boolean> epgReady = new MutableState<>(Boolean.FALSE);

    /** Imports the guide named by a playlist's header ({@code url}) together with the guide sources. */
    public final void loadEpg(String url, java.util.Collection channels) {
        GuideImportJobs.launchImport(this, url);
    }

    /** Imports every guide source and the playlists' header guides now. */
    public final void refreshGuide() {
        GuideImportJobs.launchImport(this, null);
    }

    /** Drops every stored programme; the lists show no programme until the next import. */
    public final void clearGuide() {
        GuideImportJobs.launchClear(this);
    }

    /** The playlists' refresher, as the periodic refresh (PeriodicEpgRefresher) reads it. */
    public final CatalogRefresher2 getSourceRepository() {
        return catalogRefresher();
    }

    /** Playlist {@code id} was refreshed: the guide is imported again (with the playlists' header guides). */
    public final void reloadEpgSource(String id) {
        refreshGuide();
    }

    /** Loads now/next of the channels shown from the guide. */
    public final void refreshEpgState() {
        loadProgrammes((List) channels.peek());
    }

    /** Loads the channel lists again (after the guide changed). */
    public final void loadChannels(boolean force) {
        reloadSection();
    }

    /** The sports schedule's resolver, which keeps the schedule computed last (PlayerStateSupplier kind 11). */
    public final kotlin.Lazy refreshPlanner = kotlin.LazyKt.lazy(new PlayerStateSupplier(this, 11));

    /** Sets a reminder of {@code program} on {@code channel}: kept with the reminders and armed as BootReceiver arms them. */
    public final void setReminder(Channel channel, EpgProgram program) {
        remind(new Reminder(channel.name, program.title != null ? program.title : "", channel.streamUrl, program.startEpochMs));
    }

    /** The match card whose "Recordar" or "Grabar" opened the paywall: the sports timeline gives it focus again on return. */
    public String timelineReturnEvent;

    /** Sets a reminder of the match {@code event} on its first channel (the sports dialog's "Recordar"); reminders are Premium. */
    public final void remindEvent(TimelineEvent event) {
        if (!isUnlocked()) {
            timelineReturnEvent = event.id;
            navigate(PaywallScreen.INSTANCE);
        } else if (!event.channels.isEmpty()) {
            Channel channel = event.channels.get(0);
            remind(new Reminder(channel.name, event.title, channel.streamUrl, event.start));
        }
    }

    private void remind(Reminder reminder) {
        new ReminderStore(app).add(reminder);
        new TimePreferences(app).reschedule(reminder);
    }

    public final void setSearchQuery(String query) {
        submitQuery(query);
    }

    // ---- Favourites ----

    public static String favoriteKey(Channel channel) {
        return channel.streamUrl;
    }

    /** The key a channel's position in the favourites' order is looked up by (IndexComparator). */
    public static String keyOf(MainViewModel viewModel, Channel channel) {
        return favoriteKey(channel);
    }

    public final boolean isFavorite(Channel channel) {
        return channel != null && ((List) favorites.getValue()).contains(favoriteKey(channel));
    }

    /** Adds the channel to the end of the favourites, or removes it; the list is saved at once. */
    public final void toggleFavorite(Channel channel) {
        Checks.checkNotNullParameter(channel, "channel");
        String key = favoriteKey(channel);
        ArrayList updated = new ArrayList((List) favorites.peek());
        if (!updated.remove(key)) {
            updated.add(key);
        } else {
            // The Favoritos tab lists savedItems: the entry leaves it at once.
            ArrayList saved = new ArrayList((List) savedItems.peek());
            saved.removeIf(item -> java.util.Objects.equals(key, favoriteKey((Channel) item)));
            savedItems.setValue(Collections.unmodifiableList(saved));
        }
        favoritesStore.saveFavorites(updated);
        favorites.setValue(Collections.unmodifiableList(updated));
    }

    /** The ids a channel is known by: its own id and, when it has one, its favourite key (stream URL). */
    public final List findChannelIds(Channel channel) {
        ArrayList ids = new ArrayList();
        ids.add(channel.id);
        String key = favoriteKey(channel);
        if (key != null && !key.isEmpty() && !key.equals(channel.id)) {
            ids.add(key);
        }
        return ids;
    }

    /** Saves the order of the channel's sources (their ids) from the editor; null goes back to their own order. */
    public final void saveChannelOrder(Channel channel, List sourceIds) {
        Checks.checkNotNullParameter(channel, "channel");
        config.setItems(channel, sourceIds);
    }

    /** The keys of the favourite channels (their stream URLs), for the listing of a favourites-only tab. */
    public final java.util.Set<String> getSelectedIds() {
        return new java.util.HashSet<String>((List<String>) favorites.peek());
    }

    /** Whether the channel editor's favourite button removes the channel (it is a favourite). */
    public final boolean canSelect(Channel channel) {
        return isFavorite(channel);
    }

    /** Adds the channel to the end of the favourites unless it is one already. */
    public final void addFavorite(Channel channel) {
        if (!isFavorite(channel)) {
            toggleFavorite(channel);
        }
    }

    // ---- Settings ----

    /** Applies a settings change (a function over the settings store), then shows the new values. */
    public final void updateSettings(Function1 change) {
        Checks.checkNotNullParameter(change, "change");
        change.invoke(settings);
        HttpSupport.applySettings(settings.preferences);
        ColorPalette.applyAccent(settings.getAccentChoice());
        settingsVersion.setValue(((Integer) settingsVersion.peek()) + 1);
    }

    public final void dispatch(Function1 change) {
        updateSettings(change);
    }

    public final void commitSettings(Function1 change) {
        updateSettings(change);
    }

    public final void updateState(Function1 change) {
        updateSettings(change);
    }

    // ---- Network, selection and guide generation (PlayerStateSupplier kinds) ----

    /** The resilient network path needs DNS-over-HTTPS resolvers to fall back on. */
    public final boolean isResilienceSupported() {
        return !HttpSupport.dohServers.isEmpty();
    }

    /** Whether the VPN tunnel is up. */
    public final boolean isTunnelActive() {
        return tunnel.isActive();
    }

    /**
     * Turns the VPN on: TunnelVpnService starts once the system's VPN consent is given. When it is
     * still missing, the activity's VPN-consent launcher asks for it and ResultHandler 3 takes the
     * answer; when it was given before, ResultHandler 3 starts the service at once.
     */
    public final void startTunnel(tv.dalrimex.app.MainActivity activity) {
        watchTunnel();
        settings.preferences.edit().putBoolean("tunnel_enabled", true).apply();
        android.content.Intent consent = tunnel.prepareVpnIntent();
        if (consent != null) {
            activity.fourthResultLauncher.launch(consent);
        } else {
            new ResultHandler(activity, 3).invoke(new ResultContract.Outcome(android.app.Activity.RESULT_OK, null));
        }
    }

    /** The VPN consent to ask for (an Intent; TunnelStartSuspendLambda at the start), null when none is pending: the root launches it. */
    public final MutableState<Object> state = new MutableState<>(null);
    /** The tunnel's launch at the start (TunnelLaunchSuspendLambda), null when the running tunnel was kept or none was on. */
    public kotlinx.coroutines.Job tunnelJob;

    /** Whether the consent should be asked for now: not while an earlier request is still pending. */
    public final boolean shouldLaunchTunnelIntent() {
        return state.getValue() == null;
    }

    /** The start's tunnel step done: the tunnel's state is followed once its launch has run, or at once when a running tunnel was kept. */
    public final void awaitTunnel(kotlinx.coroutines.Job job) {
        if (job == null) {
            if (settings.preferences.getBoolean("tunnel_enabled", false) && tunnel.isActive()) {
                watchTunnel();
            }
            return;
        }
        job.invokeOnCompletion(cause -> {
            watchTunnel();
            return Unit.INSTANCE;
        });
    }

    /** Keeps {@link #tunnelStatus} and {@link #tunnelActive} following the tunnel service's state, from the first call on. */
    public final void watchTunnel() {
        if (tunnelWatch == null) {
            tunnelWatch = kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new StartTunnelCoroutine(this, null));
        }
    }

    /** Turns the VPN off: StopTunnelContinuation stops the service and forgets the registration. */
    public final void stopTunnel() {
        watchTunnel();
        settings.preferences.edit().putBoolean("tunnel_enabled", false).apply();
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new StopTunnelContinuation(tunnel, null));
    }

    /** Whether the device has a network that reaches the internet. */
    public final boolean isOnline() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        android.net.NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Shows the string {@code resId} in a short toast (on the main thread). */
    public final void showToast(final int resId) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(app, resId, android.widget.Toast.LENGTH_SHORT).show());
    }

    /** Shows {@code text} as a toast (from any thread). */
    public final void showToast(final String text) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(app, text, android.widget.Toast.LENGTH_SHORT).show());
    }

    public final void showMessage(int resId) {
        showToast(resId);
    }

    /** Shows {@code content} in the message dialog; null closes it. */
    public final void showDialog(Object content) {
        pendingDialog.setValue(content);
    }

    /** Whether the lists show a narrowed view (a list, a group); false goes back to the whole section. */
    public final MutableState enabledState = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** Puts the lists in {@code state}: the default view shows every list and every group. */
    public final void applyState(DefaultState state) {
        selectList(null);
    }

    /** Ends the search. */
    public final void clear() {
        submitQuery(null);
    }

    /** Ends the search and goes back to the lists' default view. */
    public final void resetAll() {
        clear();
        enabledState.setValue(Boolean.FALSE);
        applyState(DefaultState.INSTANCE);
    }

    /** Drops the group chosen in the lists, so the reload shows the whole section. */
    public final void resetSelection() {
        selectedGroup.setValue(null);
    }

    public final void reloadContent() {
        reloadSection();
    }

    /** The guide's generation ({@link #selectedIndex}). */
    public final int getCurrentIndex() {
        return selectedIndex.getIntValue();
    }

    public final void setCurrentIndex(int value) {
        selectedIndex.setIntValue(value);
    }

    /** The title playing as a catalogue item, null before the first one. */
    public final ContentItem getSelectedItem() {
        Channel channel = currentChannel();
        return channel == null ? null : ContentItem.of(channel);
    }

    /** The section the lists show. */
    public final Section getSelectedCategory() {
        return section();
    }

    public final Channel getSelectedChannel() {
        return currentChannel();
    }

    /** The settings store, read as a state: screens reading it recompose after a change. */
    public final SettingsStore currentSettings() {
        settingsVersion.getValue();
        return settings;
    }

    /**
     * A settings row reads its values straight from the preferences; reading the settings version
     * first makes the row compose again after every settings change. Each row calls this before
     * its first read (the spellings the settings rows use).
     */
    public final void prepare() {
        settingsVersion.getValue();
    }

    public final void prepareItem() {
        prepare();
    }

    public final void onItemCompose() {
        prepare();
    }

    public final void refresh() {
        prepare();
    }

    /**
     * Whether the premium settings are available (premium or unlocked). The settings rows pass the
     * negation on as their locked flag: such a row is dimmed and its click opens the paywall.
     * {@code isLocked} is the spelling of the same question in the rows of SettingsItems2 and the
     * parental section.
     */
    public final boolean isEnabled() {
        return isUnlocked();
    }

    public final boolean isLocked() {
        return isUnlocked();
    }

    public final Application getContext() {
        return app;
    }

    /** A message for the settings pane; naming a section ("EPG"…) opens it there (StatusCollector). */
    public final MutableState statusMessage = ComposerUtils.mutableStateOf(null);

    /** The series recording rules ("dalrimex_series_rules"). */
    public final SeriesRulesStore seriesStore;
    /** The same store under the name the recordings row reads its count from. */
    public final SeriesRulesStore cache;
    /** Guide logos ("dalrimex_logos": "enabled", "template"). */
    public final AppPreferences logoStore;
    /** The settings holding the Trakt app, as the Trakt rows read them. */
    public final SettingsStore traktCredentials;
    /** When the sync account last synced (ms), 0 before the first sync. */
    public final MutableState lastUpdated = ComposerUtils.mutableStateOf(0L);
    /** The OpenSubtitles account (see {@link AuthState}); loaded from the settings on first use. */
    public final MutableState authState = ComposerUtils.mutableStateOf(null);

    /** The hidden groups count as the channel settings rows read it (a change recomposes them). */
    public final Integer getItemCount() {
        return getHiddenCount();
    }

    /** Loads the OpenSubtitles account from the settings ("opensubs_user", "opensubs_token") once. */
    public final void ensureLoaded() {
        // The settings screens call this before reading the preferences: a change composes them again.
        settingsVersion.getValue();
        if (authState.peek() == null) {
            authState.setValue(new AuthState(settings.preferences.getString("opensubs_user", null),
                    settings.preferences.getString("opensubs_token", null)));
        }
    }

    public final AuthState getAuthState() {
        ensureLoaded();
        return (AuthState) authState.getValue();
    }

    /** The OpenSubtitles account as the playback settings read it. */
    public final AuthState getCurrent() {
        return getAuthState();
    }

    public final AuthState currentSession() {
        return getAuthState();
    }

    /** Stores the OpenSubtitles account signed in with (null, null signs out). */
    public final void setAuthState(String name, String token) {
        settings.preferences.edit().putString("opensubs_user", name).putString("opensubs_token", token).apply();
        authState.setValue(new AuthState(name, token));
    }

    /**
     * Signs in to OpenSubtitles in the background ({@link SavePasswordCoroutine} through
     * {@link CredentialStore}); the account is stored on success, and {@code status} shows the outcome.
     */
    public final void signInOpenSubtitles(final String user, final String password, final MutableState status) {
        if (user == null || StringUtil.isBlank(user)) {
            return;
        }
        status.setValue("…");
        final SavePasswordCoroutine signIn = new SavePasswordCoroutine(new CredentialStore(this), user, password, null);
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // The sign-in is a blocking request: it runs whole on the IO dispatcher.
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    final Object outcome = signIn.invoke(scope, continuation);
                    main.post(() -> status.setValue(outcome instanceof TextState ? ((TextState) outcome).text : null));
                    return Unit.INSTANCE;
                });
    }

    /**
     * The OpenSubtitles password entered for {@code user} (StringChangeListener): signs in as
     * {@link #signInOpenSubtitles} does and hands the outcome ({@link ResourceState} with the user,
     * {@link TextState} with the reason, {@link EmptyState} without a user name) to {@code onResult}
     * on the main thread.
     */
    public final void onValueChanged(final String user, final String password, final Function1 onResult) {
        if (user == null || StringUtil.isBlank(user)) {
            onResult.invoke(EmptyState.INSTANCE);
            return;
        }
        final SavePasswordCoroutine signIn = new SavePasswordCoroutine(new CredentialStore(this), user, password, null);
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    final Object outcome = signIn.invoke(scope, continuation);
                    main.post(() -> onResult.invoke(outcome));
                    return Unit.INSTANCE;
                });
    }

    /** A settings list item's read of the settings (it recomposes after a change). */
    public final void load() {
        prepare();
    }

    /** The recording settings screen's read of the settings (recomposes after a change). */
    public final void loadSettings() {
        prepare();
    }

    /** A settings screen's read of the settings (it recomposes after a change). */
    public final void ensureSettingsLoaded() {
        prepare();
    }

    /** ensureSettingsLoaded under the name the decoder and frame-rate pickers call it. */
    public final void readSettings() {
        prepare();
    }

    /** Deletes a series recording rule; the rules screen then lists the rest. */
    public final void removeSeriesRule(String id) {
        seriesStore.removeRule(id);
        settingsVersion.setValue(((Integer) settingsVersion.peek()) + 1);
    }

    // ---- Playlists page ----

    /** The stored playlists, with their notes and tags. */
    public final List getPlaylists() {
        return (List) playlists.getValue();
    }

    /** Ids of the playlists whose refresh is running. */
    public final java.util.Set getLoadingIds() {
        java.util.HashSet ids = new java.util.HashSet();
        for (Object entry : ((Map) importProgress.getValue()).entrySet()) {
            PlaylistProgress progress = (PlaylistProgress) ((Map.Entry) entry).getValue();
            if (!progress.state.isFinal()) {
                ids.add(((Map.Entry) entry).getKey());
            }
        }
        return ids;
    }

    public final void loadPlaylists() {
        PlaylistJobs.load(this);
    }

    public final void refreshPlaylist(String playlistId) {
        PlaylistJobs.refresh(this, playlistId);
    }

    /** Changes name, URL, user and password of {@code playlist}; a null argument keeps the stored value. */
    public final void updatePlaylist(PlaylistEntity playlist, String name, String url, String username, String password) {
        PlaylistJobs.updateDetails(this, playlist, name, url, username, password);
    }

    public final void renamePlaylist(PlaylistEntity playlist, String name) {
        PlaylistJobs.updateDetails(this, playlist, name, null, null, null);
    }

    public final void deletePlaylist(String playlistId) {
        PlaylistJobs.delete(this, playlistId);
    }

    /** Moves the playlist one place up ({@code step} -1) or down (+1). */
    public final void movePlaylist(String playlistId, int step) {
        PlaylistJobs.move(this, playlistId, step);
    }

    /** "hls" or "ts" for the live streams of the playlist. */
    public final void setStreamFormat(String playlistId, String format) {
        PlaylistJobs.setStreamFormat(this, playlistId, format);
    }

    /** Shows {@code rows} (PlaylistEntity) as the stored playlists (LoadListTask). */
    public final void applyList(List rows) {
        PlaylistJobs.show(this, rows);
    }

    /** Whether the playlist is refreshed at every start. */
    public final void setUpdateOnStart(String playlistId, boolean updateOnStart) {
        PlaylistJobs.setUpdateOnStart(this, playlistId, updateOnStart);
    }

    /** Every {@code hours} hours the playlist counts as stale (0: never). */
    public final void setUpdateHours(String playlistId, int hours) {
        PlaylistJobs.setUpdateHours(this, playlistId, hours);
    }

    public final void setPlaylistNote(String playlistId, String note) {
        PlaylistJobs.setNote(this, playlistId, note, false);
    }

    public final void setPlaylistTag(String playlistId, String tag) {
        PlaylistJobs.setNote(this, playlistId, tag, true);
    }

    // ---- Premium account ----

    /** The last account request's error (RetryInfo), null after a success. */
    public final MutableState retryInfoState = ComposerUtils.mutableStateOf(null);
    /** The premium account this device is signed in to (SessionError), null when signed out. */
    public final MutableState sessionErrorState = ComposerUtils.mutableStateOf(null);
    public final MutableState accountState = sessionErrorState;
    /** What the account dialog is open for (PurchaseAction), null for a plain sign-in. */
    public final MutableState purchaseActionState = ComposerUtils.mutableStateOf(null);
    /** Sign-in from another device (CuentaInfo), null while none is offered. */
    public final MutableState cuentaInfoState = ComposerUtils.mutableStateOf(null);
    /** The account dialog's step (FieldKind): EMAIL typing the address, CODIGO typing the e-mailed code, NADA signed in. */
    public final MutableState fieldKindState = ComposerUtils.mutableStateOf(FieldKind.EMAIL);
    /** Whether a sign-in through the account dialog completed (the dialog then says where Premium was saved). */
    public final MutableState isSaving = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Whether the account has no free device place (the dialog then lists the devices, to remove one). */
    public final MutableState isEmailFlow = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** Signs in with the code e-mailed to the address given (the account dialog's code step). */
    public final void verifyEmailCode(final String code) {
        if (code != null && !StringUtil.isBlank(code)) {
            kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> VerifyEmailCodeContinuationKt.verifyEmailCode(this, code.trim(), continuation));
        }
    }

    /** Whether an account request (sending or verifying the e-mailed code) is under way. */
    public final MutableState<Boolean> accountLoading = new MutableState<>(Boolean.FALSE);
    /** The address the sign-in code was last sent to. */
    private String pendingEmail = "";
    private ApiClient accountClient;

    public final void setLoading(boolean loading) {
        accountLoading.setValue(loading);
    }

    public final boolean getCargando() {
        return accountLoading.getValue();
    }

    public final void setCargando(boolean loading) {
        setLoading(loading);
    }

    public final RetryInfo getError() {
        return (RetryInfo) retryInfoState.getValue();
    }

    public final void setError(RetryInfo error) {
        retryInfoState.setValue(error);
    }

    /** The premium server's client (e-mail sign-in). */
    public final synchronized ApiClient getApiClient() {
        if (accountClient == null) {
            accountClient = new ApiClient();
        }
        return accountClient;
    }

    public final ApiClient getCliente() {
        return getApiClient();
    }

    public final String getPendingEmail() {
        return pendingEmail;
    }

    public final void setPendingEmail(String email) {
        pendingEmail = email;
    }

    /** The address the code is verified for. */
    public final String getEmail() {
        return pendingEmail;
    }

    /** Moves the account dialog to {@code step}. */
    public final void setAuthStep(FieldKind step) {
        fieldKindState.setValue(step);
    }

    public final FieldKind getEvento() {
        return (FieldKind) fieldKindState.getValue();
    }

    public final void setEvento(FieldKind step) {
        setAuthStep(step);
    }

    /** This device as the premium account lists it. */
    public final SessionItem deviceInfo() {
        return new SessionItem(settings.getDeviceId(), android.os.Build.MODEL, "tv", true);
    }

    /** Applies the premium state the server answered at sign-in: an account holding Premium grants it here. */
    public final void aplicarError(LicenseInfo info) {
        if (info != null && info.premium) {
            settings.preferences.edit().putString("license_entitlement", "account:" + info.plan).apply();
        }
        refreshPremium();
    }

    /** After a sign-in: the dialog says where Premium was saved and the account is read. */
    public final void onVerified() {
        isEmailFlow.setValue(Boolean.FALSE);
        isSaving.setValue(Boolean.TRUE);
        loadAccount();
    }

    /** Devices can be removed from the account only from a device signed in to it. */
    public final boolean allowsRemoval() {
        return !StringUtil.isBlank(settings.getPremiumSession());
    }

    /** Reads the signed-in account (devices and places) from the premium server. */
    public final void loadAccount() {
        AccountJobs.loadAccount(this);
    }

    /** Removes the device with session {@code sessionId} from the account. */
    public final void cuentaQuitar(String sessionId) {
        AccountJobs.removeSession(this, sessionId);
    }

    /** Sends a sign-in code to {@code email} (the account dialog's main button). */
    /** Signs in with the code the premium server e-mailed (the account dialog's six digits). */
    public final void submitPin(String code) {
        verifyEmailCode(code);
    }

    public final void sendEmailCode(final String email) {
        if (email != null && !StringUtil.isBlank(email)) {
            kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SendEmailCoroutineKt.sendEmailCoroutine(this, email.trim(), continuation));
        }
    }

    /** Signs this device out of the premium account. */
    public final void cuentaSalir() {
        settings.preferences.edit().remove("premium_session").remove("premium_email").apply();
        sessionErrorState.setValue(null);
        fieldKindState.setValue(FieldKind.EMAIL);
        isSaving.setValue(Boolean.FALSE);
        isEmailFlow.setValue(Boolean.FALSE);
        retryInfoState.setValue(null);
        refreshPremium();
    }

    // ---- Store purchases ----

    /** Connects to the store and reads the purchases the account owns. */
    public final void restorePurchases() {
        boolean ready = store.connect();
        billingReady.setValue(ready);
        ArrayList owned = new ArrayList();
        if (ready) {
            for (String productId : store.ownedProducts()) {
                owned.add(new Product(productId, productId));
            }
            offers.setValue(store.offers());
        }
        products.setValue(owned);
        statusMessageRes.setValue(ready && !owned.isEmpty() ? null : tv.dalrimex.app.R.string.paywall_unavailable);
    }

    /** Buys Premium in the store; the answer is kept in {@link #purchaseError}. Premium itself only comes from a licence. */
    public final void purchasePremium(android.app.Activity activity) {
        purchaseError.setValue(null);
        if (!store.connect()) {
            billingReady.setValue(Boolean.FALSE);
            purchaseError.setValue(tv.dalrimex.standin.StoreBillingStandIn.REFUSED);
            return;
        }
        purchaseError.setValue(store.purchase("premium_lifetime"));
    }

    // ---- Carrier block check ----

    /** The carrier screen shows: the chosen carrier is read again from the settings. */
    public final void onScreenShown() {
        String stored = settings.getBlockIsp();
        if (!stored.equals(selectedCarrier.peek())) {
            selectedCarrier.setValue(stored);
        }
    }

    /** Chooses the carrier whose block list the check uses ("" for the general list). */
    public final void selectCarrier(String carrierId) {
        settings.preferences.edit().putString("block_isp", carrierId).apply();
        HttpSupport.applySettings(settings.preferences);
        selectedCarrier.setValue(carrierId);
    }

    /** Checks the servers of the lists against the carrier's block list, unless a check is running. */
    public final void runBlockCheck() {
        if (Boolean.TRUE.equals(checking.peek())) {
            return;
        }
        CarrierCheck.launch(this);
    }

    // ---- Premium ----

    /** The licence server client (the one activation uses). */
    public final LicenseApi getLicenseClient() {
        return licenseValidator;
    }

    /** Whether the licence server confirmed the stored entitlement. */
    public final boolean isLicensed() {
        return licenseActivated;
    }

    public final void setLicensed(boolean licensed) {
        licenseActivated = licensed;
    }

    public final void refreshLicenseState() {
        refreshPremium();
    }

    /** Asks the licence server whether the stored entitlement still holds (LicenseCheckContinuation). */
    public final void checkLicense() {
        ViewModelJobs.launchLicenseCheck(this);
    }

    // ---- Trakt ----

    /** The settings holding the Trakt app and tokens. */
    public final SettingsStore getTraktSettings() {
        return settings;
    }

    public final SettingsStore getTraktCredentials() {
        return settings;
    }

    public final void setStatus(String status) {
        traktStatus.setValue(status);
    }

    /** Sets the Trakt status line (null clears it). */
    public final void clearResult(String status) {
        setStatus(status);
    }

    public final void setDeviceCode(DeviceCode code) {
        traktDeviceCode.setValue(code);
    }

    /** Trakt's watch history, which watched movies and episodes are sent to. */
    public final TraktScrobbler scrobbler = new TraktScrobbler(traktClient);
    /** Simkl's watch history, for a linked Simkl account. */
    public final SimklClient simkl = new SimklClient(traktClient.client);

    /** Whether a Simkl account is linked (its token stored). */
    public final boolean hasSimklAccess() {
        return !StringUtil.isBlank(settings.preferences.getString("simkl_access", ""));
    }

    /**
     * The Trakt access token, renewed with the refresh token (TraktTokenRefreshCoroutine) once it
     * has expired; null when no account is connected or the renewal fails.
     */
    public final String fetchAccessToken() {
        android.content.SharedPreferences prefs = settings.preferences;
        String access = prefs.getString("trakt_access", "");
        if (StringUtil.isBlank(access)) {
            return null;
        }
        long expires = prefs.getLong("trakt_expires", 0L);
        String refresh = prefs.getString("trakt_refresh", "");
        if (expires <= 0L || expires > System.currentTimeMillis() || StringUtil.isBlank(refresh)) {
            return access;
        }
        TokenData token = (TokenData) new TraktTokenRefreshCoroutine(refresh, settings.getClientId(), settings.getClientSecret(),
                traktClient, null).invoke(null, null);
        if (token == null) {
            return null;
        }
        settings.setAccessToken(token.accessToken);
        settings.setRefreshToken(token.refreshToken);
        prefs.edit().putLong("trakt_expires", token.expiresAt).apply();
        return token.accessToken;
    }

    /** The series an episode belongs to, when loaded (its TMDB id is the show's). */
    public final Channel resolveChannel(Channel episode) {
        String key = resolveSeriesKey(null, episode.seriesId);
        Object series = key == null ? null : ((Map) seriesById.peek()).get(key);
        return series instanceof Channel ? (Channel) series : null;
    }

    /** Activates a licence code the user typed. */
    public final void activateLicense(String code) {
        ViewModelJobs.activateLicense(this, code);
    }

    /** Premium holds while an entitlement granted by the licence server is stored. */
    public final void refreshPremium() {
        String entitlement = settings.preferences.getString("license_entitlement", "");
        premium.setValue(entitlement != null && !StringUtil.isBlank(entitlement));
    }

    /** isPremium under the name the account dialog asks it by. */
    public final boolean hasPremium() {
        return isPremium();
    }

    public final boolean isPremium() {
        return (Boolean) premium.getValue();
    }

    public final boolean isUnlocked() {
        return isPremium();
    }

    // ---- Guide ----

    /** The live channels the sports schedule scans (CacheStatsRefresh), read again on each scan. */
    public final kotlin.Lazy scheduleConfig = kotlin.LazyKt.lazy(() -> TimelineJobs.liveChannels(this));

    /** The favourites' stream URLs (the sports schedule lists their channels first). */
    public final java.util.Set favoriteUrls() {
        return new java.util.HashSet((List) favorites.getValue());
    }

    /** Loads the sports timeline into {@link #timelineState} (in the background). */
    public final void loadTimeline() {
        TimelineJobs.loadTimeline(this);
    }

    public final long currentTimeMillis() {
        return nowMillis();
    }

    /** Plays the channel airing a sport event. */
    public final void openChannelEvent(ChannelEvent event) {
        openChannel(event.channel);
    }

    /** Plays a match on the first (best) channel that airs it. */
    public final void playEvent(TimelineEvent event) {
        if (!event.channels.isEmpty()) {
            openChannel(event.channels.get(0));
        }
    }

    /** Schedules a recording of a match on its first channel; recordings are Premium. */
    public final void recordEvent(TimelineEvent event) {
        if (!isUnlocked()) {
            timelineReturnEvent = event.id;
            navigate(PaywallScreen.INSTANCE);
        } else {
            TimelineJobs.recordEvent(this, event);
        }
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    /** The programme on air now on {@code channel}, from the programmes loaded. */
    public final EpgProgram currentProgram(Channel channel) {
        return programmeAt(channel, nowMillis(), 0);
    }

    /** The programme after the one on air now. */
    public final EpgProgram nextProgram(Channel channel) {
        return programmeAt(channel, nowMillis(), 1);
    }

    private EpgProgram programmeAt(Channel channel, long now, int offset) {
        if (channel == null) {
            return null;
        }
        List list = (List) ((Map) programmes.getValue()).get(guideKey(channel));
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            EpgProgram program = (EpgProgram) list.get(i);
            if (program.stopEpochMs > now) {
                if (program.startEpochMs > now) {
                    return offset == 0 ? null : program;
                }
                int index = i + offset;
                return index < list.size() ? (EpgProgram) list.get(index) : null;
            }
        }
        return null;
    }

    /** The key a channel's programmes are stored under: its tvg-id, else its id. */
    public static String guideKey(Channel channel) {
        String tvgId = channel.tvgId;
        return tvgId != null && !StringUtil.isBlank(tvgId) ? tvgId : channel.id;
    }

    /** Loads the programmes of {@code channels} from the guide (in the background). */
    public final void loadProgrammes(List channels) {
        ViewModelJobs.loadProgrammes(this, channels, nowMillis());
    }

    /** Loads the programmes of {@code channels} from the one on air at {@code fromMillis} (the programme strip's past). */
    public final void loadProgrammes(List channels, long fromMillis) {
        ViewModelJobs.loadProgrammes(this, channels, fromMillis);
    }

    /** The programme on air at {@code time} on {@code channel}, from the programmes loaded. */
    public final EpgProgram programmeAt(Channel channel, long time) {
        return programmeAt(channel, time, 0);
    }

    // ---- Library ----

    /** The episodes loaded for the series, of one season or (season null) all. */
    public final List episodes(String seriesId, Integer season) {
        List all = seriesId == null ? null : (List) ((Map) episodesBySeries.getValue()).get(seriesId);
        if (all == null) {
            return Collections.emptyList();
        }
        if (season == null) {
            return all;
        }
        ArrayList result = new ArrayList();
        for (Object item : all) {
            if (season.equals(((Channel) item).seasonNumber)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The episodes loaded, by series id. */
    public final Map<String, List> currentLists() {
        return (Map<String, List>) episodesBySeries.peek();
    }

    /** Watched fraction by stream URL. */
    public final Map watchProgress() {
        return (Map) progressByUrl.getValue();
    }

    /** The key of the series in {@link #seriesById}: its own series id, when loaded. */
    public final String resolveSeriesKey(String playlistId, String seriesId) {
        if (seriesId == null) {
            return null;
        }
        Map byId = (Map) seriesById.getValue();
        if (byId.containsKey(seriesId)) {
            return seriesId;
        }
        if (playlistId != null && byId.containsKey(playlistId + ":" + seriesId)) {
            return playlistId + ":" + seriesId;
        }
        return null;
    }

    /** Opens the detail screen of a movie or series. */
    public final void openContent(Channel item) {
        Checks.checkNotNullParameter(item, "item");
        if (item.contentType == ContentType.SERIES) {
            navigate(new SeriesDetail(item));
            ViewModelJobs.loadEpisodes(this, item);
        } else if (item.contentType == ContentType.MOVIE) {
            selectedMovie.setValue(null);
            resumePosition.setValue(null);
            navigate(new MovieDetail(item));
            ViewModelJobs.loadResumePosition(this, item.streamUrl);
            ViewModelJobs.loadMovieInfo(this, item);
        } else {
            openChannel(item);
        }
    }

    /** Whether {@code channel} plays in the player now. */
    public final boolean isWatching(Channel channel) {
        return screen.peek() instanceof PlayerState && channel.equals(currentChannel.peek());
    }

    /** The home screen's entry of a title watched in part: where it stopped, of how long. */
    public final VodItem staleEntryOf(Channel channel, long positionMs, long durationMs) {
        return new VodItem(channel.id, channel.name, channel.contentType == ContentType.EPISODE ? channel.name : null, channel.seasonNumber,
                channel.episodeNumber, durationMs, positionMs, channel.contentType == ContentType.MOVIE,
                channel.posterUrl != null ? channel.posterUrl : channel.logoUrl);
    }

    /** Opens the episode list of one season of {@code series}. */
    public final void openSeason(Channel series, Integer season) {
        String seriesId = series.seriesId != null ? series.seriesId : series.id;
        navigate(new EpisodeListScreen(series.name, seriesId, season));
    }

    // ---- Player and failover ----

    private ExoPlayer player;

    /** Walks the current channel's sources when playback fails; live channels only. */
    public final CandidateSwitcher candidateSwitcher = new CandidateSwitcher(
            BundleUtils.viewModelScope(this),
            () -> {
                playCurrentCandidate();
                return Unit.INSTANCE;
            },
            () -> {
                Channel channel = currentChannel();
                return channel != null && channel.contentType == ContentType.LIVE;
            });

    /** Player states the failover listener keeps (see FailoverPlayerListener). */
    public final MutableState playerBufferJob = ComposerUtils.mutableStateOf(null);
    public final MutableState playerSourceJob = ComposerUtils.mutableStateOf(null);
    public final MutableState playerWantsToPlay = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState playerLoading = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** True once every source failed (the player screen shows its error). */
    public final MutableState playerError = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState playerTracks = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState playerReadyCount = ComposerUtils.mutableStateOf(0);
    public final MutableState sourceSwitchCount = ComposerUtils.mutableStateOf(0);
    public final MutableState liveAttempts = ComposerUtils.mutableStateOf(0);
    public final MutableState playbackAttempt = ComposerUtils.mutableStateOf(0L);
    public final MutableState liveOffset = ComposerUtils.mutableStateOf(0L);
    /** The figures of the stream playing (the stats card's state), fed by the player's events. */
    public final FormatInfo2 signalMonitor = new FormatInfo2(this);
    /** The device's memory, load and space (the stats panel's device card). */
    public final DeviceMonitor deviceMonitor = new DeviceMonitor(getApplication());

    /**
     * The player, made on first use with the app's data sources and the failover listener; it
     * starts the current channel.
     */
    public final ExoPlayer getPlayer() {
        if (player == null) {
            // The app's client: its proxy, DNS fallback and stand-in redirect apply to the streams too.
            OkHttpDataSource.Factory http = new OkHttpDataSource.Factory(HttpSupport.defaultClient())
                    .setUserAgent(settings.getUserAgent());
            DefaultDataSource.Factory upstream = new DefaultDataSource.Factory(app, http);
            playerBuffer = settings.getBufferSize();
            trackSelector = new DefaultTrackSelector(app);
            player = new ExoPlayer.Builder(app, new PlaybackRenderers(app, settings))
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(new ProxySettingsOwner(this, upstream))
                            .setLoadErrorHandlingPolicy(new HttpRetryBackoff(DefaultLoadErrorHandlingPolicy.DEFAULT_MIN_LOADABLE_RETRY_COUNT)))
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl(playerBuffer))
                    .build();
            player.addListener(new FailoverPlayerListener(this, BundleUtils.viewModelScope(this),
                    () -> {
                        restartPlayback();
                        return Unit.INSTANCE;
                    },
                    (kind, retry) -> {
                        onPlaybackFailure((SourceKind) kind, (Boolean) retry);
                        return Unit.INSTANCE;
                    },
                    playerBufferJob, playerSourceJob, playerWantsToPlay, currentChannel, playerLoading, playerError,
                    playerTracks, playerReadyCount, sourceSwitchCount, liveAttempts, playbackAttempt, liveOffset, player));
            signalMonitor.exoPlayer = player;
            player.addAnalyticsListener(signalMonitor.callbacks);
            android.util.DisplayMetrics display = app.getResources().getDisplayMetrics();
            signalMonitor.width = display.widthPixels;
            signalMonitor.height = display.heightPixels;
            signalMonitor.lastUpdateUs = System.currentTimeMillis();
            Channel channel = currentChannel();
            if (channel != null) {
                startPlayback(channel);
            }
        }
        return player;
    }

    /** The buffer the player was made with, and its track selector. */
    private BufferSize playerBuffer;
    private DefaultTrackSelector trackSelector;

    /** Buffer durations of each "buffer_size": small 15–30 s, medium media3's 50 s, large 60–180 s. */
    static DefaultLoadControl loadControl(BufferSize size) {
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        if (size == BufferSize.SMALL) {
            builder.setBufferDurationsMs(15000, 30000, 1000, 2000);
        } else if (size == BufferSize.LARGE) {
            builder.setBufferDurationsMs(60000, 180000, 2500, 5000);
        }
        return builder.build();
    }

    /** The track settings each playback starts with: audio tunnelling and the preferred languages. */
    private void applyTrackSettings() {
        if (trackSelector == null) {
            return;
        }
        String audio = settings.getAudioLanguage();
        String subtitles = settings.getSubtitleLanguage();
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setTunnelingEnabled(settings.isAudioTunneling())
                .setPreferredAudioLanguage(audio.isEmpty() ? null : audio)
                .setPreferredTextLanguage(subtitles.isEmpty() ? null : subtitles));
    }

    /** The stored "aspect_mode" (the player view's update, SuspendLambdaDispatch kind 23, reads it). */
    public final MutableState aspectModeState = ComposerUtils.derivedStateOf(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            settingsVersion.getValue();
            return settings.getAspectMode();
        }
    });

    public final ExoPlayer currentPlayer() {
        return player;
    }

    public final ExoPlayer c1() {
        return player;
    }

    public final Channel currentChannel() {
        return (Channel) currentChannel.peek();
    }

    public final Channel Q0() {
        return currentChannel();
    }

    public final ExoPlayer getCurrentPlayer() {
        return player;
    }

    /** True while the failover switcher is moving to another source (the player is left alone). */
    public final boolean isSwitching() {
        Job job = candidateSwitcher.job;
        return job != null && job.isActive();
    }

    public final boolean isStalled() {
        return isSwitching();
    }

    public final boolean isBusy() {
        return isSwitching();
    }

    public final boolean F() {
        return isSwitching();
    }

    /**
     * The sources of {@code channel} in the order failover tries them: its own stream URL, then the
     * backup sources the channel index holds for a live channel (see ChannelBackupSources).
     */
    public final List sourcesOf(Channel channel) {
        ArrayList<Channel> sources = new ArrayList<>();
        sources.add(channel);
        if (channel.contentType == ContentType.LIVE) {
            sources.addAll(ChannelBackupSourcesKt.backupSources(channelRepository, channel));
        }
        ArrayList candidates = new ArrayList();
        for (Channel source : sources) {
            String url = source.streamUrl;
            String protocol = url.toLowerCase(java.util.Locale.ROOT).contains(".m3u8") ? "HLS" : "TS";
            String host = Uri.parse(url).getHost();
            candidates.add(new Candidate(url, "", protocol, host != null ? host : "", "", source.name));
        }
        return candidates;
    }

    /** Plays {@code channel} from its first source, with a new failover session. */
    public final void startPlayback(Channel channel) {
        playerError.setValue(false);
        applyTrackSettings();
        candidateSwitcher.begin(sourcesOf(channel));
        playCurrentCandidate();
        recordToDisk(channel);
        ViewModelJobs.addBackupSources(this, channel);
    }

    /** Plays the live channel {@code direction} steps from the current one in the channel index, wrapping around. */
    public final void zap(int direction) {
        Channel channel = currentChannel();
        if (channel != null) {
            ViewModelJobs.zap(this, channel, direction);
        }
    }

    /** Pauses the player, or lets it play again. */
    public final void togglePlayPause() {
        if (player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    /** Plays the live channel numbered {@code number} (its list number, else its place in the list); false if there is none. */
    public final boolean playNumber(int number) {
        List live = liveChannels();
        for (Object item : live) {
            Integer own = ((Channel) item).number;
            if (own != null && own == number) {
                openChannel((Channel) item);
                return true;
            }
        }
        if (number < 1 || number > live.size()) {
            return false;
        }
        openChannel((Channel) live.get(number - 1));
        return true;
    }

    private List liveChannels() {
        List live = new ArrayList();
        for (Object item : (List) channels.peek()) {
            if (((Channel) item).contentType == ContentType.LIVE) {
                live.add(item);
            }
        }
        return live;
    }

    // ---- The player's key actions (DeviceStatsScreen.handlePlayerAction) ----

    /** The channels played, the latest first: index 1 is the channel before the current one. */
    public final ArrayList recentChannels = new ArrayList();

    /** Which of the current channel's sources plays (cycleProvider). */
    public final MutableState providerState = ComposerUtils.mutableStateOf(ProviderLabel.PRIMARY);

    /** The recording the player started last (stopRecording takes its entry off the schedule if it has not started yet). */
    public final MutableState activeRecordingState = ComposerUtils.mutableStateOf(null);

    /** Whether the player's keys are locked (toggleLock). */
    public final MutableState playerLocked = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** Plays the current channel's next source (after the last, the first again). */
    public final void cycleProvider() {
        List candidates = (List) candidateSwitcher.candidates;
        if (candidates.size() > 1) {
            candidateSwitcher.index = (candidateSwitcher.index + 1) % candidates.size();
            playCurrentCandidate();
        }
        providerState.setValue(candidateSwitcher.index == 0 ? ProviderLabel.PRIMARY : ProviderLabel.BACKUP);
    }

    /** Records the current channel from now to the end of its programme and the margin after ("rec_pad_post_min", 5 min), or for an hour when the guide has none. */
    public final void startRecording() {
        Channel channel = currentChannel();
        if (channel == null) {
            return;
        }
        long now = System.currentTimeMillis();
        EpgProgram program = getCurrentProgram(channel);
        long stop = program != null && program.stopEpochMs > now ? program.stopEpochMs + settings.preferences.getInt("rec_pad_post_min", 5) * 60_000L : now + 3_600_000L;
        recordingManager.schedule(now, stop, channel.name, channel.streamUrl, program != null ? program.title : channel.name);
        activeRecordingState.setValue(new ActiveRecording(now, 0L, channel.name));
    }

    /** Stops the recording running now; the list then holds its file. */
    public final void stopRecording() {
        ActiveRecording active = (ActiveRecording) activeRecordingState.peek();
        if (active != null) {
            // startRecording's entry, if the manager's schedule loop has not taken it yet (it would start it).
            for (ScheduledRecording entry : recordingManager.getScheduled().getValue()) {
                if (entry.startMs == active.startedAtMs && entry.channelName.equals(active.channelName)) {
                    recordingManager.unschedule(entry);
                }
            }
        }
        recordingManager.stopRecording();
        activeRecordingState.setValue(null);
        refreshRecordingList();
    }

    /** Live TV can be paused: the pause buffer is on. */
    public final boolean isTimeshiftAvailable() {
        return settings.getTimeshiftBuffer() != TimeshiftBuffer.OFF;
    }

    /** The current channel keeps past programmes (catch-up days). */
    public final boolean isCatchupAvailable() {
        Channel channel = currentChannel();
        return channel != null && channel.catchupDays != null && channel.catchupDays > 0;
    }

    public final void toggleLock() {
        playerLocked.setValue(!(Boolean) playerLocked.peek());
    }

    /** The player's quick menu opened: the panels' hide timer starts again. */
    public final void onScaleEnabled() {
        restartOverlayTimer();
    }

    /** Opens a screen (the player's search key). */
    public final void dispatch(DetailItem target) {
        navigate(target);
    }

    /** Leaving the player: no source is tried any more and the player stops loading. */
    public final void stopPlayback() {
        candidateSwitcher.cancelAttempt();
        if (diskRecorder != null) {
            diskRecorder.clearAll();
        }
        if (player != null) {
            // Not wanting to play is what the failover listener takes as the end of an attempt.
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    /** Starts the current channel again after every source failed. */
    public final void restartPlayback() {
        Channel channel = currentChannel();
        if (channel != null) {
            startPlayback(channel);
        }
    }

    /** Loads the switcher's current source into the player and plays it. */
    public final void playCurrentCandidate() {
        Candidate candidate = candidateSwitcher.currentCandidate();
        if (player == null || candidate == null) {
            return;
        }
        Long start = (Long) startPosition.peek();
        try {
            player.setMediaItem(MediaItem.fromUri(candidate.url), start != null ? start : 0L);
        } catch (IllegalStateException unplayable) {
            // No media source for the stream's kind (DASH, SmoothStreaming, RTSP: their media3 modules aren't built in): no retry
            // plays it, so failover moves past it at once, or the error shows.
            player.clearMediaItems();
            // Reported after the switcher's attempt that may be running this has ended, as a player error would be.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                Channel channel = currentChannel();
                SwitchResult result = SwitchResult.PASS;
                if (channel != null && channel.contentType == ContentType.LIVE) {
                    result = candidateSwitcher.onFailure(SourceKind.SOURCE);
                    if (result == SwitchResult.RETRY) {
                        result = candidateSwitcher.onFailure(SourceKind.SOURCE);
                    }
                }
                if (result != SwitchResult.SWITCHED && result != SwitchResult.WAIT) {
                    playerError.setValue(true);
                }
            });
            return;
        }
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * A failure the failover listener reported: the switcher decides. RETRY prepares the same source
     * again; SWITCHED leaves the switch to the switcher's own attempt; EXHAUSTED, or a failure before
     * failover started (PASS), shows the error, except that an ended stream (retry) is prepared again.
     */
    public final void onPlaybackFailure(SourceKind kind, boolean retry) {
        Channel channel = currentChannel();
        if (channel != null && channel.contentType != ContentType.LIVE) {
            // Failover walks live channels only (the switcher's policy): a failed title shows the error.
            playerError.setValue(true);
            return;
        }
        SwitchResult result = candidateSwitcher.onFailure(kind);
        if (result == SwitchResult.RETRY || (result == SwitchResult.PASS && retry)) {
            if (player != null) {
                player.prepare();
                player.setPlayWhenReady(true);
            }
        } else if (result == SwitchResult.EXHAUSTED || result == SwitchResult.PASS) {
            playerError.setValue(true);
        }
    }

    @Override
    protected void onCleared() {
        startCheck.cancel((java.util.concurrent.CancellationException) null);
        candidateSwitcher.cancelAttempt();
        if (player != null) {
            player.release();
            player = null;
            signalMonitor.exoPlayer = null;
        }
        // The disk pause buffer's recording and jobs end with the view model.
        if (diskRecorder != null) {
            diskRecorder.clearAll();
            kotlinx.coroutines.CoroutineScopeKt.cancel(diskRecorder.getScope(), null);
        }
        // The sync client's socket and jobs end with the view model: the next start opens its own.
        if (webSync != null) {
            webSync.disconnect();
            kotlinx.coroutines.CoroutineScopeKt.cancel(webSync.getScope(), null);
        }
        super.onCleared();
    }

    // ---- The player overlay (DeviceStatsScreen.showPlaybackOverlay) ----

    /** The channel the overlay shows: the one playing now (read as state, so a zap recomposes the overlay). */
    public final Channel getPendingChannel() {
        return (Channel) currentChannel.getValue();
    }

    /** The settings playback runs with (read as state, so a settings change recomposes the overlay). */
    public final SettingsStore getPlaybackSettings() {
        settingsVersion.getValue();
        return settings;
    }

    /** The prompt over the player ("still watching?"), null when none shows. */
    public final MutableState activePrompt = ComposerUtils.mutableStateOf(null);
    /** When the user last pressed a key in the player (the still-watching prompt and the sleep timer count from it). */
    private long lastInteractionMs = System.currentTimeMillis();

    /** A key was pressed in the player. */
    public final void noteInteraction() {
        lastInteractionMs = System.currentTimeMillis();
    }

    /** The still-watching prompt was answered: it closes and the wait starts again. */
    public final void dismissPlayerPrompt() {
        activePrompt.setValue(null);
        noteInteraction();
    }

    /**
     * Checked while the overlay shows: with "still_watching_enabled", "still_watching_hours" of
     * playback without a key raise the prompt; the sleep timer ("sleep_timer_min" without a key)
     * ends playback and leaves the player.
     */
    public final void checkIdle(long now) {
        Channel channel = currentChannel();
        if (channel == null) {
            return;
        }
        Long sleepAt = getSleepTimer();
        if (sleepAt != null && now >= sleepAt) {
            noteInteraction();
            stopPlayback();
            goBack();
            return;
        }
        android.content.SharedPreferences prefs = settings.preferences;
        int hours = prefs.getInt("still_watching_hours", 4);
        if (prefs.getBoolean("still_watching_enabled", false) && activePrompt.peek() == null
                && now - lastInteractionMs >= hours * 3_600_000L) {
            activePrompt.setValue(new PromptInfo(channel.name, hours, now));
        }
    }

    /** When the sleep timer ends playback ("sleep_timer_min" after the last key), null when it is off. */
    public final Long getSleepTimer() {
        int minutes = settings.getSleepTimerMin();
        return minutes > 0 ? lastInteractionMs + minutes * 60_000L : null;
    }

    /** The source line of the stats card: the list and host of the source playing. */
    public final String getSignalLabel() {
        Candidate candidate = candidateSwitcher.currentCandidate();
        if (candidate == null) {
            return null;
        }
        String host = candidate.group.isEmpty() ? candidate.protocol : candidate.protocol + " \u00b7 " + candidate.group;
        return candidate.listName.isEmpty() ? host : candidate.listName + " \u00b7 " + host;
    }

    /** A cut (a stall after playback started) is running now. */
    public final MutableState cutActive = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** The last cut shows (from its start until a few seconds after it ended). */
    public final MutableState cutVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** The last cut of the channel playing, null when it had none. */
    public final MutableState cutInfo = ComposerUtils.mutableStateOf(null);

    /** Playback stalled after it had started: a cut begins. */
    public final void onCutStarted(long now) {
        if ((Boolean) cutActive.peek()) {
            return;
        }
        CutInfo last = (CutInfo) cutInfo.peek();
        cutInfo.setValue(new CutInfo(now, 0L, last != null ? last.count + 1 : 1));
        cutActive.setValue(Boolean.TRUE);
        cutVisible.setValue(Boolean.TRUE);
    }

    /** Playback goes on again: the cut ends (it stays shown for a while). */
    public final void onCutEnded(long now) {
        CutInfo last = (CutInfo) cutInfo.peek();
        if (!(Boolean) cutActive.peek() || last == null) {
            return;
        }
        cutInfo.setValue(last.endedAt(now));
        cutActive.setValue(Boolean.FALSE);
    }

    /** Hides an ended cut 10 s after its end; a new channel starts with no cut. */
    public final void expireCut(long now, boolean channelChanged) {
        if (channelChanged) {
            cutActive.setValue(Boolean.FALSE);
            cutVisible.setValue(Boolean.FALSE);
            cutInfo.setValue(null);
            return;
        }
        CutInfo last = (CutInfo) cutInfo.peek();
        if (last != null && !(Boolean) cutActive.peek() && (Boolean) cutVisible.peek() && now - (last.startedAtMs + last.durationMs) >= 10_000L) {
            cutVisible.setValue(Boolean.FALSE);
        }
    }

    /** The player's seekable window (timeshift), sampled while the overlay shows. */
    public final MutableState timeshiftState = ComposerUtils.mutableStateOf(new TimeshiftState(0L, false, 0L));
    private final androidx.media3.common.Timeline.Window timeshiftWindow = new androidx.media3.common.Timeline.Window();

    public final boolean isTimeshiftEnabled() {
        return isTimeshiftAvailable();
    }

    /** Stores how far behind the live edge the player is and how far back its live window reaches. */
    public final void sampleTimeshift(ExoPlayer exoPlayer) {
        long behind = 0L;
        long window = 0L;
        androidx.media3.common.Timeline timeline = exoPlayer.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            timeline.getWindow(exoPlayer.getCurrentMediaItemIndex(), timeshiftWindow);
            if (timeshiftWindow.isLive() && timeshiftWindow.isSeekable) {
                behind = Math.max(0L, timeshiftWindow.getDefaultPositionMs() - exoPlayer.getCurrentPosition());
                window = Math.max(0L, timeshiftWindow.getDurationMs());
            }
        }
        TimeshiftState next = new TimeshiftState(behind, !exoPlayer.getPlayWhenReady(), window);
        if (!next.equals(timeshiftState.peek())) {
            timeshiftState.setValue(next);
        }
    }

    /** The seek bar's window without a timeshift buffer: the DVR window ("dvr_window_min"). */
    public final long getSeekWindowMillis() {
        return settings.getDvrWindowMin() * 60_000L;
    }

    /** Playback can go back to the programme's start: the player holds a live window to seek in. */
    public final boolean canRestart() {
        return isTimeshiftAvailable() && ((TimeshiftState) timeshiftState.getValue()).isAvailable();
    }

    /** The channels played before, the latest first (the info panel's row leaves out the one playing). */
    public final List getChannels() {
        return recentChannels;
    }

    /** A message the overlay shows as its toast; it takes it and clears it. */
    public final MutableState toastText = ComposerUtils.mutableStateOf(null);

    /** The failover switcher is trying another source (its attempt), null otherwise. */
    public final MutableState reconnectInfo = ComposerUtils.mutableStateOf(null);

    /** Follows the switcher's status: an attempt on a further source shows the reconnect indicator. */
    public final void onSwitcherStatus(SwitcherStatus status) {
        if (status instanceof AttemptStatus && ((AttemptStatus) status).index > 0) {
            AttemptStatus attempt = (AttemptStatus) status;
            reconnectInfo.setValue(new ReconnectInfo(attempt.index, attempt.total, attempt.listName));
        } else {
            reconnectInfo.setValue(null);
        }
    }

    /** The resume prompt of a title opened from its start that has a resume point. */
    public final MutableState resumePromptVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
    private float resumeFraction;

    /**
     * Offers to resume a movie or episode opened from its start when it has a resume point by its detail's rule
     * (CatalogRefresher2.savedResumePosition: from 15 s, before the last 5 %). The stored point is dropped as the title
     * opens (LoadTitlesCoroutine), so the rule is taken on the watched fraction loaded before and the title's length.
     */
    public final void offerResume(Channel channel) {
        Object fraction = channel.contentType == ContentType.LIVE || startPosition.peek() != null ? null : watchProgress().get(channel.streamUrl);
        long duration = player != null ? player.getDuration() : androidx.media3.common.C.TIME_UNSET;
        if (fraction instanceof Number && duration != androidx.media3.common.C.TIME_UNSET
                && ((Number) fraction).floatValue() * duration >= 15_000L && ((Number) fraction).floatValue() < 0.95F) {
            resumeFraction = ((Number) fraction).floatValue();
            resumePromptVisible.setValue(Boolean.TRUE);
        } else {
            resumePromptVisible.setValue(Boolean.FALSE);
        }
    }

    /** Resume: playback goes to the resume point (its fraction of the title's length). */
    public final void confirmResume() {
        resumePromptVisible.setValue(Boolean.FALSE);
        if (player != null && player.getDuration() != androidx.media3.common.C.TIME_UNSET) {
            player.seekTo((long) (player.getDuration() * resumeFraction));
        }
    }

    public final void declineResume() {
        resumePromptVisible.setValue(Boolean.FALSE);
    }

    /** The in-player guide's groups and channels. */
    public final PlayerGuide guide = new PlayerGuide(this);

    /** The programme panel shows the next programme's details with "Mostrar el siguiente programa". */
    public final Boolean getShowProgramDetails() {
        return showsNextProgram();
    }

    /** The channel header shows the channel's group ("show_group") and/or list ("show_list_name"). */
    public final boolean showsCustomLabel() {
        android.content.SharedPreferences prefs = currentSettings().preferences;
        return prefs.getBoolean("show_group", false) || prefs.getBoolean("show_list_name", false);
    }

    /** The header's label of {@code channel}: its group and the Xtream list serving it, as the settings ask. */
    public final String getCustomLabel(Channel channel) {
        android.content.SharedPreferences prefs = currentSettings().preferences;
        String group = prefs.getBoolean("show_group", false) && channel.groupTitle != null && !channel.groupTitle.isEmpty() ? channel.groupTitle : null;
        PlaylistEntity list = prefs.getBoolean("show_list_name", false) ? findStream(channel, channel.streamUrl) : null;
        if (list == null) {
            return group;
        }
        return group == null ? list.name : group + " \u00b7 " + list.name;
    }

    /** Whether the player plays audio / shows subtitles (their track type is not switched off). */
    public final MutableState audioEnabled = ComposerUtils.mutableStateOf(Boolean.TRUE);
    public final MutableState subtitlesEnabled = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /** Reads the two flags from the player's track selection. */
    public final void syncTrackState(ExoPlayer exoPlayer) {
        java.util.Set disabled = exoPlayer.getTrackSelectionParameters().disabledTrackTypes;
        audioEnabled.setValue(!disabled.contains(androidx.media3.common.C.TRACK_TYPE_AUDIO));
        subtitlesEnabled.setValue(!disabled.contains(androidx.media3.common.C.TRACK_TYPE_TEXT)
                && !MediaPlayerUtils.getTrackGroupsOfType(exoPlayer, androidx.media3.common.C.TRACK_TYPE_TEXT).isEmpty());
    }

    /** Switches a track type (audio, text) of the player on or off. */
    public final void setTrackTypeEnabled(int trackType, boolean enabled) {
        if (player == null) {
            return;
        }
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(trackType, !enabled).build());
        syncTrackState(player);
    }

    /** Subtitles can be searched for movies and episodes (OpenSubtitles). */
    public final boolean canSearchSubtitles(Channel channel) {
        return channel.contentType != ContentType.LIVE;
    }

    /** The zoom item of the player menu: the next aspect mode (FIT, ZOOM, FILL, then FIT again). */
    public final void cycleZoom() {
        AspectMode[] modes = AspectMode.values();
        setAspect(modes[(settings.getAspectMode().ordinal() + 1) % modes.length]);
    }

    /** Stores the aspect mode; the player view's update applies it. */
    public final void setAspect(AspectMode mode) {
        updateSettings(store -> {
            ((SettingsStore) store).setAspectMode(mode);
            return Unit.INSTANCE;
        });
    }

    // ---- Content lists (ContentListScreens) ----

    /** The section the content screen shows; changing it reloads the lists. */
    public final MutableState sectionState = ComposerUtils.mutableStateOf(Section.LIVE);
    /** Loading, failed or loaded (see {@link ViewModelJobs#loadSection}). */
    public final MutableState screenState = ComposerUtils.mutableStateOf(LoadingState.INSTANCE);
    /** Live channels, followed by the section's on-demand titles. */
    public final MutableState channels = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** The live channels of {@link #channels} that the guide has programmes for (the guide settings' count). */
    public final ChannelItems channelState = new ChannelItems(channels, programmes);
    /** The section's on-demand titles (movies or series). */
    public final MutableState vodItems = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Recently watched titles, the latest first. */
    public final MutableState recentItems = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Favourite titles, in the favourites' order. */
    public final MutableState savedItems = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Groups of the section with their item counts ({@link GroupCount}). */
    public final MutableState groupCounts = ComposerUtils.mutableStateOf(Collections.emptyList());
    /** Bumped to reload the section (the retry of the error screen). */
    public final MutableState refreshTrigger = ComposerUtils.mutableIntStateOf(0);
    /** Bumped when group names, order or favourites change. */
    public final MutableState groupOrder = ComposerUtils.mutableIntStateOf(0);
    /** The channel layout of the lists. */
    public final ViewModeSetting viewMode = new ViewModeSetting(this);
    private Job sectionJob;

    public final Section section() {
        return (Section) sectionState.getValue();
    }

    /** Shows {@code section}, clearing the group filter. */
    public final void setSection(Section section) {
        if (section != sectionState.peek()) {
            selectedGroup.setValue(null);
            sectionState.setValue(section);
            reloadSection();
        }
    }

    public final String selectedGroup() {
        return getSelectedGroup();
    }

    public final String searchQuery() {
        return getSearchQuery();
    }

    /** Loads the current section's lists (again), dropping a load still running. */
    public final void reloadSection() {
        currentRevision++;
        if (sectionJob != null) {
            sectionJob.cancel(null);
        }
        sectionJob = ViewModelJobs.loadSection(this);
        // The rows' now/next come from the programmes of the channels just loaded.
        sectionJob.invokeOnCompletion(cause -> {
            if (cause == null) {
                refreshEpgState();
            }
            return Unit.INSTANCE;
        });
    }

    /** Loads the section unless a load of it is on its way (the content screen's effect while not loaded). */
    public final void loadSectionIfIdle() {
        if (sectionJob == null || !sectionJob.isActive()) {
            reloadSection();
        }
    }

    /** The section's last page is loaded (no more to ask for). */
    public volatile boolean sectionComplete;
    private Job moreJob;

    /** Asks for the next page of the section, unless one is on its way or none is left. */
    public final void loadMore() {
        if (sectionComplete || (moreJob != null && moreJob.isActive()) || (sectionJob != null && sectionJob.isActive())) {
            return;
        }
        moreJob = ViewModelJobs.loadMore(this);
    }

    /** Removes {@code channel} from the continue-watching list (its resume point goes). */
    public final void removeFromList(Channel channel) {
        ViewModelJobs.removeFromList(this, channel);
    }

    /** Groups the user created for channels. */
    public final CustomGroups customGroups = new CustomGroups(this);
    /** The catalogue groups of the section, as the channel editor offers them. */
    public final GroupSource playlist = new GroupSource(this);

    /**
     * Stores the user's edit of one field of {@code channel} ("name", "number", "group", "logo",
     * "epg"), then reloads the lists so they show it. A group typed in that the catalogue doesn't
     * have becomes a custom group.
     */
    public final void editChannel(Channel channel, String field, String value) {
        // The channel index finds an edit by the keys of the channel as the catalogue lists it.
        org.json.JSONObject stored = LocalOverrides.load(app).get(channel.streamUrl);
        if (stored == null || !stored.has("key")) {
            LocalOverrides.put(app, channel.streamUrl, "key", channel.tvgId != null ? channel.tvgId : GroupNames.keyOf(channel));
            LocalOverrides.put(app, channel.streamUrl, "stable", ChannelKeys.stableKey(channel.tvgId, channel.name));
            LocalOverrides.put(app, channel.streamUrl, "title", channel.name);
        }
        LocalOverrides.put(app, channel.streamUrl, field, value);
        if ("group".equals(field) && value != null) {
            boolean known = false;
            for (Object entry : (List) groupCounts.peek()) {
                known |= value.equals(((GroupCount) entry).name);
            }
            if (!known) {
                customGroups.add(value);
            }
        }
        groupOrder.setIntValue(groupOrder.getIntValue() + 1);
        reloadSection();
    }

    /** Reloads after a failure. */
    public final void retryLoad() {
        refreshTrigger.setIntValue(refreshTrigger.getIntValue() + 1);
        reloadSection();
    }

    /** The items of {@code items} whose kind belongs to the current section. */
    public final List filterForSection(List items) {
        Section section = section();
        ContentType type = section == Section.MOVIES ? ContentType.MOVIE : section == Section.SERIES ? ContentType.SERIES : ContentType.LIVE;
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (((Channel) item).contentType == type) {
                result.add(item);
            }
        }
        return result;
    }

    public final int groupOrderVersion() {
        return groupOrder.getIntValue();
    }

    /**
     * The section's group names in display order: favourite groups first, then the others as the
     * catalogue lists them; "General" stands for items without a group. {@code includeEmpty} keeps
     * groups with no items. Groups the user hid are left out.
     */
    public final ArrayList groupNames(boolean includeEmpty) {
        groupOrder.getIntValue();
        ArrayList favourites = new ArrayList();
        ArrayList others = new ArrayList();
        for (Object entry : (List) groupCounts.getValue()) {
            GroupCount count = (GroupCount) entry;
            if (!includeEmpty && count.count == 0) {
                continue;
            }
            String name = StringUtil.isBlank(count.name) ? "General" : count.name;
            if (isGroupHidden(name)) {
                continue;
            }
            ArrayList target = isGroupFavourite(name) ? favourites : others;
            if (!favourites.contains(name) && !others.contains(name)) {
                target.add(name);
            }
        }
        final List order = savedOrder("group_order");
        java.util.Comparator byOrder = new java.util.Comparator() {
            @Override
            public int compare(Object a, Object b) {
                int i = order.indexOf(a);
                int j = order.indexOf(b);
                return Integer.compare(i < 0 ? Integer.MAX_VALUE : i, j < 0 ? Integer.MAX_VALUE : j);
            }
        };
        java.util.Collections.sort(favourites, byOrder);
        java.util.Collections.sort(others, byOrder);
        favourites.addAll(others);
        return favourites;
    }

    public final boolean isFavourite(Channel channel) {
        return isFavorite(channel);
    }

    /** The user's order of the groups ("group_order", a JSON array of names). */
    private List savedOrder(String key) {
        ArrayList names = new ArrayList();
        try {
            org.json.JSONArray array = new org.json.JSONArray(settings.preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            ErrorLog.logError(e);
        }
        return names;
    }

    /** Saves the groups in {@code names}' order (the lists follow it, favourite groups first). */
    public final void setGroupOrder(List names) {
        settings.preferences.edit().putString("group_order", new org.json.JSONArray(names).toString()).apply();
        groupOrder.setIntValue(groupOrder.getIntValue() + 1);
    }

    /** Saves the order of the channels of {@code group} (their stream URLs) and shows it. */
    public final void setChannelOrder(String group, List urls) {
        settings.preferences.edit().putString("channel_order_" + group, new org.json.JSONArray(urls).toString()).apply();
        channels.setValue(orderChannels((List) channels.peek()));
        groupOrder.setIntValue(groupOrder.getIntValue() + 1);
    }

    /**
     * {@code items} with the channels of each group in the user's order for that group (channels
     * the order doesn't name keep their place after the named ones); groups stay where they were.
     */
    public final List orderChannels(List items) {
        java.util.LinkedHashMap<String, ArrayList> byGroup = new java.util.LinkedHashMap<>();
        for (Object item : items) {
            Channel channel = (Channel) item;
            String group = channel.groupTitle == null || StringUtil.isBlank(channel.groupTitle) ? "General" : channel.groupTitle;
            ArrayList members = byGroup.get(group);
            if (members == null) {
                members = new ArrayList();
                byGroup.put(group, members);
            }
            members.add(channel);
        }
        ArrayList ordered = new ArrayList(items.size());
        for (java.util.Map.Entry<String, ArrayList> entry : byGroup.entrySet()) {
            final List order = savedOrder("channel_order_" + entry.getKey());
            ArrayList members = entry.getValue();
            if (!order.isEmpty()) {
                java.util.Collections.sort(members, new java.util.Comparator() {
                    @Override
                    public int compare(Object a, Object b) {
                        int i = order.indexOf(((Channel) a).streamUrl);
                        int j = order.indexOf(((Channel) b).streamUrl);
                        return Integer.compare(i < 0 ? Integer.MAX_VALUE : i, j < 0 ? Integer.MAX_VALUE : j);
                    }
                });
            }
            ordered.addAll(members);
        }
        return ordered;
    }

    /** Whether the user marked {@code group} as a favourite group ("group_favorites"). */
    public final boolean isGroupFavourite(String group) {
        return settings.preferences.getStringSet("group_favorites", Collections.<String>emptySet()).contains(group);
    }

    public final void toggleGroupFavourite(String group) {
        java.util.HashSet<String> updated = new java.util.HashSet<>(settings.preferences.getStringSet("group_favorites", Collections.<String>emptySet()));
        if (!updated.remove(group)) {
            updated.add(group);
        }
        settings.preferences.edit().putStringSet("group_favorites", updated).apply();
        groupOrder.setIntValue(groupOrder.getIntValue() + 1);
    }

    /** The name the user gave {@code group} ("group_name_" + group), else the group's own name. */
    public final String groupDisplayName(String group) {
        groupOrder.getIntValue();
        String renamed = settings.preferences.getString("group_name_" + group, null);
        return renamed == null || StringUtil.isBlank(renamed) ? group : renamed;
    }

    public final void renameGroup(String group, String name) {
        settings.preferences.edit().putString("group_name_" + group, name).apply();
        groupOrder.setIntValue(groupOrder.getIntValue() + 1);
    }

    /** A group's title as the lists show it: the user's name for it, else the group's own. */
    public final String formatTitle(String title) {
        return groupDisplayName(title);
    }

    /** Turns {@code playlist} on or off. */
    public final void togglePlaylist(PlaylistEntity playlist) {
        ViewModelJobs.togglePlaylist(this, playlist);
    }

    /** What a subtitle search would be for: the title playing now (no title when nothing plays). */
    public final SubtitleTarget getSelectedState() {
        Channel playing = (Channel) currentChannel.getValue();
        return new SubtitleTarget(playing == null ? null : playing.name, null);
    }

    /** The time shown in the content screen's header (ms). */
    public final long headerTimestamp() {
        return nowMillis();
    }

    // ---- Channel editor (ChatItemContent) ----

    /** Playback is on: the player plays or is about to, without an error (the editor's status chip). */
    public final MutableState activeState = ComposerUtils.derivedStateOf(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return (Boolean) playerWantsToPlay.getValue() && !(Boolean) playerError.getValue();
        }
    });

    /** Changes of the channel edits: the editor queries again when it moves. */
    public final int baseIndex() {
        return config.revision();
    }

    /** Changes of the settings: the editor queries again when it moves. */
    public final int extraIndex() {
        return (Integer) settingsVersion.getValue();
    }

    public final long nowMs() {
        return nowMillis();
    }

    public final EpgProgram getNowPlaying(Channel channel) {
        return currentProgram(channel);
    }

    public final EpgProgram getNextUp(Channel channel) {
        return nextProgram(channel);
    }

    // ---- Setup wizard (ModifierUtils.PlayerContent) ----

    /** The wizard's import runs. */
    public final MutableState processing = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** The wizard's import ended with the catalogue saved. */
    public final MutableState syncFinished = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** What the wizard's finished import brought (RefreshCounts), null before. */
    public final MutableState serverConfig = ComposerUtils.mutableStateOf(null);
    /** Why the wizard's import failed, null while none did. */
    public final MutableState syncError = ComposerUtils.mutableStateOf(null);
    /** The pairing code shown under the phone QR once pairing started, else null. */
    public final MutableState webSyncCode = ComposerUtils.mutableStateOf(null);
    private volatile String setupPlaylistId;
    private CatalogRefresher2 catalog;
    private SyncPrefs webSync;

    /** The TV home screen's rows (made on first use). */
    private final kotlin.Lazy homeScreen = kotlin.LazyKt.lazy(new PlayerStateSupplier(this, 13));

    public final TvPreviewRepository tvPreviews() {
        return (TvPreviewRepository) homeScreen.getValue();
    }

    /** Held while an import stores its list and reports it. */
    public final kotlinx.coroutines.sync.Mutex importMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** The playlists' repository under the name the coroutines use. */
    public final CatalogRefresher2 getRepository() {
        return catalogRefresher();
    }

    /** The host of {@code url}, null when it has none. */
    public static String hostOf(String url) {
        if (url == null) {
            return null;
        }
        String host = android.net.Uri.parse(url.trim()).getHost();
        return host == null || host.isEmpty() ? null : host;
    }

    /** The catalogue refresher imports go through (made on first use). */
    public final synchronized CatalogRefresher2 catalogRefresher() {
        if (catalog == null) {
            catalog = new CatalogRefresher2(app);
        }
        return catalog;
    }

    /**
     * Starts the wizard's import: an Xtream account (server, user, password) or an M3U list (url)
     * becomes a new playlist that is saved and refreshed; {@link #getImportStatus} follows it.
     */
    public final void importSetupSource(SetupSource kind, String host, String user, String pass, String url) {
        boolean xtream = kind == SetupSource.XTREAM;
        String address = (xtream ? host : url).trim();
        if (xtream && !address.contains("://")) {
            address = "http://" + address;
        }
        syncError.setValue(null);
        syncFinished.setValue(Boolean.FALSE);
        serverConfig.setValue(null);
        processing.setValue(Boolean.TRUE);
        if (!xtream) {
            // M3U lists go through M3uImportCoroutine, which refuses a second list without Premium.
            setupPlaylistId = null;
            SetupJobs.importM3u(this, address);
            return;
        }
        String id = java.util.UUID.randomUUID().toString();
        String name = Uri.parse(address).getHost() != null ? Uri.parse(address).getHost() : address;
        PlaylistEntity playlist = new PlaylistEntity(id, name, xtream ? "xtream" : "m3u", address, xtream ? user.trim() : "",
                xtream ? pass : "", null, null, 0, false, 0, true, 0L, 0x100);
        setupPlaylistId = id;
        startImport(id, name, false);
        SetupJobs.importPlaylist(this, playlist);
    }

    /** Runs the import of {@code playlistId} again; the wizard's own import shows its progress anew. */
    public final void retryImport(String playlistId) {
        if (playlistId.equals(setupPlaylistId)) {
            syncError.setValue(null);
            syncFinished.setValue(Boolean.FALSE);
            serverConfig.setValue(null);
            processing.setValue(Boolean.TRUE);
        }
        SetupJobs.retryImport(this, playlistId);
    }

    /** The wizard's M3U import ended; {@code playlistId} is null when the list was refused. */
    public final void finishSetupM3u(String playlistId, RefreshCounts counts, String error) {
        setupPlaylistId = playlistId != null ? playlistId : "";
        finishSetupImport(setupPlaylistId, counts, error);
    }

    /** The wizard's import ended: {@code counts} on success, else {@code error}. */
    public final void finishSetupImport(String playlistId, RefreshCounts counts, String error) {
        if (!playlistId.equals(setupPlaylistId)) {
            return;
        }
        setImporting(false);
        PlaylistProgress status = getImportStatus();
        if (error != null && status != null && status.reason != null) {
            // A failed refresh: the processing step shows its reason as a message (LabelContent)
            // and its "Reintentar" runs the import again.
            return;
        }
        if (error == null) {
            serverConfig.setValue(counts);
            syncFinished.setValue(Boolean.TRUE);
        } else {
            syncError.setValue(error);
        }
        processing.setValue(Boolean.FALSE);
    }

    /** The refresh progress of the wizard's import, null before one started. */
    public final PlaylistProgress getImportStatus() {
        String id = setupPlaylistId;
        return id == null ? null : (PlaylistProgress) ((Map) importProgress.getValue()).get(id);
    }

    /** Leaves the wizard for the channel lists once its import is done. */
    public final void finishSetup() {
        setupPlaylistId = null;
        syncFinished.setValue(Boolean.FALSE);
        serverConfig.setValue(null);
        navigate(ContentListScreen.INSTANCE);
        retryLoad();
    }

    /**
     * Starts pairing with a phone (the QR option): a pairing code is stored for the sync client,
     * which polls for it until the phone confirms; {@link #getWebSyncCode} shows it.
     */
    public final void openWebSync() {
        SyncPrefs sync;
        synchronized (this) {
            if (webSync == null) {
                webSync = new SyncPrefs(app);
            }
            sync = webSync;
        }
        String code = sync.prefs.getString(SyncPrefs.OPT_PAIR_ID, null);
        if (code == null) {
            java.security.SecureRandom random = new java.security.SecureRandom();
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                digits.append(random.nextInt(10));
            }
            code = digits.toString();
            sync.prefs.edit().putString(SyncPrefs.OPT_PAIR_ID, code).apply();
        }
        webSyncCode.setValue(code);
        SyncPrefs.Companion.startPairingWatch(sync);
        SyncJobs.startPairing(this, sync);
    }

    public final String getWebSyncCode() {
        return (String) webSyncCode.getValue();
    }

    /** The sync settings' names: the pairing code on display (null: none), the Trakt sign-in code, Trakt connected. */
    public final MutableState deviceLabel = webSyncCode;
    public final MutableState deviceCode = traktDeviceCode;
    public final MutableState deviceFlag = traktConnected;

    private SyncPrefs syncClient() {
        synchronized (this) {
            if (webSync == null) {
                webSync = new SyncPrefs(app);
            }
            return webSync;
        }
    }

    /** The paired phone's bridge, which imported lists are reported to. */
    public final SyncPrefs getRemoteBridge() {
        return syncClient();
    }

    /** Whether this device is linked to a sync account; read as state, so its reader composes again after a link change ({@link #syncVersion}). */
    public final boolean isLinked() {
        syncVersion.getIntValue();
        return syncClient().isLinked();
    }

    /** Unlinks this device from its sync account. */
    public final void unlinkSync() {
        SyncPrefs.Companion.disconnectIfPaired(syncClient());
        webSyncCode.setValue(null);
        syncVersion.setIntValue(syncVersion.getIntValue() + 1);
    }

    /** Counts link changes, so the sync settings compose again after one. */
    public final MutableState syncVersion = ComposerUtils.mutableIntStateOf(0);

    // ---- Sync with the phone: organisation state, vault and status export (SyncJobs) ----

    /** The sync client under the names the vault sync and the status export read it by. */
    public final SyncPrefs getPanelPrefs() {
        return syncClient();
    }

    public final SyncPrefs getVaultClient() {
        return syncClient();
    }

    /** A vault pass is wanted: VaultSyncCoroutine runs while it is set. */
    public volatile boolean vaultSyncPending;
    /** The vault has not been read or written in this session yet. */
    public volatile boolean vaultNeedsMigration = true;
    /** The vault version last read or written (the status export reports it). */
    public volatile long vaultRevision;
    /** Marks a vault pass in flight. */
    public final InFlightThrottle.Task syncTask = new InFlightThrottle().new Task();
    /** The organisation state shared with the phone, as the sync socket last sent it (null before). */
    public final MutableState orgState = ComposerUtils.mutableStateOf(null);
    /** The channel keys the phone hid: the org state's hidden keys opened with the account secret. */
    public final MutableState syncHiddenKeys = ComposerUtils.mutableStateOf(Collections.emptySet());

    /** The catalogue under the status export's name. */
    public final CatalogRefresher2 getApi() {
        return getRepository();
    }

    /** The guide sources under the vault sync's name. */
    public final AppPreferences getEpgSources() {
        return appPreferences;
    }

    /** Whether the sync settings show the last sync time (there was one). */
    public final boolean hasExtraSection() {
        return ((Number) lastUpdated.getValue()).longValue() > 0L;
    }

    /** Forgets the Trakt account (its tokens); the app's own client stays stored. */
    public final void disconnectTrakt() {
        settings.preferences.edit().remove("trakt_access").remove("trakt_refresh").apply();
        traktConnected.setValue(Boolean.FALSE);
    }

    /** A channel picked from a list of matches: it plays. */
    public final void selectChannel(Channel channel) {
        playChannel(channel);
    }

    // ---- Channel settings (ModifierUtils.ChannelSettingsScreen) ----

    /** Groups the user hid ("hidden_groups"): their channels stay out of the lists. */
    public final boolean isGroupHidden(String group) {
        groupOrder.getIntValue();
        return settings.preferences.getStringSet("hidden_groups", Collections.<String>emptySet()).contains(group);
    }

    public final void setGroupHidden(String group, boolean hidden) {
        java.util.HashSet<String> updated = new java.util.HashSet<>(settings.preferences.getStringSet("hidden_groups", Collections.<String>emptySet()));
        if (hidden ? updated.add(group) : updated.remove(group)) {
            settings.preferences.edit().putStringSet("hidden_groups", updated).apply();
            groupOrder.setIntValue(groupOrder.getIntValue() + 1);
            reloadSection();
        }
    }

    /** How many groups are hidden (read in composition, so a change recomposes the reader). */
    public final Integer getHiddenCount() {
        groupOrder.getIntValue();
        return settings.preferences.getStringSet("hidden_groups", Collections.<String>emptySet()).size();
    }

    /** The hidden groups, sorted. */
    public final List hiddenGroups() {
        ArrayList result = new ArrayList(settings.preferences.getStringSet("hidden_groups", Collections.<String>emptySet()));
        Collections.sort(result);
        return result;
    }

    public final String getGroupDisplayName(String group) {
        return groupDisplayName(group);
    }

    /** The section's groups in display order, the hidden ones too; {@code includeEmpty} keeps empty groups. */
    public final ArrayList getGroups(boolean includeEmpty) {
        groupOrder.getIntValue();
        ArrayList result = new ArrayList();
        for (Object entry : (List) groupCounts.getValue()) {
            GroupCount count = (GroupCount) entry;
            String name = StringUtil.isBlank(count.name) ? "General" : count.name;
            if ((includeEmpty || count.count > 0) && !result.contains(name)) {
                result.add(name);
            }
        }
        return result;
    }

    /** Sets the channel numbering ("ch_numbering", by ordinal). */
    public final void setNumberingMode(SettingsSnapshot mode) {
        settings.preferences.edit().putInt("ch_numbering", mode.ordinal()).apply();
        settingsVersion.setValue(((Integer) settingsVersion.peek()) + 1);
    }

    /** Sets the comma-separated name prefixes ("ch_strip_prefixes") or suffixes ("ch_strip_suffixes") to strip. */
    public final void setStripText(boolean prefixes, String value) {
        settings.preferences.edit().putString(prefixes ? "ch_strip_prefixes" : "ch_strip_suffixes", value.trim()).apply();
        settingsVersion.setValue(((Integer) settingsVersion.peek()) + 1);
        retryLoad();
    }

    // ---- Voice control (the voice settings screen) ----

    /** Listens to the microphone while voice control is on ("voice_control_enabled"). */
    public final VoiceController voiceController = new VoiceController();

    public final boolean isVoiceRunning() {
        return voiceController.isRunning();
    }

    public final String voiceStatus() {
        return voiceController.status();
    }

    public final boolean isListening() {
        return voiceController.isListening();
    }

    /** Starts or stops voice control to match {@code enabled}. */
    public final void setVoiceControl(boolean enabled) {
        if (enabled) {
            voiceController.start(getApplication());
        } else {
            voiceController.stop();
        }
    }

    // ---- Remote keys (the remote-key settings screen) ----

    private RemoteKeyMap keyMap;

    /** The actions the user gave remote keys (see RemoteKeyMap), read from the settings on first use. */
    /**
     * A key no screen took: the search key, or a remote key the user gave the search action
     * (KeyCategory.SEARCH), opens the search screen.
     */
    public final boolean onRemoteKey(int keyCode) {
        RemoteKey key = RemoteKey.forKeyCode(keyCode);
        if (keyCode == android.view.KeyEvent.KEYCODE_SEARCH || (key != null && categoryOf(key) == KeyCategory.SEARCH)) {
            navigate(SearchScreen.INSTANCE);
            return true;
        }
        return false;
    }

    public final RemoteKeyMap remoteKeyMap() {
        if (keyMap == null) {
            keyMap = new RemoteKeyMap(settings.preferences);
        }
        return keyMap;
    }

    /** Key id → the action the user gave it (overrides only). */
    public final Map getKeyMap() {
        return remoteKeyMap().getMap();
    }

    /** The player action of a remote key: the action the user gave it (remote_key_map), else its default. */
    public final PlayerAction resolveMode(RemoteKey key) {
        return PlayerAction.of(categoryOf(key));
    }

    /** The action of a RemoteKey or a key id: its override, else its default. */
    public final KeyCategory categoryOf(Object key) {
        return remoteKeyMap().categoryOf(key);
    }

    public final KeyCategory resolveLevel(Object key) {
        return categoryOf(key);
    }

    /** Every key back to its default action. */
    public final void resetKeyMap() {
        remoteKeyMap().reset();
    }

    // ---- Channel ranking, list filters, pages and subtitle downloads (SwitchTask kinds 0, 1, 7, 8, 10;
    // ItemRenderer kind 2) ----

    /** A channel name's country prefix ("ES: La 1", "|MX| Canal 5"): group 1 is the code. */
    public final kotlin.text.Regex channelLookup = new kotlin.text.Regex("^\\W*([A-Za-z]{2})\\W");

    /** ISO country code → the code, for every country the system knows. */
    public final Map countryCodes = countryCodeMap();

    private static Map countryCodeMap() {
        java.util.LinkedHashMap<String, String> codes = new java.util.LinkedHashMap<>();
        for (String code : java.util.Locale.getISOCountries()) {
            codes.put(code, code);
        }
        return codes;
    }

    /** The best stream quality seen per stream URL (ranks a channel's sources). */
    public final QualityCache qualityCache = new QualityCache(getApplication());

    /** The filter text of each filtered list, by the list's key (absent: unfiltered). */
    public final MutableState listFilters = ComposerUtils.mutableStateOf(java.util.Collections.emptyMap());

    /** The page shown by a paged dialog. */
    public final MutableState selectedPage = ComposerUtils.mutableIntStateOf(0);

    /** The outcome of the last subtitle download (null before any). */
    public final MutableState subtitleDownload = ComposerUtils.mutableStateOf(null);


    /** The names a channel is known by (its name and guide name), lower case, for name matching. */
    public final List findNames(Channel channel) {
        ArrayList names = new ArrayList();
        for (String name : new String[] {channel.name, channel.tvgName}) {
            if (name != null && !StringUtil.isBlank(name)) {
                String normalized = name.trim().toLowerCase(java.util.Locale.ROOT);
                if (!names.contains(normalized)) {
                    names.add(normalized);
                }
            }
        }
        return names;
    }

    /** Sets (null clears) the filter of the list {@code key} and reloads the section shown. */
    public final void applyFilter(String key, String filter) {
        java.util.LinkedHashMap next = new java.util.LinkedHashMap((java.util.Map) listFilters.getValue());
        if (filter == null) {
            next.remove(key);
        } else {
            next.put(key, filter);
        }
        listFilters.setValue(java.util.Collections.unmodifiableMap(next));
        reloadSection();
    }

    public final void selectPage(int page) {
        selectedPage.setIntValue(page);
    }

    /**
     * Downloads a subtitle search result for the channel playing ({@link PlaybackSourceSuspendLambda}:
     * the download through the OpenSubtitles account, then the file added to the media playing).
     */
    public final void downloadSubtitle(final SubtitleEntry entry) {
        Channel channel = currentChannel();
        if (channel == null) {
            return;
        }
        // The search dialog shows the entry picked while it downloads; the subtitle loaded closes it.
        SearchUiState search = getSearchState();
        if (search instanceof SearchUiState.Success) {
            setSearchState(new SearchUiState.Success(((SearchUiState.Success) search).results, entry));
        }
        statusText.setValue(null);
        final PlaybackSourceSuspendLambda download = new PlaybackSourceSuspendLambda(this, entry, channel);
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> download.invoke(scope, continuation));
    }

    /** The subtitle downloads' account and cache. */
    public final CredentialStore mediaRepository() {
        return new CredentialStore(this);
    }

    /** The outcome of the last subtitle download: null once loaded, else a failed or empty state. */
    public final void setSubtitleState(Object state) {
        subtitleDownload.setValue(state);
    }

    /** The last subtitle message ("Subtítulos cargados: …"). */
    public final MutableState statusText = ComposerUtils.mutableStateOf(null);

    public final Application app() {
        return app;
    }

    /** A downloaded SubRip file as a subtitle of the media item, shown by default. */
    public static androidx.media3.common.MediaItem.SubtitleConfiguration buildSubtitleConfiguration(java.io.File file, String language, String label) {
        return new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(android.net.Uri.fromFile(file))
                .setMimeType(androidx.media3.common.MimeTypes.APPLICATION_SUBRIP)
                .setLanguage(language)
                .setLabel(label)
                .setSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_DEFAULT)
                .build();
    }

    /** Loads the media playing again from where it plays (with the subtitles added to it). */
    public final void reload() {
        ExoPlayer current = player;
        if (current == null || current.getCurrentMediaItem() == null) {
            return;
        }
        current.setMediaItem(current.getCurrentMediaItem(), current.getCurrentPosition());
        current.prepare();
    }

    // ---- Update check and install (UpdateCheckContinuation, FileDownloadCoroutine, InstallSession) ----

    /** What the last update check found (an {@link UpdateStatus}), null before the first. */
    public final MutableState updateStatus = ComposerUtils.mutableStateOf(null);
    /** The update download (a {@link DownloadState}). */
    public final MutableState updateDownload = ComposerUtils.mutableStateOf(DownloadState.Idle.INSTANCE);
    /** The update's own preferences ("dalrimex_actualizacion": the pending "reanudar" flag). */
    public final kotlin.Lazy prefsOwner = kotlin.LazyKt.lazy(new PlayerStateSupplier(this, 1));

    /** Asks the update feed for a newer version; {@link #updateStatus} gets the answer. */
    public final Job checkForUpdate() {
        return kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCheckContinuation(this, null));
    }

    /** Downloads the offered package and hands it to the installer; {@link #updateDownload} follows it. */
    public final Job install(UpdatePackage pkg) {
        final RequestParams2 params = new RequestParams2(pkg.url, "dalrimex-" + pkg.versionCode + ".apk");
        return kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FileDownloadCoroutineKt.downloadFile(app, params, this, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * "Instalar" on the offered version: installed at once when this app may install packages;
     * otherwise the system's permission screen opens first and ResultHandler 2 resumes the install.
     */
    public final void installOffered(tv.dalrimex.app.MainActivity activity, UpdatePackage pkg) {
        if (android.os.Build.VERSION.SDK_INT < 26 || app.getPackageManager().canRequestPackageInstalls()) {
            install(pkg);
            return;
        }
        activity.thirdResultLauncher.launch(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                android.net.Uri.parse("package:" + app.getPackageName())));
    }

    /** "Ahora no" on a suggested version: it is not offered again. */
    public final void dismissUpdate(UpdateSuggested suggested) {
        prefs.preferences.edit().putString("update_suggest_dismissed", suggested.version).apply();
        updateStatus.setValue(NoUpdate.INSTANCE);
    }

    public final void setState(DownloadState state) {
        updateDownload.setValue(state);
    }

    /** The download's progress (0..1), told from the download's thread. */
    public final void updateProgressState(final float progress) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (updateDownload.peek() instanceof DownloadState.Progress) {
                updateDownload.setValue(new DownloadState.Progress(progress));
            }
        });
    }
    // ---- Recordings (the recordings page: PlaybackRecordAction, RecordingManager) ----

    /** The finished recordings (DownloadTask: the file and its programme title), newest first. */
    public final MutableState recordedList = ComposerUtils.mutableStateOf(Collections.emptyList());

    /** Reads the recordings folder again: every .ts file with the title its .json sidecar holds. */
    public final void refreshRecordingList() {
        java.io.File[] files = recordingManager.recordingsDir.listFiles((dir, name) -> name.endsWith(".ts"));
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        if (files != null) {
            java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (java.io.File file : files) {
                String title = null;
                java.io.File sidecar = new java.io.File(recordingManager.recordingsDir,
                        kotlin.io.FilesKt.getNameWithoutExtension(file) + ".json");
                try {
                    org.json.JSONObject meta = new org.json.JSONObject(kotlin.io.FilesKt.readText(sidecar, kotlin.text.Charsets.UTF_8));
                    title = meta.optString("programTitle", meta.optString("channelName", null));
                } catch (Exception unreadable) {
                    // No sidecar (the recording runs still): the file's name is shown.
                }
                tasks.add(new DownloadTask(file, title, file.getName()));
            }
        }
        recordedList.setValue(Collections.unmodifiableList(tasks));
    }

    /** Plays a recording (PlaybackRecordAction kind 0 makes it a channel of its file). */
    public final void addChannel(Channel channel) {
        openChannel(channel);
    }

    /** Takes a scheduled recording off the schedule. */
    public final void cancelScheduled(ScheduledRecording recording) {
        recordingManager.unschedule(recording);
    }
    // ---- Catch-up (LiveStreamResolver.playPlayerCatchup) ----

    /** The player's programme strip is open (DatePanels.ProgrammeStrip; its slots take the keys). */
    public final MutableState programmeStripOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);

    /**
     * Plays {@code programme} of the live {@code channel} from the archive when it has ended and its
     * channel keeps an archive that far back (LiveStreamResolver).
     */
    public final void playCatchup(final Channel channel, final EpgProgram programme) {
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> LiveStreamResolverKt.playPlayerCatchup(this, channel, channel.streamUrl, programme, continuation));
    }

    /** {@code channel} as the loaded list has it (with its catch-up attributes), else as given. */
    public final Channel resolveChannel(Channel channel, String playlistId) {
        for (Object item : (List) channels.peek()) {
            Channel listed = (Channel) item;
            if (listed.streamUrl.equals(channel.streamUrl)) {
                return listed;
            }
        }
        return channel;
    }

    /** The Xtream list whose account serves the live stream {@code liveKey} (its URL), or null. */
    public final PlaylistEntity findStream(Channel channel, String liveKey) {
        kotlin.Pair stream = XtreamInfoKt.xtreamAccountOf(liveKey);
        if (stream == null) {
            return null;
        }
        UrlBuilder account = (UrlBuilder) stream.getFirst();
        for (Object item : getPlaylists()) {
            PlaylistEntity list = (PlaylistEntity) item;
            UrlBuilder own = list.xtreamAccount();
            if (own != null && own.host.equals(account.host) && own.username.equals(account.username)) {
                return list;
            }
        }
        return null;
    }

    /** Whether the list can be played from (it is enabled). */
    public final boolean isReady(PlaylistEntity list) {
        return list.enabled;
    }

    /** Plays {@code channel} (a catch-up programme as a channel of its archive URL). */
    public final void play(Channel channel) {
        openChannel(channel);
    }
    // ---- Live pause buffer on disk (YD.kt's HlsDiskRecorder; "dvr_to_disk", "dvr_window_min") ----

    private HlsDiskRecorder diskRecorder;

    /**
     * With "dvr_to_disk" on, a live HLS channel is kept on disk as it plays, the last
     * "dvr_window_min" minutes of it (cacheDir/dvr/index.m3u8); the previous channel's recording ends.
     */
    private void recordToDisk(Channel channel) {
        if (diskRecorder != null) {
            diskRecorder.clearAll();
        }
        final String url = channel.streamUrl;
        if (channel.contentType != ContentType.LIVE || !settings.preferences.getBoolean("dvr_to_disk", false)
                || !HlsDiskRecorder.Companion.isPlaylistUrl(url)) {
            return;
        }
        if (diskRecorder == null) {
            diskRecorder = new HlsDiskRecorder(app, () -> settings.getUserAgent());
        }
        final HlsDiskRecorder recorder = diskRecorder;
        final long windowMs = settings.getDvrWindowMin() * 60_000L;
        recorder.setRecordingJob(kotlinx.coroutines.BuildersKt.launch(recorder.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> recorder.recordPlaylist(url, windowMs, 0L, continuation)));
    }
    // ---- Online subtitle search (ResolveRequestCoroutine, SubtitleSearch) ----

    /** The subtitle search the player shows (a SearchUiState; null: none open). */
    public final MutableState subtitleSearch = ComposerUtils.mutableStateOf(null);

    public final SearchUiState getSearchState() {
        return (SearchUiState) subtitleSearch.getValue();
    }

    public final void setSearchState(SearchUiState state) {
        subtitleSearch.setValue(state);
    }

    /** Looks subtitles up for {@code item} (its title, year, TMDB ids, episode) in the preferred languages and English. */
    public final void searchSubtitles(final Channel item) {
        setSearchState(SearchUiState.Loading.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch(BundleUtils.viewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ResolveRequestCoroutineKt.resolveRequest(this, item, continuation));
    }

    /** The subtitle service with the app's key. */
    public final SubtitleProvider createProvider() {
        return new SubtitleProvider(SubtitleProvider.APP_API_KEY);
    }

    /** An episode's search title: its series' name, else its own name without the season/episode tag. */
    public final String buildEpisodeTitle(Channel episode) {
        Channel series = findChannel(episode);
        if (series != null) {
            return series.name;
        }
        String name = episode.name.replaceAll("(?i)[\\s._-]*(S\\d{1,2}\\s*E\\d{1,3}|\\d{1,2}x\\d{2,3}).*$", "").trim();
        return name.isEmpty() ? episode.name : name;
    }

    /** The series {@code episode} belongs to, when loaded. */
    public final Channel findChannel(Channel episode) {
        return episode.seriesId == null ? null : resolveChannel(episode);
    }

    /** The loaded movies by id. */
    public final Map<String, Channel> getChannelsById() {
        java.util.LinkedHashMap<String, Channel> byId = new java.util.LinkedHashMap<>();
        for (Object item : (List) vodItems.peek()) {
            byId.put(((Channel) item).id, (Channel) item);
        }
        return byId;
    }

    /**
     * The loaded movie of another list that is {@code item} (same title) and knows its TMDB id, as
     * "movie:&lt;item id&gt;" → its id; null when there is none.
     */
    public final Map<String, String> findEntry(Channel item) {
        for (Object other : (List) vodItems.peek()) {
            Channel movie = (Channel) other;
            if (movie.tmdbId != null && !movie.id.equals(item.id) && movie.name.equalsIgnoreCase(item.name)) {
                return Collections.singletonMap("movie:" + item.id, movie.id);
            }
        }
        return null;
    }
}
