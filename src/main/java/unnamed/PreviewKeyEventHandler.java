package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The overlay's keys, seen before the focused node. Every key press counts as an interaction.
 * While a prompt, the guide, the track sheet, the aspect picker, the quick menu or the error panel
 * is open, their own nodes take the keys; with the info panel open, its row does (BACK closes the panel). Otherwise:
 * digits build the channel number (NumberInputEffect plays it); OK acts when it is let go (a long
 * press runs the long-OK action, and KeyHandler pairs a quick second press); BACK clears the number,
 * then closes the programme panel or the stats; LEFT on the programme panel of a channel with an
 * archive opens the programme strip; otherwise LEFT/RIGHT, rewind and fast forward show the seek
 * bar (the media keys also skip 10 s); a remote key runs what Ajustes gives it (the channel list
 * opens the channel panel, any other action goes through DeviceStatsScreen.handlePlayerAction);
 * CHANNEL_UP/DOWN zap and PLAY_PAUSE pauses.
 */
public final class PreviewKeyEventHandler implements Function1 {
    static final long LONG_PRESS_MS = 600L;
    static final long SKIP_MS = 10_000L;
    public final boolean promptVisible;
    public final Channel channel;
    public final MainViewModel viewModel;
    public final ExoPlayer player;
    public final MutableState trackMenuOpen;
    public final MutableState guideOpen;
    public final MutableState aspectPickerOpen;
    public final MutableState quickMenuOpen;
    public final MutableState infoVisible;
    public final MutableState programInfoVisible;
    public final MutableState seekBarVisible;
    public final MutableState interactionCounter;
    public final MutableState lastKeyTime;
    /** The key pressed now was handled here on its press, so its release is taken too. */
    public final MutableState keyHandled;
    public final MutableState keyConsumed;
    public final Context context;
    public final MutableState numberInput;
    public final MutableState toastMessage;
    public final MutableState toastCounter;
    public final MutableState statsVisible;
    public final MutableState keyPressTime;
    public final MutableState longPressHandled;
    /** The error panel shows while playback failed or a stall was detected. */
    public final MutableState playbackFailed;
    public final MutableState stallDetected;
    /** An OK press was seen here (the release of the OK that opened the player is not this screen's). */
    private boolean okPressSeen;
    /** When the OK key now held went down; keyPressTime (KeyHandler's pairing time) takes it when the key is let go. */
    private long okDownTime;

