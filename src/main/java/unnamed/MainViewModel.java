package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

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
    /** Client of the licence server that activation codes are checked against. */
    public final LicenseApi licenseValidator = new LicenseApi();
    /** Trakt: its client, whether an account is connected, the sign-in code shown and its status line. */
    public final ApiClient2 traktClient = new ApiClient2();
    public final MutableState traktConnected = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState traktDeviceCode = ComposerUtils.mutableStateOf(null);
    public final MutableState traktStatus = ComposerUtils.mutableStateOf(null);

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
    /** Series by their key, as loaded for the library. */
    public final MutableState seriesById = ComposerUtils.mutableStateOf(Collections.emptyMap());
    /** The movie shown in its detail screen when it differs from the screen's own (e.g. refreshed details). */
    public final MutableState selectedMovie = ComposerUtils.mutableStateOf(null);
    /** Resume position (ms) of the movie in the detail screen, null when it starts from the beginning. */
    public final MutableState resumePosition = ComposerUtils.mutableStateOf(null);
    /** The player fills the screen (no mini player or overlays of the lists). */
    public final MutableState isFullscreen = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** An action waiting for the user's confirmation (the confirm dialog shows while set). */
    public final MutableState pendingConfirmation = ComposerUtils.mutableStateOf(null);
    /** An action behind the message dialog (shown while set). */
    public final MutableState pendingDialog = ComposerUtils.mutableStateOf(null);
    /** The exit prompt shows while true. */
    public final MutableState showPrompt = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Set when the user confirmed leaving the app; the root content then finishes the activity. */
    public final MutableState exitRequested = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** A notice shown over the screens until dismissed. */
    public final MutableState currentNotice = ComposerUtils.mutableStateOf(null);
    /** Multiview: the channels to choose from, their groups, and the group selected. */
    public final MutableState multiviewChannels = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState multiviewCategories = ComposerUtils.mutableStateOf(Collections.emptyList());
    public final MutableState multiviewSelection = ComposerUtils.mutableStateOf(null);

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

    /** Premium features are on while the device holds an entitlement the licence server granted. */
    public final MutableState premium = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** Progress and outcome of the last licence activation, as shown to the user. */
    public final MutableState licenseStatus = ComposerUtils.mutableStateOf(null);
    public volatile boolean licenseActivated;

    public MainViewModel(Application application) {
        super(application);
        this.app = application;
        this.settings = new SettingsStore(application);
        this.favoritesStore = new AppPreferences(application, 2);
        this.appPreferences = new AppPreferences(application, 0);
        this.database = DalrimexDatabase.getInstance(application);
        this.watchHistory = database.historyDao();
        this.epgRepository = new EpgRepository(application);
        this.favorites = ComposerUtils.mutableStateOf(favoritesStore.loadFavorites());
        this.audioDelay = ComposerUtils.mutableIntStateOf(settings.getAudioDelayMs());
        this.subtitleDelay = ComposerUtils.mutableIntStateOf(settings.getSubtitleDelayMs());
        refreshPremium();
        traktConnected.setValue(!StringUtil.isBlank(settings.preferences.getString("trakt_access", "")));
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

    /** Starts the work the screens need, once: the watched progress of the library. */
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        ViewModelJobs.loadWatchProgress(this);
    }

    // ---- Navigation ----

    /** Shows {@code target}, remembering the screen on display to go back to. */
    public final void navigate(DetailItem target) {
        Checks.checkNotNullParameter(target, "target");
        DetailItem current = (DetailItem) screen.peek();
        if (current.equals(target)) {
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
    }

    /** Returns to the previous screen (the content list when there is none). */
    public final void goBack() {
        DetailItem previous = backStack.isEmpty() ? ContentListScreen.INSTANCE : backStack.remove(backStack.size() - 1);
        if (screen.peek() instanceof PlayerState && !(previous instanceof PlayerState)) {
            isFullscreen.setValue(Boolean.FALSE);
        }
        screen.setValue(previous);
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

    /** Runs the action behind the message dialog and closes it. */
    public final void acceptDialog() {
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
        Checks.checkNotNullParameter(channel, "channel");
        currentChannel.setValue(channel);
        startPosition.setValue(null);
        if (channel.contentType == ContentType.LIVE) {
            PreferenceWriter.putString(settings.preferences, "last_channel_url", channel.streamUrl);
        }
        DetailItem current = (DetailItem) screen.peek();
        PlayerState target = new PlayerState(channel);
        if (current instanceof PlayerState) {
            // Zapping replaces the player screen instead of stacking one per channel.
            screen.setValue(target);
        } else {
            navigate(target);
        }
        if (player != null) {
            // Zapping with the player made: the new channel starts at once.
            startPlayback(channel);
        }
        ViewModelJobs.recordWatch(this, channel);
    }

    public final void playChannel(Channel channel) {
        openChannel(channel);
    }

    /** Plays a movie or episode from its saved resume point (the position the detail screen shows). */
    public final void resumeChannel(Channel channel) {
        Long position = (Long) resumePosition.peek();
        openChannel(channel);
        startPosition.setValue(position);
    }

    /** Opens a trailer (a YouTube video id or a URL) in the app that handles it. */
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

    public final String getSearchQuery() {
        return (String) searchQuery.getValue();
    }

    // ---- Channel lists ----

    public final void selectGroup(String group) {
        selectedGroup.setValue(group);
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

    // ---- Favourites ----

    public static String favoriteKey(Channel channel) {
        return channel.streamUrl;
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
        }
        favoritesStore.saveFavorites(updated);
        favorites.setValue(Collections.unmodifiableList(updated));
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
        settingsVersion.setValue(((Integer) settingsVersion.peek()) + 1);
    }

    public final void dispatch(Function1 change) {
        updateSettings(change);
    }

    public final void commitSettings(Function1 change) {
        updateSettings(change);
    }

    /** The settings store, read as a state: screens reading it recompose after a change. */
    public final SettingsStore currentSettings() {
        settingsVersion.getValue();
        return settings;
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

    public final void setDeviceCode(DeviceCode code) {
        traktDeviceCode.setValue(code);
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

    public final boolean isPremium() {
        return (Boolean) premium.getValue();
    }

    public final boolean isUnlocked() {
        return isPremium();
    }

    // ---- Guide ----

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
        ViewModelJobs.loadProgrammes(this, channels);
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
            ViewModelJobs.loadEpisodes(this, item.seriesId != null ? item.seriesId : item.id);
        } else if (item.contentType == ContentType.MOVIE) {
            selectedMovie.setValue(null);
            resumePosition.setValue(null);
            navigate(new MovieDetail(item));
        } else {
            openChannel(item);
        }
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

    /**
     * The player, made on first use with the app's data sources and the failover listener; it
     * starts the current channel.
     */
    public final ExoPlayer getPlayer() {
        if (player == null) {
            DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                    .setUserAgent(settings.getUserAgent())
                    .setAllowCrossProtocolRedirects(true);
            DefaultDataSource.Factory upstream = new DefaultDataSource.Factory(app, http);
            player = new ExoPlayer.Builder(app)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(new ProxySettingsOwner(this, upstream)))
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
            Channel channel = currentChannel();
            if (channel != null) {
                startPlayback(channel);
            }
        }
        return player;
    }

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
     * The sources of {@code channel} in the order failover tries them: its own stream URL, grouped
     * by host so a provider refusal skips that host's other sources.
     */
    public final List sourcesOf(Channel channel) {
        String url = channel.streamUrl;
        String protocol = url.toLowerCase(java.util.Locale.ROOT).contains(".m3u8") ? "HLS" : "TS";
        String host = Uri.parse(url).getHost();
        return Collections.singletonList(new Candidate(url, "", protocol, host != null ? host : "", "", channel.name));
    }

    /** Plays {@code channel} from its first source, with a new failover session. */
    public final void startPlayback(Channel channel) {
        playerError.setValue(false);
        candidateSwitcher.begin(sourcesOf(channel));
        playCurrentCandidate();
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
        player.setMediaItem(MediaItem.fromUri(candidate.url), start != null ? start : 0L);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * A failure the failover listener reported: the switcher decides. RETRY prepares the same source
     * again; SWITCHED leaves the switch to the switcher's own attempt; EXHAUSTED, or a failure before
     * failover started (PASS), shows the error, except that an ended stream (retry) is prepared again.
     */
    public final void onPlaybackFailure(SourceKind kind, boolean retry) {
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
        candidateSwitcher.cancelAttempt();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onCleared();
    }
}
