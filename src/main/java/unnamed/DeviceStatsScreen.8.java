package unnamed;

import android.content.Context;


import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Collections;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the player overlay composable. Its state lives in remembered holders, so the overlay keeps
 * its panel and stall state across recompositions.
 */
public abstract class DeviceStatsScreen {
    public static final int SHARED_INT_VALUE;
    public static final long SHARED_LONG_VALUE;

    // Player overlay: channel info, statistics, error prompts, menus and key handling.
    public static final void showPlaybackOverlay(MainViewModel viewModel, Channel channel, Composer composer, int changed) {
        composer.startRestartGroup(-463131266);
        // Each parameter gets a two-bit field: the view model in bits 0x6 (4 changed, 2 unchanged)
        // and the channel in bits 0x30 (32 changed, 16 unchanged). The caller's own bits are
        // merged in, so a caller can mark a parameter as changed or unchanged ahead of time.
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed | (composer.changedInstance(channel) ? 32 : 16);
        // Skips only when both parameters are unchanged and the caller did not force a run: bits
        // 0x13 must read exactly 18, which is 2 for an unchanged view model plus 16 for an
        // unchanged channel, with bit 0 clear. If either parameter changed (4 or 32), or bit 0
        // came in set through the changed argument, the body runs even while the composer is
        // skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A pending channel takes priority over the channel argument. Everything below works
            // from shownChannel, but both restart objects still pass the original argument.
            Channel shownChannel = viewModel.getPendingChannel();
            if (shownChannel == null) {
                shownChannel = channel;
            }
            // Lets long-running effects and callbacks read the latest shown channel through this
            // holder without being relaunched each time it changes.
            MutableState currentChannel = StateFactory.rememberUpdatedState(shownChannel, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            ExoPlayer player = viewModel.getPlayer();
            // Without a player, nothing else can be built. The restart group opened at the top is
            // closed here so that a later recomposition runs the function again with the original
            // arguments. No node has been opened yet, so there is no endNode to match.
            if (player == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Records the original channel argument, not the pending channel, so the rerun
                    // picks up whatever pending channel exists at that moment.
                    scope.updateScope(new ChannelOverlayRestart(viewModel, channel, changed, 1));
                    return;
                }
                return;
            }
            EpgProgram currentProgram = viewModel.getCurrentProgram(shownChannel);
            EpgProgram nextProgram = viewModel.getNextProgram(shownChannel);
            long now = viewModel.getNowMillis();
            ThemeSpec theme = (ThemeSpec) composer.consume(Palette.localThemeSpec());
            viewModel.getPlaybackSettings();
            // The master switch gates all four telemetry sections. A key missing from preferences
            // reads as true, so everything shows by default.
            boolean telemetryEnabled = viewModel.getSettings().preferences.getBoolean("telemetry_enabled", true);
            boolean showSignal = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_signal", true);
            boolean showCodec = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_codec", true);
            boolean showDevice = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_device", true);
            boolean showCut = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_cut", true);
            // Reads inside a replace group are positional: each rememberedValue call takes the
            // next slot in a fixed order. Adding, removing or reordering a read, or making one
            // conditional, shifts every later slot and hands out a value of the wrong type, which
            // shows up as a ClassCastException on the casts below.
            composer.startReplaceGroup(553941416);
            Object loadingSlot = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // A slot equal to the EMPTY sentinel means nothing is stored at this position yet,
            // either on first composition or after the group was replaced. The holder is created
            // once and written back, and later compositions reuse the same instance.
            if (loadingSlot == empty) {
                loadingSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object tagsSlot = ComposeHelpers.nextGroupValue(553943101, composer);
            List emptyList = Collections.EMPTY_LIST;
            if (tagsSlot == empty) {
                tagsSlot = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(tagsSlot);
            }
            MutableState tags = (MutableState) tagsSlot;
            Object infoVisibleSlot = ComposeHelpers.nextGroupValue(553949801, composer);
            if (infoVisibleSlot == empty) {
                infoVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoVisibleSlot);
            }
            MutableState infoVisible = (MutableState) infoVisibleSlot;
            Object trackMenuSlot = ComposeHelpers.nextGroupValue(553951625, composer);
            if (trackMenuSlot == empty) {
                trackMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(trackMenuSlot);
            }
            MutableState trackMenuOpen = (MutableState) trackMenuSlot;
            composer.endReplaceGroup();
            boolean promptVisible;
            if ((PromptInfo) viewModel.activePrompt.getValue() != null) {
                promptVisible = true;
            } else {
                promptVisible = false;
            }
            composer.startReplaceGroup(553958313);
            Object guideOpenSlot = composer.rememberedValue();
            if (guideOpenSlot == empty) {
                guideOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(guideOpenSlot);
            }
            MutableState guideOpen = (MutableState) guideOpenSlot;
            Object aspectPickerSlot = ComposeHelpers.nextGroupValue(553960105, composer);
            if (aspectPickerSlot == empty) {
                aspectPickerSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(aspectPickerSlot);
            }
            MutableState aspectPickerOpen = (MutableState) aspectPickerSlot;
            Object programInfoSlot = ComposeHelpers.nextGroupValue(553961961, composer);
            if (programInfoSlot == empty) {
                programInfoSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programInfoSlot);
            }
            MutableState programInfoVisible = (MutableState) programInfoSlot;
            Object statsVisibleSlot = ComposeHelpers.nextGroupValue(553966953, composer);
            if (statsVisibleSlot == empty) {
                statsVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(statsVisibleSlot);
            }
            MutableState statsVisible = (MutableState) statsVisibleSlot;
            Object lastKeyTimeSlot = ComposeHelpers.nextGroupValue(553971690, composer);
            if (lastKeyTimeSlot == empty) {
                lastKeyTimeSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastKeyTimeSlot);
            }
            MutableState lastKeyTime = (MutableState) lastKeyTimeSlot;
            Object keyHandledSlot = ComposeHelpers.nextGroupValue(553975177, composer);
            if (keyHandledSlot == empty) {
                keyHandledSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyHandledSlot);
            }
            MutableState keyHandled = (MutableState) keyHandledSlot;
            Object keyConsumedSlot = ComposeHelpers.nextGroupValue(553978633, composer);
            if (keyConsumedSlot == empty) {
                keyConsumedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyConsumedSlot);
            }
            MutableState keyConsumed = (MutableState) keyConsumedSlot;
            Object keyPressTimeSlot = ComposeHelpers.nextGroupValue(553981802, composer);
            if (keyPressTimeSlot == empty) {
                keyPressTimeSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(keyPressTimeSlot);
            }
            MutableState keyPressTime = (MutableState) keyPressTimeSlot;
            Object quickMenuSlot = ComposeHelpers.nextGroupValue(553984873, composer);
            if (quickMenuSlot == empty) {
                quickMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(quickMenuSlot);
            }
            MutableState quickMenuOpen = (MutableState) quickMenuSlot;
            Object seekBarSlot = ComposeHelpers.nextGroupValue(553989673, composer);
            if (seekBarSlot == empty) {
                seekBarSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(seekBarSlot);
            }
            MutableState seekBarVisible = (MutableState) seekBarSlot;
            Object playbackFailedSlot = ComposeHelpers.nextGroupValue(553991593, composer);
            if (playbackFailedSlot == empty) {
                playbackFailedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playbackFailedSlot);
            }
            MutableState playbackFailed = (MutableState) playbackFailedSlot;
            composer.endReplaceGroup();
            CandidateSwitcher switcher = viewModel.candidateSwitcher;
            MutableState switcherStatus = StateFactory.collectAsState(switcher.statusFlow(), composer);
            composer.startReplaceGroup(553999049);
            Object longPressSlot = composer.rememberedValue();
            if (longPressSlot == empty) {
                longPressSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(longPressSlot);
            }
            MutableState longPressHandled = (MutableState) longPressSlot;
            Object interactionSlot = ComposeHelpers.nextGroupValue(554000936, composer);
            if (interactionSlot == empty) {
                interactionSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(interactionSlot);
            }
            MutableState interactionCounter = (MutableState) interactionSlot;
            Object numberInputSlot = ComposeHelpers.nextGroupValue(554004838, composer);
            if (numberInputSlot == empty) {
                numberInputSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(numberInputSlot);
            }
            MutableState numberInput = (MutableState) numberInputSlot;
            composer.endReplaceGroup();
            ActiveRecording recording = (ActiveRecording) viewModel.activeRecordingState.getValue();
            String numberInputText = (String) numberInput.getValue();
            composer.startReplaceGroup(554010718);
            // Holds the view model field plus bit 8 taken from the caller's bits. It equals 4 only
            // when composer.changed(viewModel) was true and the caller set neither bit 2 nor bit
            // 8. With changed = 0, a new view model gives 4 and the same one gives 2. Every
            // "viewModelBits == 4" test below uses this to rebuild callbacks that capture the view
            // model.
            int viewModelBits = dirty & 0xe;
            Object numberInputEffectSlot = composer.rememberedValue();
            // Rebuilt only for a new view model. The launch is keyed on the typed text, so every
            // edit to the number input cancels and restarts the block.
            if (viewModelBits == 4 || numberInputEffectSlot == empty) {
                numberInputEffectSlot = new NumberInputEffect(viewModel, null, numberInput);
                composer.updateRememberedValue(numberInputEffectSlot);
            }
            Function2 numberInputEffect = (Function2) numberInputEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, numberInputEffect, numberInputText);
            boolean pollStats;
            // Polling requires the device setting and at least one of the info or stats panels.
            // With the info panel closed, stats open and the device setting on, pollStats is true;
            // turning the device setting off makes it false whatever panels are open.
            if (!readBooleanState(infoVisible) && !readBooleanState(statsVisible) || !showDevice) {
                pollStats = false;
            } else {
                pollStats = true;
            }
            Boolean pollStatsKey = pollStats;
            composer.startReplaceGroup(554026175);
            boolean pollStatsChanged = composer.changedBoolean(pollStats);
            // The polling callback captures pollStats as a plain value, so a flip forces a
            // rebuild. The disposable keyed on the same value then disposes the old registration
            // and runs the new one.
            boolean pollingDirty = viewModelBits == 4 | pollStatsChanged;
            Object pollingSlot = composer.rememberedValue();
            if (pollingDirty || pollingSlot == empty) {
                pollingSlot = new StatsPollingEffect(pollStats, viewModel, 1);
                composer.updateRememberedValue(pollingSlot);
            }
            Function1 polling = (Function1) pollingSlot;
            composer.endReplaceGroup();
            Effects.disposable(pollStatsKey, polling, composer);
            composer.startReplaceGroup(554030788);
            Object rowItemFocusSlot = composer.rememberedValue();
            FocusRequester rowItemFocus = (FocusRequester) (rowItemFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rowItemFocusSlot);
            Object rowFocusSlot = ComposeHelpers.nextGroupValue(554032612, composer);
            FocusRequester rowFocus = (FocusRequester) (rowFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rowFocusSlot);
            Object rootFocusSlot = ComposeHelpers.nextGroupValue(554034212, composer);
            FocusRequester rootFocus = (FocusRequester) (rootFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rootFocusSlot);
            composer.endReplaceGroup();
            LazyListState listState = LazyListState.remember(composer);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            composer.startReplaceGroup(554039016);
            Object stallCounterSlot = composer.rememberedValue();
            if (stallCounterSlot == empty) {
                stallCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(stallCounterSlot);
            }
            MutableState stallCounter = (MutableState) stallCounterSlot;
            Object stallSinceSlot = ComposeHelpers.nextGroupValue(554043818, composer);
            if (stallSinceSlot == empty) {
                stallSinceSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(stallSinceSlot);
            }
            MutableState stallSince = (MutableState) stallSinceSlot;
            Object retryCounterSlot = ComposeHelpers.nextGroupValue(554055464, composer);
            if (retryCounterSlot == empty) {
                retryCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(retryCounterSlot);
            }
            MutableState retryCounter = (MutableState) retryCounterSlot;
            Object stallDetectedSlot = ComposeHelpers.nextGroupValue(554057289, composer);
            if (stallDetectedSlot == empty) {
                stallDetectedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stallDetectedSlot);
            }
            MutableState stallDetected = (MutableState) stallDetectedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554059218);
            // The four player-scoped holders below are recreated when a different player instance
            // appears. This resets the position mark, the last event, the last error and the
            // playing flag for the new player.
            boolean playerChanged = composer.changed(player);
            Object positionMarkSlot = composer.rememberedValue();
            if (playerChanged || positionMarkSlot == empty) {
                positionMarkSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(positionMarkSlot);
            }
            MutableState positionMark = (MutableState) positionMarkSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554061481);
            boolean playerChanged1 = composer.changed(player);
            Object lastEventSlot = composer.rememberedValue();
            if (playerChanged1 || lastEventSlot == empty) {
                lastEventSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastEventSlot);
            }
            MutableState lastEvent = (MutableState) lastEventSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554064361);
            boolean playerChanged2 = composer.changed(player);
            Object lastErrorSlot = composer.rememberedValue();
            if (playerChanged2 || lastErrorSlot == empty) {
                lastErrorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastErrorSlot);
            }
            MutableState lastError = (MutableState) lastErrorSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554067424);
            boolean playerChanged3 = composer.changed(player);
            Object playingSlot = composer.rememberedValue();
            if (playerChanged3 || playingSlot == empty) {
                // Seeded from the player's play-when-ready flag at the time this player is first
                // seen. Later changes reach it only through the listener registered further down.
                playingSlot = StateFactory.mutableStateOf(((ExoPlayer) player).getPlayWhenReady());
                composer.updateRememberedValue(playingSlot);
            }
            MutableState playing = (MutableState) playingSlot;
            composer.endReplaceGroup();
            MutableState switchGenerationState = StateFactory.collectAsState(switcher.generationFlow(), composer);
            String channelId = shownChannel.getId();
            long switchGeneration = readLongFromState(switchGenerationState);
            Long switchGenerationKey = switchGeneration;
            composer.startReplaceGroup(554073999);
            Object stallWatchSlot = composer.rememberedValue();
            if (stallWatchSlot == empty) {
                // Created once with no keys, because it captures only holders whose identity never
                // changes here. Its restarts come from the launch keys below.
                stallWatchSlot = new StallWatchEffect(stallDetected, stallCounter, stallSince, null);
                composer.updateRememberedValue(stallWatchSlot);
            }
            Function2 stallWatch = (Function2) stallWatchSlot;
            composer.endReplaceGroup();
            // Restarts stall watching whenever the shown channel id or the switcher generation
            // changes. A source switch on the same channel therefore also resets the watch.
            Effects.launched2(channelId, switchGenerationKey, stallWatch, composer);
            composer.startReplaceGroup(554083784);
            // The recovery action captures the player, the scope and several holders as plain
            // references, so it is rebuilt when any of them is replaced. The holders count as
            // changed when a new player recreated them above.
            boolean recoveryDirty = composer.changed(lastError) | composer.changed(currentChannel) | composer.changed(positionMark)
                    | composer.changedInstance(player) | composer.changedInstance(scope) | viewModelBits == 4;
            Object recoverySlot = composer.rememberedValue();
            if (recoveryDirty || recoverySlot == empty) {
                recoverySlot = new PlayerRecoveryAction(player, scope, lastError, currentChannel, positionMark, viewModel, loading,
                        retryCounter);
                composer.updateRememberedValue(recoverySlot);
            }
            ActionCallback recovery = (ActionCallback) recoverySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554116519);
            // Keyed in part on the recovery instance, so it must be built after recovery.
            // Reordering these blocks would leave the retry effect holding an old recovery action.
            boolean retryDirty = viewModelBits == 4 | composer.changedInstance(player) | composer.changed(currentChannel)
                    | composer.changed(recovery) | composer.changed(positionMark) | composer.changedInstance(scope);
            Object retrySlot = composer.rememberedValue();
            if (retryDirty || retrySlot == empty) {
                retrySlot = new PlayerRetryEffect(viewModel, player, recovery, scope, loading, retryCounter, currentChannel,
                        playbackFailed, stallSince, stallCounter, positionMark);
                composer.updateRememberedValue(retrySlot);
            }
            Function2 retry = (Function2) retrySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554206856);
            boolean listenerDirty = composer.changed(positionMark) | composer.changed(lastEvent) | composer.changed(lastError)
                    | composer.changed(playing);
            // Depends on both recovery and retry instances and must come after them. A rebuild
            // also re-registers the listener, because the disposable below is keyed on the player
            // and reads the latest remembered block.
            boolean listenerDirty1 = listenerDirty | viewModelBits == 4 | composer.changedInstance(player)
                    | composer.changed(currentChannel) | composer.changed(recovery) | composer.changed(retry)
                    | composer.changedInstance(scope);
            Object listenerSlot = composer.rememberedValue();
            if (listenerDirty1 || listenerSlot == empty) {
                listenerSlot = new PlayerListenerEffect(viewModel, scope, recovery, retry, lastEvent, lastError, playing,
                        currentChannel, loading, playbackFailed, tags, stallDetected, retryCounter, stallCounter, positionMark,
                        stallSince, player);
                composer.updateRememberedValue(listenerSlot);
            }
            Function1 listener = (Function1) listenerSlot;
            composer.endReplaceGroup();
            // Registration is tied to the player instance: a new player disposes the previous
            // registration before the new one is made, and the registration is also disposed when
            // this overlay leaves composition.
            Effects.disposable(player, listener, composer);
            Boolean loadingKey = readBooleanState(loading);
            Integer retryKey = readIntState(retryCounter);
            Boolean playingKey = (Boolean) playing.getValue();
            composer.startReplaceGroup(554385290);
            boolean playingChanged = composer.changed(playing);
            boolean playbackStateDirty = playingChanged | viewModelBits == 4 | composer.changedInstance(player)
                    | composer.changed(currentChannel) | composer.changed(recovery);
            Object playbackStateSlot = composer.rememberedValue();
            if (playbackStateDirty || playbackStateSlot == empty) {
                playbackStateSlot = new PlaybackStateEffect(viewModel, recovery, loading, playing, player, retryCounter,
                        currentChannel, playbackFailed, null);
                composer.updateRememberedValue(playbackStateSlot);
            }
            Function2 playbackState = (Function2) playbackStateSlot;
            composer.endReplaceGroup();
            // Relaunched whenever the loading flag, the retry count or the playing flag changes.
            // Each change cancels the running block and starts it again with the new values.
            Effects.launched3(loadingKey, retryKey, playingKey, playbackState, composer);
            composer.startReplaceGroup(554418922);
            Object ambientColorSlot = composer.rememberedValue();
            if (ambientColorSlot == empty) {
                ambientColorSlot = StateFactory.mutableStateOf(ColorValue.box(ColorPalette.accent));
                composer.updateRememberedValue(ambientColorSlot);
            }
            MutableState ambientColor = (MutableState) ambientColorSlot;
            composer.endReplaceGroup();
            String logoUrl = shownChannel.getLogoUrl();
            composer.startReplaceGroup(554421287);
            boolean channelChanged = composer.changedInstance(shownChannel);
            boolean ambientDirty = channelChanged | composer.changedInstance(context);
            Object ambientEffectSlot = composer.rememberedValue();
            if (ambientDirty || ambientEffectSlot == empty) {
                // Rebuilt when the shown channel or the context changes. The launch below is keyed
                // on the logo URL, so the color is computed again for each new logo.
                ambientEffectSlot = new AmbientColorEffect(shownChannel, context, ambientColor, null);
                composer.updateRememberedValue(ambientEffectSlot);
            }
            Function2 ambientEffect = (Function2) ambientEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, ambientEffect, logoUrl);
            long targetColor;
            if (viewModel.isAmbilightEnabled()) {
                targetColor = readColorState(ambientColor);
            } else {
                int colorMarker = ColorValue.MARKER;
                targetColor = ColorPalette.black;
            }
            // Animates over 1200 ms toward the target, so turning ambilight on or off fades rather
            // than jumps.
            MutableState animatedColor = Animations.animateColor(targetColor, LayoutHelpers.tween(1200, 6, null), "ambilight",
                    composer, 432, 8);
            // Any change among these seven values relaunches the auto-hide block. Because the
            // interaction counter is one of them, every interaction restarts the hide timer.
            Object[] autoHideKeys = new Object[7];
            // Converted to milliseconds in long arithmetic: 5 seconds gives 5000. Multiplying by
            // 1000L keeps large values from overflowing int.
            long autoHideMillis = viewModel.getAutoHideSeconds() * 1000L;
            autoHideKeys[0] = readBooleanState(infoVisible);
            autoHideKeys[1] = interactionCounter.getIntValue();
            autoHideKeys[2] = autoHideMillis;
            autoHideKeys[3] = readBooleanState(trackMenuOpen);
            autoHideKeys[4] = promptVisible;
            autoHideKeys[5] = readBooleanState(guideOpen);
            autoHideKeys[6] = readBooleanState(aspectPickerOpen);
            composer.startReplaceGroup(554439953);
            // The block captures promptVisible and autoHideMillis as plain values and reads the
            // panel flags live through their holders, so only those two values force a rebuild.
            boolean autoHideDirty = composer.changedBoolean(promptVisible) | composer.changedLong(autoHideMillis);
            Object autoHideSlot = composer.rememberedValue();
            if (autoHideDirty || autoHideSlot == empty) {
                autoHideSlot = new PanelAutoHideEffect(promptVisible, autoHideMillis, infoVisible, trackMenuOpen, guideOpen,
                        aspectPickerOpen, null);
                composer.updateRememberedValue(autoHideSlot);
            }
            Function2 autoHide = (Function2) autoHideSlot;
            composer.endReplaceGroup();
            Effects.launchedMany(autoHideKeys, autoHide, composer);
            Boolean infoVisibleKey = readBooleanState(infoVisible);
            composer.startReplaceGroup(554451431);
            Object infoPanelSlot = composer.rememberedValue();
            if (viewModelBits == 4 || infoPanelSlot == empty) {
                infoPanelSlot = new InfoPanelEffect(viewModel, null, infoVisible);
                composer.updateRememberedValue(infoPanelSlot);
            }
            Function2 infoPanel = (Function2) infoPanelSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, infoPanel, infoVisibleKey);
            String programInfoKey = shownChannel.getId();
            composer.startReplaceGroup(554462548);
            Object programInfoEffectSlot = composer.rememberedValue();
            if (programInfoEffectSlot == empty) {
                // Created once because every argument is a holder. Keyed on the channel id below,
                // so it runs again on each channel change.
                programInfoEffectSlot = new ProgramInfoEffect(programInfoVisible, interactionCounter, stallCounter, stallSince, null);
                composer.updateRememberedValue(programInfoEffectSlot);
            }
            Function2 programInfoEffect = (Function2) programInfoEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, programInfoEffect, programInfoKey);
            Boolean programInfoVisibleKey = readBooleanState(programInfoVisible);
            Integer interactionKey = interactionCounter.getIntValue();
            composer.startReplaceGroup(554473072);
            boolean autoHideChanged = composer.changedLong(autoHideMillis);
            Object programInfoTimeoutSlot = composer.rememberedValue();
            if (autoHideChanged || programInfoTimeoutSlot == empty) {
                programInfoTimeoutSlot = new ProgramInfoTimeoutEffect(autoHideMillis, programInfoVisible, null);
                composer.updateRememberedValue(programInfoTimeoutSlot);
            }
            Function2 programInfoTimeout = (Function2) programInfoTimeoutSlot;
            composer.endReplaceGroup();
            // Restarted when program info is shown or hidden and on every interaction, so the
            // timeout counts from the last interaction.
            Effects.launched2(programInfoVisibleKey, interactionKey, programInfoTimeout, composer);
            Boolean seekBarVisibleKey = readBooleanState(seekBarVisible);
            Integer interactionKey1 = interactionCounter.getIntValue();
            composer.startReplaceGroup(554483470);
            // Captures the auto-hide duration and the player directly, so a change to either
            // rebuilds it.
            boolean seekBarTimeoutDirty = composer.changedLong(autoHideMillis) | composer.changedInstance(player);
            Object seekBarTimeoutSlot = composer.rememberedValue();
            if (seekBarTimeoutDirty || seekBarTimeoutSlot == empty) {
                seekBarTimeoutSlot = new SeekBarTimeoutEffect(autoHideMillis, player, seekBarVisible, null);
                composer.updateRememberedValue(seekBarTimeoutSlot);
            }
            Function2 seekBarTimeout = (Function2) seekBarTimeoutSlot;
            composer.endReplaceGroup();
            // Restarted by visibility changes and interactions, in the same way as the
            // program-info timeout.
            Effects.launched2(seekBarVisibleKey, interactionKey1, seekBarTimeout, composer);
            String seekBarKey = shownChannel.getId();
            composer.startReplaceGroup(554495042);
            Object seekBarEffectSlot = composer.rememberedValue();
            if (viewModelBits == 4 || seekBarEffectSlot == empty) {
                seekBarEffectSlot = new SeekBarEffect(viewModel, null, seekBarVisible);
                composer.updateRememberedValue(seekBarEffectSlot);
            }
            Function2 seekBarEffect = (Function2) seekBarEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, seekBarEffect, seekBarKey);
            Unit unitKey = Unit.INSTANCE;
            composer.startReplaceGroup(554497817);
            Object disposeSlot = composer.rememberedValue();
            if (viewModelBits == 4 || disposeSlot == empty) {
                disposeSlot = new ViewModelCallback(viewModel, 5);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 dispose = (Function1) disposeSlot;
            composer.endReplaceGroup();
            // Keyed on a constant, so it runs once when the overlay enters composition and is
            // disposed only when the overlay leaves.
            Effects.disposable(unitKey, dispose, composer);
            // Focus is restored again whenever one of these six panel states flips.
            Object[] focusKeys = {readBooleanState(infoVisible), readBooleanState(trackMenuOpen), promptVisible, readBooleanState(guideOpen),
                    readBooleanState(aspectPickerOpen), readBooleanState(quickMenuOpen)};
            composer.startReplaceGroup(554508289);
            boolean promptChanged = composer.changedBoolean(promptVisible);
            // The effect captures promptVisible and listState directly; the panel flags are read
            // through their holders.
            boolean focusDirty = promptChanged | composer.changed(listState);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusDirty || focusEffectSlot == empty) {
                focusEffectSlot = new FocusRestoreEffect(promptVisible, trackMenuOpen, guideOpen, aspectPickerOpen, quickMenuOpen,
                        infoVisible, listState, rowItemFocus, rootFocus, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            composer.endReplaceGroup();
            Effects.launchedMany(focusKeys, focusEffect, composer);
            boolean seekBarShown = readBooleanState(seekBarVisible);
            composer.startReplaceGroup(554538152);
            boolean backDirty = viewModelBits == 4 | composer.changedInstance(player);
            Object backSlot = composer.rememberedValue();
            if (backDirty || backSlot == empty) {
                backSlot = new SeekBarBackAction(viewModel, player, seekBarVisible, 11);
                composer.updateRememberedValue(backSlot);
            }
            ActionCallback onBack = (ActionCallback) backSlot;
            composer.endReplaceGroup();
            // The back handler is active only while the seek bar is shown, so otherwise back
            // presses pass to handlers further out.
            Effects.backHandler(seekBarShown, onBack, composer, 0, 0);
            composer.startReplaceGroup(554547825);
            Object toastSlot = composer.rememberedValue();
            if (toastSlot == empty) {
                toastSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(toastSlot);
            }
            MutableState toastMessage = (MutableState) toastSlot;
            Object toastCounterSlot = ComposeHelpers.nextGroupValue(554549960, composer);
            if (toastCounterSlot == empty) {
                toastCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(toastCounterSlot);
            }
            MutableState toastCounter = (MutableState) toastCounterSlot;
            composer.endReplaceGroup();
            // Keyed on the counter value, not on the text, so a change to the counter restarts the
            // timeout even when the message is the same.
            Integer toastCountKey = readIntState(toastCounter);
            composer.startReplaceGroup(554552172);
            Object toastTimeoutSlot = composer.rememberedValue();
            if (toastTimeoutSlot == empty) {
                toastTimeoutSlot = new ToastTimeoutEffect(toastMessage, null);
                composer.updateRememberedValue(toastTimeoutSlot);
            }
            Function2 toastTimeout = (Function2) toastTimeoutSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, toastTimeout, toastCountKey);
            String toastText = (String) viewModel.toastText.getValue();
            composer.startReplaceGroup(554562246);
            Object toastEffectSlot = composer.rememberedValue();
            if (viewModelBits == 4 || toastEffectSlot == empty) {
                toastEffectSlot = new ToastEffect(viewModel, toastMessage, toastCounter, null);
                composer.updateRememberedValue(toastEffectSlot);
            }
            Function2 toastEffect = (Function2) toastEffectSlot;
            composer.endReplaceGroup();
            // Relaunched whenever the view model's toast text changes.
            Effects.launched(composer, toastEffect, toastText);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillMaxSize(modifierRoot);
            composer.startReplaceGroup(554692628);
            Object focusChangeSlot = composer.rememberedValue();
            if (viewModelBits == 4 || focusChangeSlot == empty) {
                focusChangeSlot = new ViewModelCallback(viewModel, 6);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Function1 focusChange = (Function1) focusChangeSlot;
            composer.endReplaceGroup();
            // Builds the root modifier chain. Focus-change reporting and the root focus requester
            // come first, then key handling, with focusable last. The preview handler receives a
            // key event before the key handler, and if it returns true the key handler never sees
            // that event.
            Modifier focusedModifier = LayoutHelpers.focusRequester(FocusModifiers.onFocusChanged(rootModifier, focusChange), rootFocus);
            composer.startReplaceGroup(554710113);
            // The key handler captures promptVisible, the view model, the channel, the player and
            // the context as plain values, so a change to any of them rebuilds it. Every other
            // input is a holder read when the key event arrives.
            boolean keyHandlerDirty = composer.changedBoolean(promptVisible) | viewModelBits == 4 | composer.changedInstance(shownChannel)
                    | composer.changedInstance(player) | composer.changedInstance(context);
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerDirty || keyHandlerSlot == empty) {
                KeyHandler handler = new KeyHandler(promptVisible, viewModel, keyConsumed, trackMenuOpen, guideOpen,
                        aspectPickerOpen, quickMenuOpen, seekBarVisible, keyPressTime, lastKeyTime, shownChannel, player, context,
                        infoVisible, numberInput, programInfoVisible, interactionCounter, toastMessage, toastCounter, statsVisible);
                composer.updateRememberedValue(handler);
                keyHandlerSlot = handler;
            }
            Function1 keyHandler = (Function1) keyHandlerSlot;
            composer.endReplaceGroup();
            Modifier keyModifier = Effects.onKeyEvent(focusedModifier, keyHandler);
            composer.startReplaceGroup(554755719);
            // Rebuilt under the same conditions as the key handler, so both handlers always work
            // from the same channel, player and prompt state.
            boolean previewDirty = composer.changedBoolean(promptVisible) | composer.changedInstance(shownChannel);
            boolean previewDirty1 = previewDirty | viewModelBits == 4 | composer.changedInstance(player) | composer.changedInstance(context);
            Object previewSlot = composer.rememberedValue();
            if (previewDirty1 || previewSlot == empty) {
                PreviewKeyEventHandler handler = new PreviewKeyEventHandler(promptVisible, shownChannel, viewModel, player,
                        trackMenuOpen, guideOpen, aspectPickerOpen, quickMenuOpen, infoVisible, programInfoVisible, seekBarVisible,
                        interactionCounter, lastKeyTime, keyHandled, keyConsumed, context, numberInput, toastMessage, toastCounter,
                        statsVisible, keyPressTime, longPressHandled);
                composer.updateRememberedValue(handler);
                previewSlot = handler;
            }
            Function1 previewHandler = (Function1) previewSlot;
            composer.endReplaceGroup();
            Modifier rootBoxModifier = ModifierUtils.focusable(Effects.onPreviewKeyEvent(keyModifier, previewHandler), null, 3);
            BiasAlignment center = Alignments.CENTER;
            MeasurePolicy rootPolicy = Boxes.boxPolicy(center, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rootLocals = composer.getCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, rootBoxModifier);
            NodeFactory rootFactory = ComposeNodeKeys.constructor();
            // Starts the root box node. Every start below is matched by an endNode in the same
            // order, and this one is closed last, just before the restart group ends. Creating on
            // insert and reusing otherwise keeps the node's position stable across compositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            // The layout policy and locals must be set before the materialized modifier is applied
            // to the node.
            NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), rootPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), rootLocals);
            ComposeHelpers.applyNodeHash(composer, rootHash, composer, composer, rootMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier touchLayer = SizeModifiers.fillMaxSize(modifierRoot);
            composer.startReplaceGroup(1370299020);
            Object touchSlot = composer.rememberedValue();
            if (touchSlot == empty) {
                touchSlot = new OverlayPointerHandler(programInfoVisible, quickMenuOpen, infoVisible, interactionCounter, guideOpen,
                        seekBarVisible);
                composer.updateRememberedValue(touchSlot);
            }
            // Created once with no keys and never rebuilt. It works only through holders.
            PointerInputEventHandler touchHandler = (PointerInputEventHandler) touchSlot;
            composer.endReplaceGroup();
            Modifier touchModifier = Defaults.pointerInput(touchLayer, unitKey, touchHandler);
            composer.startReplaceGroup(1370329859);
            Object tapSlot = composer.rememberedValue();
            // Rebuilt for a new view model, since the view model is captured directly.
            if (viewModelBits == 4 || tapSlot == empty) {
                OverlayPointerHandler tapHandlerInstance = new OverlayPointerHandler(viewModel, infoVisible, guideOpen, quickMenuOpen,
                        programInfoVisible, interactionCounter);
                composer.updateRememberedValue(tapHandlerInstance);
                tapSlot = tapHandlerInstance;
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            composer.endReplaceGroup();
            // A full-size, empty box placed under the panels. The touch and tap handlers catch
            // input on the video area.
            Boxes.Box(Defaults.pointerInput(touchModifier, unitKey, tapHandler), composer, 0);
            Modifier glowLayer = SizeModifiers.fillMaxSize(modifierRoot);
            long edgeColor = ((ColorValue) animatedColor.getValue()).value;
            // The edges take the animated color, drawn more strongly on a dark theme (0.28 alpha)
            // than on a light one (0.14), with black in the middle. When ambilight is off the
            // target color is black, so the whole gradient fades toward black.
            ColorValue startColor = ColorValue.box(ColorValue.withAlpha(theme.isDark ? 0.28F : 0.14F, edgeColor));
            ColorValue middleColor = ColorValue.box(ColorPalette.black);
            long endColor = ((ColorValue) animatedColor.getValue()).value;
            Boxes.Box(BackgroundModifiers.background(glowLayer, Brushes.horizontalGradient(Lists.listOf(new ColorValue[]{startColor, middleColor,
                    ColorValue.box(ColorValue.withAlpha(theme.isDark ? 0.28F : 0.14F, endColor))})), 6), composer, 0);
            composer.startReplaceGroup(1370377026);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The recording badge is hidden while the info panel is open.
            if (recording != null && !readBooleanState(infoVisible)) {
                Modifier recordingModifier = Paddings.padding(boxScope.align(center), 28);
                MeasurePolicy recordingPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                int recordingHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals recordingLocals = composer.getCompositionLocalMap();
                Modifier recordingMaterialized = ModifierUtils.materialize(composer, recordingModifier);
                NodeFactory recordingFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(recordingFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), recordingPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), recordingLocals);
                NodeUpdater.setCompositeKeyHash(composer, recordingHash, ComposeNodeKeys.setHash());
                NodeUpdater.init(composer, ComposeNodeKeys.setInit());
                NodeUpdater.set(composer, ComposeNodeKeys.setModifier(), recordingMaterialized);
                ImageVector recordingIcon = KotlinHelpers.recordingIcon();
                long iconColor = ColorPalette.liveColor;
                Modifier iconModifier = SizeModifiers.size(modifierRoot, 12);
                IconPainter.icon(recordingIcon, null, iconModifier, iconColor, composer, 432);
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 8));
                // Elapsed time since the recording started: a start 90000 ms before now gives
                // 90000 ms to format.
                String elapsed = formatDuration(now - recording.startedAtMs);
                long white = ColorValue.white;
                TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).caption;
                TextComposable.Text(elapsed, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370405515);
            // The channel header is shown only when none of these five panels or prompts is open.
            if (!readBooleanState(infoVisible) && !readBooleanState(guideOpen) && !readBooleanState(trackMenuOpen) && !promptVisible
                    && !readBooleanState(aspectPickerOpen)) {
                boolean showNumber = viewModel.showsChannelNumber();
                // A null number or next title here means the related setting is off or no next
                // program is known.
                String displayNumber = showNumber ? shownChannel.displayNumber : null;
                boolean showNext = viewModel.showsNextProgram();
                String nextTitle;
                if (showNext && nextProgram != null) {
                    nextTitle = nextProgram.title;
                } else {
                    nextTitle = null;
                }
                Modifier headerModifier = boxScope.align(center);
                boolean showClock = viewModel.showsClock();
                boolean use24Hour = viewModel.getSettings().uses24HourClock();
                String customLabel = viewModel.showsCustomLabel() ? viewModel.getCustomLabel(shownChannel) : null;
                InfoPanels.ChannelHeader(displayNumber, now, nextTitle, headerModifier, showClock, use24Hour, customLabel, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370442299);
            boolean programInfoShown = readBooleanState(programInfoVisible);
            BiasAlignment bottom = Alignments.bottomCenter;
            SignalMonitor signalMonitor = viewModel.signalMonitor;
            // Uses the pending channel first and looks up its programs again, so the panel can
            // differ from the current and next programs read at the top.
            if (programInfoShown && !readBooleanState(infoVisible) && !readBooleanState(guideOpen)) {
                Channel programChannel = viewModel.getPendingChannel();
                if (programChannel == null) {
                    programChannel = shownChannel;
                }
                EpgProgram programNow = viewModel.getCurrentProgram(programChannel);
                EpgProgram programNext = viewModel.getNextProgram(programChannel);
                List tagList = (List) tags.getValue();
                Modifier programModifier = boxScope.align(bottom);
                Boolean showDetails = viewModel.getShowProgramDetails();
                int signalStrength = signalMonitor.currentSignal().strength();
                InfoPanels.ProgramPanel(programChannel, programNow, programNext, now, tagList, programModifier, showDetails,
                        signalStrength, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370467187);
            boolean statsShown = readBooleanState(statsVisible);
            HorizontalAlignment start = Alignments.START;
            DeviceMonitor deviceMonitor = viewModel.deviceMonitor;
            ObservableValue cutActive = viewModel.cutActive;
            ObservableValue cutVisible = viewModel.cutVisible;
            ObservableValue cutInfo = viewModel.cutInfo;
            // The stats panel needs every other overlay closed: the info panel, program info,
            // guide, track menu, prompt, aspect picker, quick menu and seek bar.
            if (statsShown && !readBooleanState(infoVisible) && !readBooleanState(programInfoVisible) && !readBooleanState(guideOpen)
                    && !readBooleanState(trackMenuOpen) && !promptVisible && !readBooleanState(aspectPickerOpen)
                    && !readBooleanState(quickMenuOpen) && !readBooleanState(seekBarVisible)) {
                Boolean statsKey = readBooleanState(statsVisible);
                composer.startReplaceGroup(1370472240);
                Object statsEffectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || statsEffectSlot == empty) {
                    statsEffectSlot = new StatsPanelEffect(viewModel, null, statsVisible);
                    composer.updateRememberedValue(statsEffectSlot);
                }
                Function2 statsEffect = (Function2) statsEffectSlot;
                composer.endReplaceGroup();
                // Launched only inside this conditional group, so hiding the stats panel removes
                // the group and cancels the block.
                Effects.launched(composer, statsEffect, statsKey);
                Modifier statsWidth = SizeModifiers.fillMaxWidth(boxScope.align(bottom));
                Modifier statsModifier = LayoutHelpers.paddingSymmetric(statsWidth, 16, 14);
                SpacedArrangement statsSpacing = Arrangements.spacedBy(8);
                MeasurePolicy statsPolicy = Columns.columnPolicy(statsSpacing, start, composer, 6);
                int statsHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals statsLocals = composer.getCompositionLocalMap();
                Modifier statsMaterialized = ModifierUtils.materialize(composer, statsModifier);
                NodeFactory statsFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), statsPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), statsLocals);
                ComposeHelpers.applyNodeHash(composer, statsHash, composer, composer, statsMaterialized);
                composer.startReplaceGroup(-1425989814);
                if (showSignal) {
                    SignalReading signal = signalMonitor.currentSignal();
                    String signalLabel = viewModel.getSignalLabel();
                    SignalInfo(signal, showCodec, signalLabel, composer, 8);
                }
                composer.endReplaceGroup();
                CutInfo cut = (CutInfo) cutInfo.getValue();
                composer.startReplaceGroup(-1425981227);
                if (showCut && cut != null && (Boolean) cutVisible.getValue()) {
                    CutIndicator(cut, (Boolean) cutActive.getValue(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425975111);
                if (showDevice) {
                    DeviceStats((DeviceStatsData) deviceMonitor.stats.getValue(), composer, 8);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370505281);
            if (readBooleanState(seekBarVisible) && !readBooleanState(infoVisible) && !readBooleanState(guideOpen)
                    && !readBooleanState(trackMenuOpen) && !promptVisible && !readBooleanState(aspectPickerOpen)
                    && !readBooleanState(quickMenuOpen)) {
                Channel seekChannel = viewModel.getPendingChannel();
                if (seekChannel == null) {
                    seekChannel = shownChannel;
                }
                boolean timeshiftEnabled = viewModel.isTimeshiftEnabled();
                ObservableValue timeshiftState = viewModel.timeshiftState;
                boolean timeshiftAvailable;
                // Timeshift counts only when the setting is on and the player reports a buffer.
                if (timeshiftEnabled && ((TimeshiftState) timeshiftState.getValue()).isAvailable()) {
                    timeshiftAvailable = true;
                } else {
                    timeshiftAvailable = false;
                }
                EpgProgram seekProgram = viewModel.getCurrentProgram(seekChannel);
                long windowMillis;
                if (timeshiftAvailable) {
                    TimeshiftState state = (TimeshiftState) timeshiftState.getValue();
                    windowMillis = state.bufferedMillis;
                    // The window is at least one minute: 45000 ms buffered gives a 60000 ms
                    // window, while the buffered value passed on stays at 45000.
                    if (windowMillis < 60000L) {
                        windowMillis = 60000L;
                    }
                } else {
                    windowMillis = viewModel.getSeekWindowMillis();
                }
                // -1 is passed when no timeshift buffer is in use.
                long bufferedMillis = timeshiftAvailable ? ((TimeshiftState) timeshiftState.getValue()).bufferedMillis : -1L;
                Modifier seekModifier = boxScope.align(bottom);
                MiscHelpers.TimeshiftControls(player, seekProgram, windowMillis, seekModifier, bufferedMillis, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370552359);
            boolean infoShown = readBooleanState(infoVisible);
            ContentType liveType = ContentType.LIVE;
            if (infoShown) {
                Modifier panelWidth = SizeModifiers.fillMaxWidth(boxScope.align(bottom));
                float outerPadding = 16;
                float sectionGap = 14;
                Modifier panelPadded = LayoutHelpers.paddingSymmetric(panelWidth, outerPadding, sectionGap);
                float cornerSize = 24;
                Modifier panelClipped = GraphicsModifiers.clip(panelPadded, RoundedShapes.rounded(cornerSize));
                ColorValue[] panelColors = new ColorValue[2];
                panelColors[0] = ColorValue.box(ColorValue.withAlpha(0.88F, ColorPalette.panelBackground));
                long panelColor = ColorPalette.panelBackground;
                panelColors[1] = ColorValue.box(ColorValue.withAlpha(0.97F, panelColor));
                Modifier panelBackground = BackgroundModifiers.background(panelClipped, Brushes.verticalGradient(Lists.listOf(panelColors), 0.0F, 14), 6);
                float borderWidth = 1;
                Modifier panelModifier = LayoutHelpers.paddingSymmetric(Borders.brushBorder(panelBackground, borderWidth,
                        Brushes.verticalGradient(Lists.listOf(new ColorValue[]{ColorValue.box(ColorValue.withAlpha(0.2F, ColorValue.white)),
                                ColorValue.box(ColorValue.withAlpha(0.05F, ColorValue.white))}), 0.0F, 14), RoundedShapes.rounded(cornerSize)),
                        cornerSize, outerPadding);
                VerticalArrangement top = Arrangements.TOP;
                MeasurePolicy panelPolicy = Columns.columnPolicy(top, start, composer, 0);
                int panelHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals panelLocals = composer.getCompositionLocalMap();
                Modifier panelMaterialized = ModifierUtils.materialize(composer, panelModifier);
                NodeFactory panelFactory = ComposeNodeKeys.constructor();
                // The info panel tree opened here nests as: panel column, header row, logo box,
                // title column, program row, side column, number row and optional tag row. Each
                // endNode below closes the innermost one still open, so moving a call changes the
                // tree.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(panelFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), panelPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), panelLocals);
                ComposeHelpers.applyNodeHash(composer, panelHash, composer, composer, panelMaterialized);
                HorizontalArrangement rowStart = Arrangements.START;
                MeasurePolicy headerPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.getCompositionLocalMap();
                Modifier headerMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory headerFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), headerPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), headerLocals);
                ComposeHelpers.applyNodeHash(composer, headerHash, composer, composer, headerMaterialized);
                Modifier logoSize = SizeModifiers.size(modifierRoot, 64);
                Shape circle = Shapes.CircleShape;
                Modifier logoClipped = GraphicsModifiers.clip(logoSize, circle);
                Modifier logoModifier = Borders.colorBorder(Backgrounds.color(ColorPalette.SURFACE, logoClipped), borderWidth,
                        ColorPalette.outline, circle);
                MeasurePolicy logoPolicy = Boxes.boxPolicy(Alignments.center, false);
                int logoHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals logoLocals = composer.getCompositionLocalMap();
                Modifier logoMaterialized = ModifierUtils.materialize(composer, logoModifier);
                NodeFactory logoFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(logoFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), logoPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), logoLocals);
                ComposeHelpers.applyNodeHash(composer, logoHash, composer, composer, logoMaterialized);
                if (shownChannel.getLogoUrl() != null) {
                    composer.startReplaceGroup(-1121548536);
                    String logo = shownChannel.getLogoUrl();
                    Modifier imageModifier = SizeModifiers.size(modifierRoot, 48);
                    ContentScale fit = ContentScale.FIT;
                    AsyncImages.asyncImage(logo, imageModifier, null, fit, composer, 1573296, 4024);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1121204002);
                    // Used when there is no logo: the first two characters in upper case, so
                    // "news24" becomes "NE". Locale.ROOT keeps the result from depending on the
                    // device language.
                    String initials = StringUtil.take(2, shownChannel.getName()).toUpperCase(Locale.ROOT);
                    TextStyle initialsStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).title;
                    long initialsColor = ColorPalette.accent;
                    TextComposable.Text(initials, null, initialsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialsStyle, composer, 0,
                            0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                float logoGap = 18;
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, logoGap));
                // The weight is fixed at 1.0, so this check never throws.
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill on lets the title column take the width left between the
                // logo and the side column.
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy titlePolicy = Columns.columnPolicy(top, start, composer, 0);
                int titleHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals titleLocals = composer.getCompositionLocalMap();
                Modifier titleMaterialized = ModifierUtils.materialize(composer, weight);
                NodeFactory titleFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(titleFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), titlePolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), titleLocals);
                ComposeHelpers.applyNodeHash(composer, titleHash, composer, composer, titleMaterialized);
                String channelName = shownChannel.getName();
                LocalKey typeScaleKey = LocalTheme.LOCAL;
                TextStyle headlineStyle = ((ThemeColors) composer.consume(typeScaleKey)).headline;
                long primaryText = ColorPalette.textPrimary;
                TextComposable.Text(channelName, null, primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, headlineStyle, composer, 0, 3120,
                        55290);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 6));
                MeasurePolicy programRowPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int programRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals programRowLocals = composer.getCompositionLocalMap();
                Modifier programRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory programRowFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(programRowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), programRowPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), programRowLocals);
                ComposeHelpers.applyNodeHash(composer, programRowHash, composer, composer, programRowMaterialized);
                composer.startReplaceGroup(-750055978);
                ContentType channelType = shownChannel.contentType;
                if (channelType == liveType) {
                    LivePulseIndicator(0, composer);
                    if (currentProgram != null) {
                        SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 10));
                    }
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-750048024);
                if (currentProgram != null) {
                    TextStyle bodyStyle = ((ThemeColors) composer.consume(typeScaleKey)).body;
                    long titleColor = ColorPalette.textPrimary;
                    String programTitle = currentProgram.title;
                    TextComposable.Text(programTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 3120,
                            55290);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1005942505);
                if (currentProgram != null) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 3));
                    long programEnd = currentProgram.stopEpochMs;
                    // Integer division rounds toward zero: 150000 ms left gives 2 minutes.
                    long minutesLeft = (programEnd - now) / 60000L;
                    // Catches programs that have overrun by a minute or more; smaller overruns
                    // already divide to 0.
                    if (minutesLeft < 0L) {
                        minutesLeft = 0L;
                    }
                    composer.startReplaceGroup(-1005934200);
                    String nextPart;
                    if (nextProgram == null) {
                        nextPart = null;
                    } else {
                        nextPart = "   \u00b7   " + formatTimestamp(nextProgram.startEpochMs) + "  "
                                + MiscHelpers.stringResource(2131756040, new Object[]{nextProgram.title}, composer);
                    }
                    composer.endReplaceGroup();
                    // An empty suffix when no next program is known, so the time line ends at the
                    // minutes-left part.
                    String nextSuffix = nextPart == null ? "" : nextPart;
                    String timeLine = formatTimestamp(currentProgram.startEpochMs) + " \u2013 " + formatTimestamp(programEnd) + "  \u00b7  "
                            + MiscHelpers.stringResource(2131755486, new Object[]{minutesLeft}, composer) + nextSuffix;
                    TextStyle detailStyle = ((ThemeColors) composer.consume(typeScaleKey)).small;
                    long secondaryText = ColorPalette.textSecondary;
                    TextComposable.Text(timeLine, null, secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0,
                            3120, 55290);
                }
                composer.endReplaceGroup();
                composer.endNode();
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, cornerSize));
                MeasurePolicy sideColumnPolicy = Columns.columnPolicy(top, Alignments.END, composer, 48);
                int sideColumnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals sideColumnLocals = composer.getCompositionLocalMap();
                Modifier sideColumnMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory sideColumnFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sideColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), sideColumnPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), sideColumnLocals);
                ComposeHelpers.applyNodeHash(composer, sideColumnHash, composer, composer, sideColumnMaterialized);
                MeasurePolicy numberRowPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int numberRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals numberRowLocals = composer.getCompositionLocalMap();
                Modifier numberRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory numberRowFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(numberRowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), numberRowPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), numberRowLocals);
                ComposeHelpers.applyNodeHash(composer, numberRowHash, composer, composer, numberRowMaterialized);
                composer.startReplaceGroup(-749988644);
                // The spinner reuses the 18 logo-gap size and is shown only while loading.
                if (readBooleanState(loading)) {
                    long spinnerColor = ColorPalette.accent;
                    BarDefaults.Indicator(SizeModifiers.size(modifierRoot, logoGap), spinnerColor, 2, 0L, 0, composer, 390, 24);
                    SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 12));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-749975046);
                Number number = shownChannel.number;
                if (number != null) {
                    // intValue drops any fractional part of the channel number.
                    String numberText = String.valueOf(number.intValue());
                    TextStyle displayStyle = ((ThemeColors) composer.consume(typeScaleKey)).display;
                    long numberSize = TextUnits.sp(26);
                    long numberColor = ColorPalette.textPrimary;
                    TextComposable.Text(numberText, null, numberColor, numberSize, null, null, 0L, null, 0L, 0, false, 0, 0, displayStyle, composer,
                            3072, 0, 65522);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1005870778);
                // The tag row is left out entirely when there are no tags, together with its
                // spacer.
                if (!((List) tags.getValue()).isEmpty()) {
                    float tagGap = 8;
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, tagGap));
                    MeasurePolicy tagRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(tagGap), Alignments.TOP, composer, 6);
                    int tagRowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals tagRowLocals = composer.getCompositionLocalMap();
                    Modifier tagRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                    NodeFactory tagRowFactory = ComposeNodeKeys.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(tagRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), tagRowPolicy);
                    NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), tagRowLocals);
                    ComposeHelpers.applyNodeHash(composer, tagRowHash, composer, composer, tagRowMaterialized);
                    composer.startReplaceGroup(-749953029);
                    Iterator tagIterator = ((List) tags.getValue()).iterator();
                    while (tagIterator.hasNext()) {
                        TagChip((String) tagIterator.next(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-1425722213);
                if (currentProgram != null) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, outerPadding));
                    // Clamped to the range 0 to 1, so a program before its start or past its end
                    // still draws a valid bar.
                    float progress = RangesKt.coerceIn(currentProgram.progressAt(now), 0.0F, 1.0F);
                    Modifier progressModifier = SizeModifiers.fillMaxWidth(modifierRoot);
                    ProgressWidgets.LinearProgress(progress, progressModifier, 0L, 0L, true, composer, 24624, 12);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425705027);
                if (showSignal) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, sectionGap));
                    SignalInfo(signalMonitor.currentSignal(), showCodec, viewModel.getSignalLabel(), composer, 8);
                }
                composer.endReplaceGroup();
                CutInfo cut = (CutInfo) cutInfo.getValue();
                composer.startReplaceGroup(-1425688507);
                // The same rule as in the stats panel: the cut setting, cut info present and cut
                // visible.
                if (showCut && cut != null && (Boolean) cutVisible.getValue()) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 8));
                    CutIndicator(cut, (Boolean) cutActive.getValue(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425677813);
                if (showDevice) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 8));
                    DeviceStats((DeviceStatsData) deviceMonitor.stats.getValue(), composer, 8);
                }
                composer.endReplaceGroup();
                ChannelCollection channels = viewModel.getChannels();
                // Collects every channel except the shown one, compared by id and kept in
                // collection order.
                ArrayList otherChannels = new ArrayList<>();
                Iterator channelIterator = channels.iterator();
                while (true) {
                    ChannelIterator iterator = (ChannelIterator) channelIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next;
                    Object candidate = next = iterator.next();
                    if (!Intrinsics.areEqual(((Channel) next).getId(), shownChannel.getId())) {
                        otherChannels.add(candidate);
                    }
                }
                // At most five channels; fewer when the collection is smaller.
                List recentChannels = Lists.take(otherChannels, 5);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, sectionGap));
                SpacedArrangement rowSpacing = Arrangements.spacedBy(10);
                PaddingValues rowPadding = LayoutHelpers.paddingValues(cornerSize, 0.0F, 11);
                Modifier rowModifier = SizeModifiers.height(modifierRoot, 48);
                composer.startReplaceGroup(-1425644063);
                // The row content captures the list, the scope and the list state directly, so a
                // change to any of them rebuilds it.
                boolean rowDirty = viewModelBits == 4 | composer.changedInstance(recentChannels);
                boolean rowDirty1 = rowDirty | composer.changedInstance(scope);
                boolean rowDirty2 = rowDirty1 | composer.changed(listState);
                Object rowContentSlot = composer.rememberedValue();
                if (rowDirty2 || rowContentSlot == empty) {
                    rowContentSlot = new RecentChannelsContent(recentChannels, viewModel, rowItemFocus, statsVisible, infoVisible, scope,
                            listState, rowFocus, 2);
                    composer.updateRememberedValue(rowContentSlot);
                }
                Function1 rowContent = (Function1) rowContentSlot;
                composer.endReplaceGroup();
                LazyWidgets.LazyRow(rowModifier, listState, rowPadding, rowSpacing, centerVertically, null, false, null, rowContent,
                        composer, 221574, 456);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 12));
                InfoFooter(0, composer);
                composer.endNode();
            }
            composer.endReplaceGroup();
            BiasAlignment topCenter = Alignments.TOP_CENTER;
            Modifier topModifier = Paddings.padding(boxScope.align(topCenter), 0.0F, 26, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy topPolicy = Columns.columnPolicy(Arrangements.spacedBy(10), centerHorizontally, composer, 54);
            int topHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals topLocals = composer.getCompositionLocalMap();
            Modifier topMaterialized = ModifierUtils.materialize(composer, topModifier);
            NodeFactory topFactory = ComposeNodeKeys.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), topPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), topLocals);
            ComposeHelpers.applyNodeHash(composer, topHash, composer, composer, topMaterialized);
            composer.startReplaceGroup(-1425508079);
            // The typed-number bubble is shown only while at least one character has been entered.
            if (((String) numberInput.getValue()).length() > 0) {
                Modifier inputClipped = GraphicsModifiers.clip(modifierRoot, Shapes.CircleShape);
                Modifier inputModifier = LayoutHelpers.paddingSymmetric(Backgrounds.color(ColorValue.withAlpha(0.85F, ColorPalette.panelBackground),
                        inputClipped), 32, 16);
                MeasurePolicy inputPolicy = Boxes.boxPolicy(center, false);
                int inputHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals inputLocals = composer.getCompositionLocalMap();
                Modifier inputMaterialized = ModifierUtils.materialize(composer, inputModifier);
                NodeFactory inputFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(inputFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), inputPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), inputLocals);
                ComposeHelpers.applyNodeHash(composer, inputHash, composer, composer, inputMaterialized);
                String typedNumber = (String) numberInput.getValue();
                long inputColor = ColorPalette.accent;
                long inputSize = TextUnits.sp(44);
                TextStyle heroStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).hero;
                TextComposable.Text(typedNumber, null, inputColor, inputSize, null, null, 0L, null, 0L, 0, false, 0, 0, heroStyle, composer, 3072,
                        0, 65522);
                composer.endNode();
            }
            composer.endReplaceGroup();
            String message = readStringState(toastMessage);
            composer.startReplaceGroup(-1425487329);
            if (message != null) {
                ToastMessage(message, composer, 0);
            }
            composer.endReplaceGroup();
            ClipHelpers.SwitcherBanner((SwitcherStatus) switcherStatus.getValue(), null, composer, 0);
            CutInfo floatingCut = (CutInfo) cutInfo.getValue();
            // 1 while the resume prompt is visible or reconnect info exists; 0 only when the
            // prompt is hidden and there is no reconnect info.
            int overlayBusy = !((Boolean) viewModel.resumePromptVisible.getValue()).booleanValue()
                    && (ReconnectInfo) viewModel.reconnectInfo.getValue() == null ? 0 : 1;
            composer.startReplaceGroup(-1425471801);
            // The floating cut indicator needs the info and stats panels closed and nothing busy,
            // so it never duplicates the copies inside those panels.
            if (showCut && floatingCut != null && (Boolean) cutVisible.getValue() && !readBooleanState(infoVisible)
                    && !readBooleanState(statsVisible) && overlayBusy == 0) {
                Modifier cutModifier = SizeModifiers.fillMaxHeight(modifierRoot, 0.64F);
                MeasurePolicy cutPolicy = Boxes.boxPolicy(center, false);
                int cutHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals cutLocals = composer.getCompositionLocalMap();
                Modifier cutMaterialized = ModifierUtils.materialize(composer, cutModifier);
                NodeFactory cutFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cutFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), cutPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), cutLocals);
                ComposeHelpers.applyNodeHash(composer, cutHash, composer, composer, cutMaterialized);
                CutIndicator(floatingCut, (Boolean) cutActive.getValue(), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the top-center column that holds the number bubble, the toast, the switcher
            // banner and the floating cut.
            composer.endNode();
            SwitcherStatus statusKey = (SwitcherStatus) switcherStatus.getValue();
            composer.startReplaceGroup(1371025941);
            boolean statusChanged = composer.changed(switcherStatus);
            // The switcher effect captures the player, the recovery action and the status and
            // error holders, so it is rebuilt whenever any of them changes.
            boolean switcherDirty = statusChanged | viewModelBits == 4 | composer.changedInstance(player);
            boolean switcherDirty1 = switcherDirty | composer.changed(lastError);
            boolean switcherDirty2 = switcherDirty1 | composer.changed(recovery);
            Object switcherSlot = composer.rememberedValue();
            if (switcherDirty2 || switcherSlot == empty) {
                SwitcherEffect effect = new SwitcherEffect(viewModel, player, recovery, switcherStatus, playbackFailed, loading,
                        lastError, null);
                composer.updateRememberedValue(effect);
                switcherSlot = effect;
            }
            Function2 switcherEffect = (Function2) switcherSlot;
            composer.endReplaceGroup();
            // Relaunched on every switcher status change.
            Effects.launched(composer, switcherEffect, statusKey);
            composer.startReplaceGroup(1371062064);
            // An error panel is shown only when playback failed or a stall was detected, and never
            // while the guide is open.
            if (!(Boolean) playbackFailed.getValue() && !(Boolean) stallDetected.getValue() || readBooleanState(guideOpen)) {
                // no error panel
            } else if (switcher.candidateCount() > 1) {
                composer.startReplaceGroup(-446672621);
                composer.startReplaceGroup(1371069245);
                boolean viewModelChanged = viewModelBits == 4;
                boolean nextSourceDirty = composer.changedInstance(shownChannel) | viewModelChanged;
                Object nextSourceSlot = composer.rememberedValue();
                if (nextSourceDirty || nextSourceSlot == empty) {
                    RetryNextSourceAction action = new RetryNextSourceAction(viewModel, shownChannel, playbackFailed, stallDetected,
                            stallCounter, stallSince);
                    composer.updateRememberedValue(action);
                    nextSourceSlot = action;
                }
                ActionCallback onNextSource = (ActionCallback) nextSourceSlot;
                Object dismissSlot = ComposeHelpers.nextGroupValue(1371073993, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new DismissErrorAction(playbackFailed, infoVisible, guideOpen, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371077173);
                boolean reloadDirty = viewModelBits == 4 | composer.changedInstance(shownChannel);
                Object reloadSlot = composer.rememberedValue();
                if (reloadDirty || reloadSlot == empty) {
                    MultiAction action = new MultiAction(viewModel, shownChannel, playbackFailed, stallDetected, 9);
                    composer.updateRememberedValue(action);
                    reloadSlot = action;
                }
                ActionCallback onReload = (ActionCallback) reloadSlot;
                composer.endReplaceGroup();
                renderThreeToggles(onNextSource, onDismiss, onReload, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-446105414);
                composer.startReplaceGroup(1371084707);
                boolean retrySourceDirty = viewModelBits == 4 | composer.changedInstance(shownChannel) | composer.changedInstance(player);
                Object retrySourceSlot = composer.rememberedValue();
                if (retrySourceDirty || retrySourceSlot == empty) {
                    RetrySourceAction action = new RetrySourceAction(viewModel, shownChannel, player, playbackFailed, stallDetected,
                            stallCounter, stallSince);
                    composer.updateRememberedValue(action);
                    retrySourceSlot = action;
                }
                ActionCallback onRetry = (ActionCallback) retrySourceSlot;
                Object dismissSlot = ComposeHelpers.nextGroupValue(1371106723, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new DismissErrorAction(playbackFailed, infoVisible, guideOpen, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                composer.endReplaceGroup();
                renderTwoToggles(onRetry, onDismiss, composer, 390);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371121852);
            // A non-zero stall start with no failure and no detected stall means a stall is in
            // progress but not yet flagged. 0 means no stall is being timed.
            if (readLongState(stallSince) != 0L && !(Boolean) playbackFailed.getValue() && !(Boolean) stallDetected.getValue()
                    && !readBooleanState(guideOpen)) {
                renderHeaderSection(6, composer);
            }
            composer.endReplaceGroup();
            // The resume prompt takes priority over the reconnect indicator. The indicator appears
            // only while loading or after a failure.
            if ((Boolean) viewModel.resumePromptVisible.getValue() && !readBooleanState(guideOpen)) {
                composer.startReplaceGroup(-444522740);
                composer.startReplaceGroup(1371135525);
                Object confirmSlot = composer.rememberedValue();
                if (viewModelBits == 4 || confirmSlot == empty) {
                    confirmSlot = new ViewModelAction(viewModel, 3);
                    composer.updateRememberedValue(confirmSlot);
                }
                ActionCallback onConfirm = (ActionCallback) confirmSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371138472);
                Object cancelSlot = composer.rememberedValue();
                if (viewModelBits == 4 || cancelSlot == empty) {
                    cancelSlot = new ViewModelAction(viewModel, 4);
                    composer.updateRememberedValue(cancelSlot);
                }
                ActionCallback onCancel = (ActionCallback) cancelSlot;
                composer.endReplaceGroup();
                ResumePrompt(onConfirm, onCancel, composer, 6);
                composer.endReplaceGroup();
            } else if ((ReconnectInfo) viewModel.reconnectInfo.getValue() != null
                    && (readBooleanState(loading) || (Boolean) playbackFailed.getValue()) && !readBooleanState(guideOpen)) {
                composer.startReplaceGroup(-444221823);
                ReconnectIndicator(6, composer);
                composer.endReplaceGroup();
            } else {
                // Each branch opens its own keyed group, so switching between the prompt, the
                // indicator and nothing replaces the group's contents instead of reusing slots.
                composer.startReplaceGroup(-443980612);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1371160706);
            MenuItem restartItem = null;
            if (readBooleanState(guideOpen)) {
                GuideData guideData = viewModel.guide.currentData();
                // Called on every composition while the guide is open.
                viewModel.guide.refresh();
                composer.startReplaceGroup(1371165444);
                Object guideFocusSlot = composer.rememberedValue();
                if (guideFocusSlot == empty) {
                    guideFocusSlot = StateFactory.mutableStateOf(0);
                    composer.updateRememberedValue(guideFocusSlot);
                }
                MutableState guideFocus = (MutableState) guideFocusSlot;
                composer.endReplaceGroup();
                Channel pendingChannel = viewModel.getPendingChannel();
                String pendingId = pendingChannel != null ? pendingChannel.getId() : null;
                composer.startReplaceGroup(1371168839);
                Object guideEffectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || guideEffectSlot == empty) {
                    guideEffectSlot = new GuideEffect(viewModel, null, guideFocus);
                    composer.updateRememberedValue(guideEffectSlot);
                }
                Function2 guideEffect = (Function2) guideEffectSlot;
                composer.endReplaceGroup();
                GuideData emptyGuide = GuideData.EMPTY;
                // Relaunched when the guide data or the pending channel id changes.
                Effects.launched2(guideData, pendingId, guideEffect, composer);
                int selectedGroup = guideData.selectedIndex();
                Iterable groups = guideData.groups();
                // Presizes the list from the collection size, or 10 when the size is not known.
                int groupCapacity = Lists.sizeOrDefault(groups, 10);
                ArrayList groupPairs = new ArrayList<>(groupCapacity);
                for (GuideGroup group : (Iterable<GuideGroup>) groups) {
                    groupPairs.add(TuplesKt.to(group.name(), Integer.valueOf(group.count())));
                }
                int focusIndex = readIntFromState(guideFocus);
                Channel guideChannel = viewModel.getPendingChannel();
                String guideChannelId;
                // Falls back to the shown channel when there is no pending channel or its id is
                // null.
                if (guideChannel == null || (guideChannelId = guideChannel.getId()) == null) {
                    guideChannelId = shownChannel.getId();
                }
                String selectedGroupName = viewModel.getSelectedGroup();
                composer.startReplaceGroup(1371188095);
                Object selectGroupSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectGroupSlot == empty) {
                    selectGroupSlot = new ViewModelFunction(viewModel, 7);
                    composer.updateRememberedValue(selectGroupSlot);
                }
                FunctionRef selectGroup = (FunctionRef) selectGroupSlot;
                composer.endReplaceGroup();
                long guideNow = viewModel.getNowMillis();
                composer.startReplaceGroup(1371191195);
                Object playChannelSlot = composer.rememberedValue();
                if (viewModelBits == 4 || playChannelSlot == empty) {
                    playChannelSlot = new ViewModelFunction(viewModel, 8);
                    composer.updateRememberedValue(playChannelSlot);
                }
                FunctionRef playChannel = (FunctionRef) playChannelSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371192956);
                Object toggleFavoriteSlot = composer.rememberedValue();
                if (viewModelBits == 4 || toggleFavoriteSlot == empty) {
                    toggleFavoriteSlot = new ViewModelFunction(viewModel, 9);
                    composer.updateRememberedValue(toggleFavoriteSlot);
                }
                FunctionRef toggleFavorite = (FunctionRef) toggleFavoriteSlot;
                composer.endReplaceGroup();
                Iterable entries = guideData.entries;
                int entryCapacity = Lists.sizeOrDefault(entries, 10);
                ArrayList guideItems = new ArrayList<>(entryCapacity);
                for (GuideEntry entry : (Iterable<GuideEntry>) entries) {
                    String entryId = entry.id;
                    Integer entryNumber = entry.number;
                    String entryTitle = entry.title;
                    guideItems.add(new GuideItem(entryId, entryTitle, entryNumber));
                }
                String searchQuery = viewModel.getSearchQuery();
                composer.startReplaceGroup(1371199163);
                Object searchSlot = composer.rememberedValue();
                if (viewModelBits == 4 || searchSlot == empty) {
                    searchSlot = new ViewModelFunction(viewModel, 10);
                    composer.updateRememberedValue(searchSlot);
                }
                FunctionRef search = (FunctionRef) searchSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371175404);
                Object onGroupSlot = composer.rememberedValue();
                if (viewModelBits == 4 || onGroupSlot == empty) {
                    onGroupSlot = new ViewModelCallback(viewModel, 7);
                    composer.updateRememberedValue(onGroupSlot);
                }
                Function1 onGroup = (Function1) onGroupSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371177543);
                Object onFocusSlot = composer.rememberedValue();
                if (viewModelBits == 4 || onFocusSlot == empty) {
                    onFocusSlot = new ViewModelCallback(viewModel, 8);
                    composer.updateRememberedValue(onFocusSlot);
                }
                Function1 onFocus = (Function1) onFocusSlot;
                composer.endReplaceGroup();
                Function1 onSelectGroup = (Function1) selectGroup;
                Function1 onPlayChannel = (Function1) playChannel;
                Function1 onToggleFavorite = (Function1) toggleFavorite;
                composer.startReplaceGroup(1371201059);
                Object onEntrySlot = composer.rememberedValue();
                if (viewModelBits == 4 || onEntrySlot == empty) {
                    onEntrySlot = new ViewModelCallback(viewModel, 4);
                    composer.updateRememberedValue(onEntrySlot);
                }
                Function1 onEntry = (Function1) onEntrySlot;
                Object closeSlot = ComposeHelpers.nextGroupValue(1371205662, composer);
                if (closeSlot == empty) {
                    closeSlot = new CloseAction(3, guideOpen);
                    composer.updateRememberedValue(closeSlot);
                }
                ActionCallback onClose = (ActionCallback) closeSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371203097);
                Object closeGuideSlot = composer.rememberedValue();
                if (viewModelBits == 4 || closeGuideSlot == empty) {
                    closeGuideSlot = new GuideCloseAction(viewModel, guideOpen, 14);
                    composer.updateRememberedValue(closeGuideSlot);
                }
                Function1 onCloseGuide = (Function1) closeGuideSlot;
                composer.endReplaceGroup();
                Function1 onSearch = (Function1) search;
                GuideScreen.Guide(selectedGroup, onGroup, onFocus, groupPairs, focusIndex, guideChannelId, selectedGroupName,
                        onSelectGroup, guideNow, onPlayChannel, onToggleFavorite, onEntry, onClose, null, onCloseGuide, guideItems,
                        searchQuery, onSearch, null, null, null, null, null, null, null, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371210634);
            if (readBooleanState(trackMenuOpen)) {
                composer.startReplaceGroup(1371213123);
                Object closeTracksSlot = composer.rememberedValue();
                if (closeTracksSlot == empty) {
                    closeTracksSlot = new StateIntAction(trackMenuOpen, interactionCounter, 0);
                    composer.updateRememberedValue(closeTracksSlot);
                }
                ActionCallback onCloseTracks = (ActionCallback) closeTracksSlot;
                composer.endReplaceGroup();
                int audioTrack = viewModel.audioTrackIndex.getIntValue();
                boolean audioEnabled = (Boolean) viewModel.audioEnabled.getValue();
                int audioDelay = viewModel.getSettings().getAudioDelay();
                composer.startReplaceGroup(1371223263);
                Object selectAudioSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectAudioSlot == empty) {
                    selectAudioSlot = new ViewModelFunction(viewModel, 11);
                    composer.updateRememberedValue(selectAudioSlot);
                }
                FunctionRef selectAudio = (FunctionRef) selectAudioSlot;
                composer.endReplaceGroup();
                Function1 onSelectAudio = (Function1) selectAudio;
                composer.startReplaceGroup(1371225280);
                Object toggleAudioSlot = composer.rememberedValue();
                if (viewModelBits == 4 || toggleAudioSlot == empty) {
                    toggleAudioSlot = new ViewModelToggle(viewModel, 10);
                    composer.updateRememberedValue(toggleAudioSlot);
                }
                FunctionRef toggleAudio = (FunctionRef) toggleAudioSlot;
                composer.endReplaceGroup();
                ActionCallback onToggleAudio = (ActionCallback) toggleAudio;
                int subtitleTrack = viewModel.subtitleTrackIndex.getIntValue();
                boolean subtitlesEnabled = (Boolean) viewModel.subtitlesEnabled.getValue();
                int subtitleSize = viewModel.getSettings().getSubtitleSize();
                composer.startReplaceGroup(1371234018);
                Object selectSubtitleSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectSubtitleSlot == empty) {
                    selectSubtitleSlot = new ViewModelFunction(viewModel, 12);
                    composer.updateRememberedValue(selectSubtitleSlot);
                }
                FunctionRef selectSubtitle = (FunctionRef) selectSubtitleSlot;
                composer.endReplaceGroup();
                Function1 onSelectSubtitle = (Function1) selectSubtitle;
                composer.startReplaceGroup(1371236227);
                Object toggleSubtitlesSlot = composer.rememberedValue();
                if (viewModelBits == 4 || toggleSubtitlesSlot == empty) {
                    toggleSubtitlesSlot = new ViewModelToggle(viewModel, 11);
                    composer.updateRememberedValue(toggleSubtitlesSlot);
                }
                FunctionRef toggleSubtitles = (FunctionRef) toggleSubtitlesSlot;
                composer.endReplaceGroup();
                ActionCallback onToggleSubtitles = (ActionCallback) toggleSubtitles;
                composer.startReplaceGroup(1371238509);
                ActionCallback onSearchSubtitles;
                // Subtitle search is offered only when the view model allows it for this channel;
                // otherwise null is passed for the search action.
                if (viewModel.canSearchSubtitles(shownChannel)) {
                    composer.startReplaceGroup(1371240642);
                    Object searchSubtitlesSlot = composer.rememberedValue();
                    if (viewModelBits == 4 || searchSubtitlesSlot == empty) {
                        searchSubtitlesSlot = new ViewModelStateAction(viewModel, trackMenuOpen, 5);
                        composer.updateRememberedValue(searchSubtitlesSlot);
                    }
                    ActionCallback searchSubtitles = (ActionCallback) searchSubtitlesSlot;
                    composer.endReplaceGroup();
                    onSearchSubtitles = searchSubtitles;
                } else {
                    onSearchSubtitles = null;
                }
                composer.endReplaceGroup();
                MediaPlayerUtils.TrackSelectionSheet(player, onCloseTracks, audioTrack, audioEnabled, audioDelay, onSelectAudio, onToggleAudio,
                        subtitleTrack, subtitlesEnabled, subtitleSize, onSelectSubtitle, onToggleSubtitles, onSearchSubtitles, composer,
                        48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371250304);
            if (promptVisible) {
                composer.startReplaceGroup(1371253114);
                Object promptDismissSlot = composer.rememberedValue();
                if (viewModelBits == 4 || promptDismissSlot == empty) {
                    promptDismissSlot = new BoundAction(viewModel, 19, interactionCounter);
                    composer.updateRememberedValue(promptDismissSlot);
                }
                ActionCallback onPromptDismiss = (ActionCallback) promptDismissSlot;
                composer.endReplaceGroup();
                // Passes the view model's change state on, with bit 8 added, so the dialog can
                // skip when the view model is unchanged.
                Prompts.PromptDialog(viewModel, onPromptDismiss, composer, 8 | viewModelBits);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371256884);
            if (readBooleanState(aspectPickerOpen)) {
                int aspectMode = viewModel.getSettings().getAspectMode();
                composer.startReplaceGroup(1371260946);
                Object selectAspectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectAspectSlot == empty) {
                    selectAspectSlot = new ViewModelSelectAction(viewModel, aspectPickerOpen, interactionCounter, 10);
                    composer.updateRememberedValue(selectAspectSlot);
                }
                Function1 onSelectAspect = (Function1) selectAspectSlot;
                Object closeAspectSlot = ComposeHelpers.nextGroupValue(1371266283, composer);
                if (closeAspectSlot == empty) {
                    closeAspectSlot = new StateIntAction(aspectPickerOpen, interactionCounter, 1);
                    composer.updateRememberedValue(closeAspectSlot);
                }
                ActionCallback onCloseAspect = (ActionCallback) closeAspectSlot;
                composer.endReplaceGroup();
                AspectPicker(aspectMode, onSelectAspect, onCloseAspect, composer, 384);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371274631);
            if (readBooleanState(quickMenuOpen)) {
                Channel menuChannel = viewModel.getPendingChannel();
                if (menuChannel == null) {
                    menuChannel = shownChannel;
                }
                boolean favorite = viewModel.isFavorite(menuChannel);
                composer.startReplaceGroup(1371283776);
                // Restart is offered only for live channels that support restart or catchup.
                if (menuChannel.contentType == liveType && (viewModel.canRestart() || viewModel.isCatchupAvailable())) {
                    ImageVector restartIcon = MenuIcons.restart();
                    String restartLabel = MiscHelpers.stringResource(2131756019, composer);
                    composer.startReplaceGroup(1371290974);
                    // Rebuilt for a new player, since the restart action captures the player
                    // directly.
                    boolean playerChangedForRestart = composer.changedInstance(player);
                    Object restartSlot = composer.rememberedValue();
                    if (playerChangedForRestart || restartSlot == empty) {
                        restartSlot = new MultiAction(player, quickMenuOpen, seekBarVisible, interactionCounter, 8);
                        composer.updateRememberedValue(restartSlot);
                    }
                    ActionCallback onRestart = (ActionCallback) restartSlot;
                    composer.endReplaceGroup();
                    restartItem = new MenuItem(restartIcon, restartLabel, onRestart);
                }
                composer.endReplaceGroup();
                Modifier menuModifier = boxScope.align(bottom);
                // The optional restart item goes first, so the menu has either 10 or 11 entries.
                List leadingItems = restartItem != null ? CollectionsKt.listOf(restartItem) : emptyList;
                ImageVector guideIcon = MenuIcons.guide();
                String guideLabel = MiscHelpers.stringResource(2131756029, composer);
                composer.startReplaceGroup(1371308862);
                Object openGuideSlot = composer.rememberedValue();
                if (openGuideSlot == empty) {
                    openGuideSlot = new ToggleAction(quickMenuOpen, guideOpen, 5);
                    composer.updateRememberedValue(openGuideSlot);
                }
                ActionCallback onOpenGuide = (ActionCallback) openGuideSlot;
                composer.endReplaceGroup();
                MenuItem guideItem = new MenuItem(guideIcon, guideLabel, onOpenGuide);
                ImageVector zoomIcon = MenuIcons.zoom();
                String zoomLabel = MiscHelpers.stringResource(2131756023, composer);
                String zoomValue = MiscHelpers.stringResource(((ZoomMode) viewModel.zoomMode.getValue()).labelRes(), composer);
                composer.startReplaceGroup(1371319429);
                Object cycleZoomSlot = composer.rememberedValue();
                if (viewModelBits == 4 || cycleZoomSlot == empty) {
                    cycleZoomSlot = new ViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(cycleZoomSlot);
                }
                ActionCallback onCycleZoom = (ActionCallback) cycleZoomSlot;
                composer.endReplaceGroup();
                MenuItem zoomItem = new MenuItem(zoomIcon, zoomLabel, zoomValue, onCycleZoom);
                ImageVector tracksIcon = MenuIcons.tracks();
                String tracksLabel = MiscHelpers.stringResource(2131755749, composer);
                composer.startReplaceGroup(1371323484);
                Object openTracksSlot = composer.rememberedValue();
                if (openTracksSlot == empty) {
                    openTracksSlot = new ToggleAction(quickMenuOpen, trackMenuOpen, 6);
                    composer.updateRememberedValue(openTracksSlot);
                }
                ActionCallback onOpenTracks = (ActionCallback) openTracksSlot;
                composer.endReplaceGroup();
                MenuItem tracksItem = new MenuItem(tracksIcon, tracksLabel, onOpenTracks);
                ImageVector timerIcon = MenuIcons.sleepTimer();
                String timerLabel = MiscHelpers.stringResource(2131756046, composer);
                String timerValue = formatSleepTimer(viewModel.getSleepTimer(), now, composer);
                composer.startReplaceGroup(1371333839);
                Object openAspectSlot = composer.rememberedValue();
                if (openAspectSlot == empty) {
                    openAspectSlot = new ToggleAction(quickMenuOpen, aspectPickerOpen, 7);
                    composer.updateRememberedValue(openAspectSlot);
                }
                ActionCallback onOpenAspect = (ActionCallback) openAspectSlot;
                composer.endReplaceGroup();
                MenuItem timerItem = new MenuItem(timerIcon, timerLabel, timerValue, onOpenAspect);
                ImageVector favoriteIcon = favorite ? MenuIcons.favorite() : MenuIcons.favoriteBorder();
                String favoriteLabel = MiscHelpers.stringResource(2131756024, composer);
                composer.startReplaceGroup(1371342186);
                // The favorite action captures the menu channel, which may be the pending channel,
                // so a different channel rebuilds it.
                boolean favoriteDirty = viewModelBits == 4 | composer.changedInstance(menuChannel);
                Object favoriteSlot = composer.rememberedValue();
                if (favoriteDirty || favoriteSlot == empty) {
                    favoriteSlot = new ChannelAction(viewModel, menuChannel, 7);
                    composer.updateRememberedValue(favoriteSlot);
                }
                ActionCallback onFavorite = (ActionCallback) favoriteSlot;
                composer.endReplaceGroup();
                MenuItem favoriteItem = new MenuItem(favoriteIcon, favoriteLabel, onFavorite);
                ImageVector recordIcon = MenuIcons.record();
                String recordLabel = MiscHelpers.stringResource(recording != null ? 2131756026 : 2131756044, composer);
                composer.startReplaceGroup(1371350746);
                // Rebuilt when the recording changes, since the action captures the recording as a
                // plain value that may be null.
                boolean recordDirty = composer.changed(recording) | viewModelBits == 4;
                Object recordSlot = composer.rememberedValue();
                if (recordDirty || recordSlot == empty) {
                    recordSlot = new BoundAction(recording, 20, viewModel);
                    composer.updateRememberedValue(recordSlot);
                }
                ActionCallback onRecord = (ActionCallback) recordSlot;
                composer.endReplaceGroup();
                MenuItem recordItem = new MenuItem(recordIcon, recordLabel, onRecord);
                ImageVector infoIcon = MenuIcons.info();
                String infoLabel = MiscHelpers.stringResource(2131756085, composer);
                composer.startReplaceGroup(1371356612);
                Object infoSlot = composer.rememberedValue();
                if (viewModelBits == 4 || infoSlot == empty) {
                    infoSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 6);
                    composer.updateRememberedValue(infoSlot);
                }
                ActionCallback onInfo = (ActionCallback) infoSlot;
                composer.endReplaceGroup();
                MenuItem infoItem = new MenuItem(infoIcon, infoLabel, onInfo);
                ImageVector externalIcon = MenuIcons.openExternal();
                String externalLabel = MiscHelpers.stringResource(2131756025, composer);
                composer.startReplaceGroup(1371362750);
                // Captures the context directly, so a new context rebuilds it.
                boolean contextChanged = composer.changedInstance(context);
                Object externalSlot = composer.rememberedValue();
                if (contextChanged || externalSlot == empty) {
                    externalSlot = new BoundAction(context, 21, quickMenuOpen);
                    composer.updateRememberedValue(externalSlot);
                }
                ActionCallback onExternal = (ActionCallback) externalSlot;
                composer.endReplaceGroup();
                MenuItem externalItem = new MenuItem(externalIcon, externalLabel, onExternal);
                ImageVector refreshIcon = MenuIcons.refresh();
                String refreshLabel = MiscHelpers.stringResource(2131756089, composer);
                composer.startReplaceGroup(1371370529);
                Object refreshSlot = composer.rememberedValue();
                if (viewModelBits == 4 || refreshSlot == empty) {
                    refreshSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 7);
                    composer.updateRememberedValue(refreshSlot);
                }
                ActionCallback onRefresh = (ActionCallback) refreshSlot;
                composer.endReplaceGroup();
                MenuItem refreshItem = new MenuItem(refreshIcon, refreshLabel, onRefresh);
                ImageVector settingsIcon = MenuIcons.settings();
                String settingsLabel = MiscHelpers.stringResource(2131756090, composer);
                composer.startReplaceGroup(1371376515);
                Object settingsSlot = composer.rememberedValue();
                if (viewModelBits == 4 || settingsSlot == empty) {
                    settingsSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 8);
                    composer.updateRememberedValue(settingsSlot);
                }
                // The fixed order after the optional restart item is guide, zoom, tracks, timer,
                // favorite, record, info, external, refresh and settings.
                MenuItem[] menuItems = new MenuItem[10];
                menuItems[0] = guideItem;
                ActionCallback onSettings = (ActionCallback) settingsSlot;
                composer.endReplaceGroup();
                MenuItem settingsItem = new MenuItem(settingsIcon, settingsLabel, onSettings);
                menuItems[1] = zoomItem;
                menuItems[2] = tracksItem;
                menuItems[3] = timerItem;
                menuItems[4] = favoriteItem;
                menuItems[5] = recordItem;
                menuItems[6] = infoItem;
                menuItems[7] = externalItem;
                menuItems[8] = refreshItem;
                menuItems[9] = settingsItem;
                ArrayList allItems = Lists.plus(leadingItems, Lists.listOf(menuItems));
                composer.startReplaceGroup(1371300365);
                Object closeMenuSlot = composer.rememberedValue();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new StateIntAction(quickMenuOpen, interactionCounter, 2);
                    composer.updateRememberedValue(closeMenuSlot);
                }
                ActionCallback onCloseMenu = (ActionCallback) closeMenuSlot;
                composer.endReplaceGroup();
                LazyWidgets.QuickMenu(allItems, onCloseMenu, menuModifier, composer, 48);
            }
            composer.endReplaceGroup();
            // Closes the root box opened near the top. The error panels, prompts, guide and menus
            // are all children of it.
            composer.endNode();
        }
        // Both exits, this one and the early return for a missing player, register a restart with
        // the original arguments so that recomposition calls back in.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelOverlayRestart(viewModel, channel, changed, 2));
        }
    }
}