    public PreviewKeyEventHandler(boolean promptVisible, Channel channel, MainViewModel viewModel, ExoPlayer player, MutableState trackMenuOpen,
            MutableState guideOpen, MutableState aspectPickerOpen, MutableState quickMenuOpen, MutableState infoVisible,
            MutableState programInfoVisible, MutableState seekBarVisible, MutableState interactionCounter, MutableState lastKeyTime,
            MutableState keyHandled, MutableState keyConsumed, Context context, MutableState numberInput, MutableState toastMessage,
            MutableState toastCounter, MutableState statsVisible, MutableState keyPressTime, MutableState longPressHandled,
            MutableState playbackFailed, MutableState stallDetected) {
        this.promptVisible = promptVisible;
        this.channel = channel;
        this.viewModel = viewModel;
        this.player = player;
        this.trackMenuOpen = trackMenuOpen;
        this.guideOpen = guideOpen;
        this.aspectPickerOpen = aspectPickerOpen;
        this.quickMenuOpen = quickMenuOpen;
        this.infoVisible = infoVisible;
        this.programInfoVisible = programInfoVisible;
        this.seekBarVisible = seekBarVisible;
        this.interactionCounter = interactionCounter;
        this.lastKeyTime = lastKeyTime;
        this.keyHandled = keyHandled;
        this.keyConsumed = keyConsumed;
        this.context = context;
        this.numberInput = numberInput;
        this.toastMessage = toastMessage;
        this.toastCounter = toastCounter;
        this.statsVisible = statsVisible;
        this.keyPressTime = keyPressTime;
        this.longPressHandled = longPressHandled;
        this.playbackFailed = playbackFailed;
        this.stallDetected = stallDetected;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((ComposeKeyEvent) event).nativeKeyEvent;
        int code = key.getKeyCode();
        boolean down = key.getAction() == KeyEvent.ACTION_DOWN;
        if (down) {
            interactionCounter.setIntValue(interactionCounter.getIntValue() + 1);
            viewModel.noteInteraction();
        }
        if (promptVisible || (Boolean) guideOpen.peek() || (Boolean) trackMenuOpen.peek() || (Boolean) aspectPickerOpen.peek()
                || (Boolean) quickMenuOpen.peek() || (Boolean) playbackFailed.peek() || (Boolean) stallDetected.peek()) {
            if (!down && (Boolean) keyHandled.peek()) {
                // The release of the key that opened the overlay is taken here.
                keyHandled.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if ((Boolean) infoVisible.peek()) {
            if (code == KeyEvent.KEYCODE_BACK) {
                if (!down) {
                    infoVisible.setValue(Boolean.FALSE);
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (DatePanels.programmeStripShown(viewModel, channel)) {
            // The programme strip's slots take the keys.
            return Boolean.FALSE;
        }
        if (!down) {
            return released(key, code);
        }
        int digit = digitOf(code);
        if (digit >= 0) {
            String number = (String) numberInput.peek();
            // Four digits at most; a leading zero is dropped.
            if (number.length() < 4 && !(number.isEmpty() && digit == 0)) {
                numberInput.setValue(number + digit);
            }
            return handled();
        }
        if (isOk(code)) {
            if (key.getRepeatCount() == 0) {
                okPressSeen = true;
                okDownTime = key.getEventTime();
                longPressHandled.setValue(Boolean.FALSE);
                // Not taken: KeyHandler sees the press and pairs a quick second one.
                return Boolean.FALSE;
            }
            if (!(Boolean) longPressHandled.peek() && (key.isLongPress() || key.getEventTime() - okDownTime >= LONG_PRESS_MS)) {
                longPressHandled.setValue(Boolean.TRUE);
                runRemoteKey(RemoteKey.OK_LONG);
            }
            return Boolean.TRUE;
        }
        switch (code) {
            case KeyEvent.KEYCODE_BACK: {
                if (((String) numberInput.peek()).length() > 0) {
                    numberInput.setValue("");
                    return handled();
                }
                if ((Boolean) seekBarVisible.peek()) {
                    // The seek bar's back handler closes it.
                    return Boolean.FALSE;
                }
                if ((Boolean) statsVisible.peek()) {
                    statsVisible.setValue(Boolean.FALSE);
                    return handled();
                }
                if ((Boolean) programInfoVisible.peek()) {
                    programInfoVisible.setValue(Boolean.FALSE);
                    return handled();
                }
                return Boolean.FALSE;
            }
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                long target = player.getCurrentPosition() + (code == KeyEvent.KEYCODE_MEDIA_REWIND ? -SKIP_MS : SKIP_MS);
                player.seekTo(Math.max(0L, target));
                showSeekBar();
                return handled();
            }
            default:
                break;
        }
        if ((Boolean) seekBarVisible.peek() && (code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // The seek bar's controls have the focus.
            return Boolean.FALSE;
        }
        RemoteKey remote = RemoteKey.forKeyCode(code);
        if (remote != null && (viewModel.categoryOf(remote) == KeyCategory.CHANNEL_LIST || viewModel.resolveMode(remote) != PlayerAction.NONE)) {
            runRemoteKey(remote);
            return handled();
        }
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // On the programme panel of a channel with an archive, LEFT opens the programme strip in its place.
                if ((Boolean) programInfoVisible.peek() && DatePanels.openProgrammeStrip(viewModel, channel)) {
                    programInfoVisible.setValue(Boolean.FALSE);
                    return handled();
                }
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                showSeekBar();
                return handled();
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_DPAD_UP:
                runAction(PlayerAction.ZAP_NEXT);
                return handled();
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                runAction(PlayerAction.ZAP_PREVIOUS);
                return handled();
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                runAction(PlayerAction.PLAY_PAUSE);
                return handled();
            default:
                return Boolean.FALSE;
        }
    }

    /** A key let go: OK runs its action unless a long press or KeyHandler's double press took it; a key handled on its press is taken. */
    private Object released(KeyEvent key, int code) {
        if (isOk(code)) {
            if (!okPressSeen) {
                return Boolean.TRUE;
            }
            okPressSeen = false;
            if ((Boolean) longPressHandled.peek()) {
                longPressHandled.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            }
            if ((Boolean) keyConsumed.peek()) {
                // KeyHandler's double press: it takes the release.
                return Boolean.FALSE;
            }
            keyPressTime.setLongValue(okDownTime);
            lastKeyTime.setLongValue(okDownTime);
            runRemoteKey(RemoteKey.OK);
            return Boolean.TRUE;
        }
        if ((Boolean) keyHandled.peek()) {
            keyHandled.setValue(Boolean.FALSE);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** The seek bar takes the bottom of the screen: the programme panel closes for it. */
    private void showSeekBar() {
        programInfoVisible.setValue(Boolean.FALSE);
        seekBarVisible.setValue(Boolean.TRUE);
    }

    private Boolean handled() {
        keyHandled.setValue(Boolean.TRUE);
        return Boolean.TRUE;
    }

    private void runRemoteKey(RemoteKey remote) {
        if (viewModel.categoryOf(remote) == KeyCategory.CHANNEL_LIST) {
            viewModel.navigate(PanelScreen.INSTANCE);
            return;
        }
        runAction(viewModel.resolveMode(remote));
    }

    private void runAction(PlayerAction action) {
        if (action == PlayerAction.NONE) {
            return;
        }
        DeviceStatsScreen.handlePlayerAction(viewModel, channel, player, context, infoVisible, numberInput, programInfoVisible, interactionCounter,
                guideOpen, quickMenuOpen, trackMenuOpen, toastMessage, toastCounter, aspectPickerOpen, seekBarVisible, statsVisible, action);
    }

    private static boolean isOk(int code) {
        return code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    private static int digitOf(int code) {
        if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
            return code - KeyEvent.KEYCODE_0;
        }
        if (code >= KeyEvent.KEYCODE_NUMPAD_0 && code <= KeyEvent.KEYCODE_NUMPAD_9) {
            return code - KeyEvent.KEYCODE_NUMPAD_0;
        }
        return -1;
    }
}
