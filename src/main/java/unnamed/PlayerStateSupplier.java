/*
 * One callback that acts on a MainViewModel in one of 29 numbered ways or a default, picked by
 * selector. Some cases read state: settings, the player, the selected item, the current index or
 * the tunnel status. Some build helper objects from the host's application context. The rest
 * change the host by navigating, launching coroutines in its scope or passing numbered functions
 * to updateState. Every case reads the host at invoke time, so results reflect its state then, not
 * at construction. Cases that return nothing give Unit.
 */
package unnamed;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Pair;
import kotlin.Unit;

public final class PlayerStateSupplier implements ActionCallback {

    public final int selector;

    public final MainViewModel host;

    public PlayerStateSupplier(MainViewModel host, int selector) {
        super();
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Cases 0 and 14 both return getSettings.
                return this.host.getSettings();
            case 1:
                // Opens the preferences file of that name in mode 0, which is the private mode.
                return this.host.getApp().getSharedPreferences("dalrimex_actualizacion", 0);
            case 2: {
                // True only when resilience is supported, the resilient_network preference is on
                // (a missing key counts as off), and no tunnel is active. Any other combination
                // gives false.
                boolean needsResilientNetwork;
                if (!this.host.isResilienceSupported()) {
                    needsResilientNetwork = false;
                } else {
                    SettingsStore preferences = this.host.settings;
                    if (!preferences.sharedPreferences.getBoolean("resilient_network", false)) {
                        needsResilientNetwork = false;
                    }
                    else {
                        boolean tunnelActive = this.host.isTunnelActive();
                        if (!tunnelActive) {
                            needsResilientNetwork = true;
                        }
                        else {
                            needsResilientNetwork = false;
                        }
                    }
                }
                return needsResilientNetwork;
            }
            case 3: {
                boolean tunnelActive = this.host.isTunnelActive();
                boolean active = true;
                if (!tunnelActive) {
                    active = false;
                }
                return active;
            }
            case 4: {
                MainViewModel mainViewModel = this.host;
                mainViewModel.resetSelection();
                mainViewModel.reloadContent();
                return Unit.INSTANCE;
            }
            case 5: {
                MainViewModel mainViewModel2 = this.host;
                int idx = mainViewModel2.getCurrentIndex();
                // No bound is applied here, so index 4 simply becomes 5. Any range limit is left
                // to setCurrentIndex.
                mainViewModel2.setCurrentIndex(idx + 1);
                return Unit.INSTANCE;
            }
            case 6: {
                PaywallScreen dialog = PaywallScreen.INSTANCE;
                this.host.navigate(dialog);
                return Unit.INSTANCE;
            }
            case 7:
                // Launches RefreshJob in the host's scope with a null second argument and the 3 as
                // given. It returns at once without waiting for the job.
                CoroutineBuilders.launch(BundleUtils.scopeOf(this.host), null, new RefreshJob(this.host, null), 3);
                return Unit.INSTANCE;
            case 8:
                // Each call builds a new object that wraps a DefaultDataSource.Factory on the
                // application context.
                return new ProxySettingsOwner(this.host, new DefaultDataSource.Factory(this.host.getApp()));
            case 9: {
                MainViewModel vmState = this.host;
                ContentItem item = vmState.getSelectedItem();
                String urlString = null;
                if (item != null) {
                    String url = item.url;
                    if (url != null) {
                        ExoPlayer player = vmState.getPlayer();
                        // The URL is passed on only while the player is playing; stats are included
                        // whenever a player exists.
                        if (player != null && player.isPlaying()) {
                            urlString = url;
                        }
                    }
                }
                // The player is read again for the stats. The second element can therefore be
                // non-null while the first is null, when no item is selected, the item has no URL
                // or playback is paused.
                ExoPlayer statPlayer = vmState.getPlayer();
                DecoderCounters statData = statPlayer != null ? statPlayer.getVideoDecoderCounters() : null;
                return new Pair(urlString, statData);
            }
            case 10:
                return new QualityCache(this.host.getApp());
            case 11: {
                EpgRepository picker = this.host.epgRepository;
                return new SportsMatchResolver(picker);
            }
            case 12:
                return this.host.database.channelDao();
            case 13:
                return new TvPreviewRepository(this.host.getApp());
            case 14:
                return this.host.getSettings();
            case 15: {
                MainViewModel mainViewModel = this.host;
                // True only when a player exists, is set to play when ready, and an item is
                // selected. No player counts as false.
                boolean allow = false;
                boolean query;
                ExoPlayer player = mainViewModel.getPlayer();
                if (player != null) {
                    query = player.getPlayWhenReady();
                }
                else {
                    query = false;
                }
                if (query && mainViewModel.getSelectedItem() != null) {
                    allow = true;
                }
                return allow;
            }
            case 16:
                return this.host.getSelectedItem();
            case 17:
                return this.host.getPlayer();
            case 18:
                // The Triple is built from the selected category, group and channel, read in that
                // order.
                return new Triple(
                        this.host.getSelectedCategory(),
                        this.host.getSelectedGroup(),
                        this.host.getSelectedChannel()
                );
            case 19:
                return this.host.getCurrentIndex();
            case 20:
                // Cases 20 to 26 each pass a SettingsFunction whose id is the selector minus 4.
                // For example, selector 23 passes 19.
                this.host.updateState(new SettingsFunction(16));
                return Unit.INSTANCE;
            case 21: {
                MainViewModel mainViewModel = this.host;
                mainViewModel.updateState(new SettingsFunction(17));
                return Unit.INSTANCE;
            }
            case 22:
                this.host.updateState(new SettingsFunction(18));
                return Unit.INSTANCE;
            case 23:
                this.host.updateState(new SettingsFunction(19));
                return Unit.INSTANCE;
            case 24:
                this.host.updateState(new SettingsFunction(20));
                return Unit.INSTANCE;
            case 25:
                this.host.updateState(new SettingsFunction(21));
                return Unit.INSTANCE;
            case 26:
                this.host.updateState(new SettingsFunction(22));
                return Unit.INSTANCE;
            case 27:
                // Same launch pattern as case 7, but with SyncJob.
                CoroutineBuilders.launch(BundleUtils.scopeOf(this.host), null, new SyncJob(this.host, null), 3);
                return Unit.INSTANCE;
            case 28: {
                SettingsScreen dialog = SettingsScreen.INSTANCE;
                this.host.navigate(dialog);
                return Unit.INSTANCE;
            }
            default:
                // Any selector outside 0 to 28, including a negative one, lands here and passes
                // Mapper(6).
                this.host.updateState(new Mapper(6));
                return Unit.INSTANCE;
        }
    }

}
