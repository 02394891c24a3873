package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * The player screen of a channel (the PlayerState screen): the view model's player in a media3
 * PlayerView over the whole root, the channel's name while it loads, the channel number being
 * typed, and the error card with a retry when every source failed.
 */
public final class ChannelPlayerScreen {
    private ChannelPlayerScreen() {
    }

    public static void ChannelPlayer(final MainViewModel viewModel, final Channel channel, Composer composer, final int changed) {
        composer.startRestartGroup(-1548830127);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(channel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Composer c = composer;
            // Making the player starts the current channel; later channels start from openChannel.
            final ExoPlayer player = viewModel.getPlayer();
            final Modifier full = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
            Object keysSlot = composer.rememberedValue();
            if (keysSlot == ComposeConstants.EMPTY || ((PlayerKeys) keysSlot).viewModel != viewModel) {
                keysSlot = new PlayerKeys(viewModel);
                composer.updateRememberedValue(keysSlot);
            }
            final PlayerKeys keys = (PlayerKeys) keysSlot;
            final FocusRequester rootFocus = FocusRequester.remembered(composer);
            Modifier root = FocusModifiers.focusable(Effects.onKeyEvent(FocusModifiers.focusRequester(full, rootFocus), keys));
            ScreenParts.box(root, Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    AndroidViews.AndroidView(new PlayerViewFactory(player, 0), full, new SuspendLambdaDispatch(player, 23, viewModel), c, 48, 0);
                    final String typed = !((String) keys.typed.getValue()).isEmpty() ? (String) keys.typed.getValue() : (String) keys.toastMessage.getValue();
                    if (!typed.isEmpty()) {
                        ScreenParts.box(Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(8f)), 20f, 8f),
                                Alignments.center, c, new Runnable() {
                                    @Override
                                    public void run() {
                                        ScreenParts.label(typed, ColorPalette.textPrimary, 32, true, c);
                                    }
                                });
                    }
                }
            });
            ScreenParts.focusFirst(rootFocus, composer);
            final boolean failed = (Boolean) viewModel.playerError.getValue();
            final boolean loading = (Boolean) viewModel.playerLoading.getValue();
            composer.startReplaceGroup(-1548830000);
            if (failed) {
                final String title = StringResources.stringResource(R.string.player_error_title, composer);
                final String description = StringResources.stringResource(R.string.player_error_desc, composer);
                final String retry = StringResources.stringResource(R.string.action_retry, composer);
                final FocusRequester retryFocus = FocusRequester.remembered(composer);
                final Modifier card = Paddings.padding(BackgroundModifiers.background(SizeModifiers.widthIn(EmptyModifier.INSTANCE, 280f, 560f),
                        ScreenParts.SCRIM, Shapes.rounded(12f)), 24f);
                ScreenParts.box(full, Alignments.center, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.column(card, 12f, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(title, ColorPalette.textPrimary, 20, true, c);
                                ScreenParts.label(description, ColorPalette.textSecondary, 16, false, c);
                                ScreenParts.button(1, retry, new Function0() {
                                    @Override
                                    public Object invoke() {
                                        viewModel.restartPlayback();
                                        return Unit.INSTANCE;
                                    }
                                }, retryFocus, c);
                            }
                        });
                    }
                });
                ScreenParts.focusFirst(retryFocus, composer);
            } else if (loading && channel != null) {
                final Modifier badge = Paddings.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, ScreenParts.SCRIM, Shapes.rounded(8f)), 16f, 8f);
                ScreenParts.box(Paddings.padding(full, 32f), Alignments.topEnd, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.box(badge, Alignments.center, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.label(channel.name, ColorPalette.textPrimary, 18, true, c);
                            }
                        });
                    }
                });
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1548829000);
            // The stats panel (handlePlayerAction's last state) and the info panel (INFO, the OK key) show
            // the first commit's card of the stream playing, as its overlay does; it is sampled while it
            // shows; the telemetry settings gate the card, its track details and the device card.
            SharedPreferences prefs = viewModel.getSettings().preferences;
            boolean telemetryEnabled = prefs.getBoolean("telemetry_enabled", true);
            final boolean showSignal = telemetryEnabled && prefs.getBoolean("telemetry_signal", true);
            final boolean showCodec = telemetryEnabled && prefs.getBoolean("telemetry_codec", true);
            final boolean showDevice = telemetryEnabled && prefs.getBoolean("telemetry_device", true);
            final boolean statsShown = (Boolean) keys.statsVisible.getValue() || (Boolean) keys.infoVisible.getValue();
            if (statsShown && (showSignal || showDevice)) {
                Effects.launched(composer, new StatsPanelEffect(viewModel, null, keys.statsVisible), Boolean.TRUE);
                Effects.disposable(showDevice, new StatsPollingEffect(showDevice, viewModel, 1), composer);
                Modifier statsModifier = CoroutineBuilders.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16, 14);
                ScreenParts.box(full, Alignments.bottomCenter, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.box(statsModifier, Alignments.bottomCenter, c, new Runnable() {
                            @Override
                            public void run() {
                                ScreenParts.column(EmptyModifier.INSTANCE, 8, c, new Runnable() {
                                    @Override
                                    public void run() {
                                        if (showSignal) {
                                            DeviceStatsScreen.NetworkInfo(viewModel.signalMonitor.getDefaults(), showCodec, null, c, 0);
                                        }
                                        if (showDevice) {
                                            DeviceStatsScreen.DeviceStats((DeviceStatsData) viewModel.deviceMonitor.stats.getValue(), c, 8);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                ChannelPlayer(viewModel, channel, (Composer) next, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The channel keys of the player: CHANNEL_UP and DPAD_UP play the next channel, CHANNEL_DOWN the
     * previous one; digits build a number shown on screen, played 1.5 s after the last digit;
     * PLAY_PAUSE pauses and resumes. A remote key with a player action (the one the user gave it in
     * the remote-key settings, else its default) runs that action through
     * DeviceStatsScreen.handlePlayerAction; its message shows for 2 s.
     */
    static final class PlayerKeys implements Function1 {
        final MainViewModel viewModel;
        final MutableState typed = ComposerUtils.mutableStateOf("");
        // The states handlePlayerAction sets (the first commit's overlay shows them).
        final MutableState infoVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState programInfoVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState interactionCounter = ComposerUtils.mutableIntStateOf(0);
        final MutableState guideOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState quickMenuOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState trackMenuOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState toastMessage = ComposerUtils.mutableStateOf("");
        final MutableState toastCounter = ComposerUtils.mutableIntStateOf(0);
        final MutableState aspectPickerOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState seekBarVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
        final MutableState statsVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
        private final Runnable clearToast = new Runnable() {
            @Override
            public void run() {
                toastMessage.setValue("");
            }
        };
        private final Handler handler = new Handler(Looper.getMainLooper());
        /** Whether the OK key now held has become a long press (its release then does nothing more). */
        private boolean okHeldLong;
        private final Runnable playTyped = new Runnable() {
            @Override
            public void run() {
                String number = (String) typed.getValue();
                typed.setValue("");
                // A number typed just before leaving the player is dropped.
                if (!number.isEmpty() && viewModel.currentScreen() instanceof PlayerState) {
                    viewModel.playNumber(Integer.parseInt(number));
                }
            }
        };

        PlayerKeys(MainViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object event) {
            KeyEvent key = ((ComposeKeyEvent) event).nativeKeyEvent;
            int code = key.getKeyCode();
            RemoteKey remote = RemoteKey.forKeyCode(code);
            if (remote == RemoteKey.OK && key.getAction() == KeyEvent.ACTION_DOWN && key.getRepeatCount() == 0) {
                okHeldLong = false;
            }
            if (remote == RemoteKey.OK && key.isLongPress()) {
                remote = RemoteKey.OK_LONG;
                okHeldLong = true;
            }
            // A key given the channel list (long OK by default) opens the channel panel over the player.
            if (remote != null && viewModel.categoryOf(remote) == KeyCategory.CHANNEL_LIST) {
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    viewModel.navigate(PanelScreen.INSTANCE);
                }
                return Boolean.TRUE;
            }
            PlayerAction action = remote != null ? viewModel.resolveMode(remote) : PlayerAction.NONE;
            if (action != PlayerAction.NONE) {
                // OK acts when it is let go, so that a long press runs only the long press's action.
                if (remote == RemoteKey.OK ? key.getAction() == KeyEvent.ACTION_UP && !okHeldLong : key.getAction() == KeyEvent.ACTION_DOWN) {
                    DeviceStatsScreen.handlePlayerAction(viewModel, viewModel.currentChannel(), viewModel.getPlayer(), viewModel.getApp(), infoVisible, typed,
                            programInfoVisible, interactionCounter, guideOpen, quickMenuOpen, trackMenuOpen, toastMessage, toastCounter, aspectPickerOpen,
                            seekBarVisible, statsVisible, action);
                    handler.removeCallbacks(clearToast);
                    handler.postDelayed(clearToast, 2000L);
                }
                return Boolean.TRUE;
            }
            boolean digit = code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9;
            if (!digit && code != KeyEvent.KEYCODE_CHANNEL_UP && code != KeyEvent.KEYCODE_CHANNEL_DOWN && code != KeyEvent.KEYCODE_DPAD_UP
                    && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                return Boolean.FALSE;
            }
            if (key.getAction() != KeyEvent.ACTION_DOWN) {
                return Boolean.TRUE;
            }
            if (digit) {
                String number = (String) typed.getValue();
                // Four digits at most; a leading zero is dropped.
                if (number.length() < 4 && !(number.isEmpty() && code == KeyEvent.KEYCODE_0)) {
                    typed.setValue(number + (code - KeyEvent.KEYCODE_0));
                    handler.removeCallbacks(playTyped);
                    handler.postDelayed(playTyped, 1500L);
                }
            } else if (code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                viewModel.togglePlayPause();
            } else {
                viewModel.zap(code == KeyEvent.KEYCODE_CHANNEL_DOWN ? -1 : 1);
            }
            return Boolean.TRUE;
        }
    }
}
