/*
 * Key handler for the player screen that turns a quick double press of a confirm key into a player
 * action. It reads the native key event and ignores every key other than D-pad center, Enter and
 * numpad Enter. While the overlay flag is set, it swallows confirm keys and clears the flag on an
 * event whose action type is 1. When the screen is not locked and no sheet, menu, picker, search
 * or info panel is open, a key-down within 350 ms of the stored time runs the resolved action, as
 * long as that action is not NONE, and then raises the overlay flag. The returned Boolean tells
 * the caller whether the event was consumed.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class KeyHandler implements Function1 {
    public final boolean locked;
    public final MainViewModel viewModel;
    public final MutableState overlayShown;
    public final MutableState sheetOpen;
    public final MutableState menuOpen;
    public final MutableState pickerOpen;
    public final MutableState searchOpen;
    public final MutableState infoOpen;
    public final MutableState lastKeyTime;
    public final MutableState lastSeekTime;
    public final Channel channel;
    public final ExoPlayer player;
    public final Context context;
    public final MutableState hudVisible;
    public final MutableState seekOverlay;
    public final MutableState infoVisible;
    public final MutableState selectionIndex;
    public final MutableState pendingFlag;
    public final MutableState selectionCount;
    public final MutableState lastSeekFlag;

    /**
     * The handler keeps these state holders as references and reads or writes their current values
     * on each event, so it must receive the same instances the screen observes.
     */
    public KeyHandler(boolean z, MainViewModel viewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableLongState, MutableState mutableLongState2, Channel channel, ExoPlayer exoPlayer, Context context, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableIntState, MutableState mutableState10, MutableState mutableIntState2, MutableState mutableState11) {
        this.locked = z;
        this.viewModel = viewModel;
        this.overlayShown = mutableState;
        this.sheetOpen = mutableState2;
        this.menuOpen = mutableState3;
        this.pickerOpen = mutableState4;
        this.searchOpen = mutableState5;
        this.infoOpen = mutableState6;
        this.lastKeyTime = mutableLongState;
        this.lastSeekTime = mutableLongState2;
        this.channel = channel;
        this.player = exoPlayer;
        this.context = context;
        this.hudVisible = mutableState7;
        this.seekOverlay = mutableState8;
        this.infoVisible = mutableState9;
        this.selectionIndex = mutableIntState;
        this.pendingFlag = mutableState10;
        this.selectionCount = mutableIntState2;
        this.lastSeekFlag = mutableState11;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
        Checks.checkNotNullParameter(keyEvent, "event");
        // The platform key code is converted to a key id so it can be matched against the three
        // confirm keys.
        long jKeyId = BackgroundModifiers.toKeyId(keyEvent.getKeyCode());
        if (!KeyCodes.matches(jKeyId, KeyCodes.DPAD_CENTER) && !KeyCodes.matches(jKeyId, KeyCodes.ENTER) && !KeyCodes.matches(jKeyId, KeyCodes.NUMPAD_ENTER)) {
            return Boolean.FALSE;
        }
        MutableState mutableState = this.overlayShown;
        // While the overlay is shown, every confirm-key event is consumed; only an action type of
        // 1 hides the overlay, and the other events of the press are still swallowed.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            if (CoroutineBuilders.actionType(keyEvent) == 1) {
                mutableState.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        }
        // The locked flag or any open panel leaves the key unconsumed, so other handlers can take
        // it.
        if (!((Boolean) this.sheetOpen.getValue()).booleanValue() && !this.locked && !((Boolean) this.menuOpen.getValue()).booleanValue() && !((Boolean) this.pickerOpen.getValue()).booleanValue() && !((Boolean) this.searchOpen.getValue()).booleanValue() && !((Boolean) this.infoOpen.getValue()).booleanValue()) {
            MainViewModel viewModel = this.viewModel;
            // The action is resolved before the timing check, so a NONE result can block the
            // double press.
            PlayerAction controlModeResolveMode = viewModel.resolveMode(RemoteKey.DEFAULT);
            // a second key-down within 350 ms counts as a double press
            if (CoroutineBuilders.actionType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                MutableState mutableLongState = this.lastKeyTime;
                // A stored time of zero means no earlier press is recorded; this handler only
                // reads and clears lastKeyTime and never sets it. Example: a stored 1000 with a
                // new key-down at 1300 gives 300, which is at most 350, so the action fires; a
                // key-down at 1400 gives 400 and does not. Key repeats, whose repeat count is
                // above zero, never reach this check.
                if (mutableLongState.getLongValue() != 0 && keyEvent.getEventTime() - mutableLongState.getLongValue() <= 350 && controlModeResolveMode != PlayerAction.NONE) {
                    // Clearing the stored time means a third quick press finds zero and cannot
                    // pair with the second; lastSeekTime is cleared as well.
                    mutableLongState.setLongValue(0L);
                    this.lastSeekTime.setLongValue(0L);
                    DeviceStatsScreen.handlePlayerAction(viewModel, this.channel, this.player, this.context, this.hudVisible, this.seekOverlay, this.infoVisible, this.selectionIndex, this.menuOpen, this.searchOpen, this.sheetOpen, this.pendingFlag, this.selectionCount, this.pickerOpen, this.infoOpen, this.lastSeekFlag, controlModeResolveMode);
                    // Raising the overlay flag makes the branch above consume the following
                    // confirm keys until an action-type-1 event clears it.
                    mutableState.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
            }
            // Non-key-down events, key repeats, slow second presses and a NONE action all leave
            // the event unconsumed.
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
