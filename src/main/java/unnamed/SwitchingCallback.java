/*
 * One class that serves as many small callbacks, choosing its behaviour by the type code fixed at
 * construction, with primary and secondary holding that behaviour's two captured objects. Most
 * codes adapt an index into a list item passed to a one- or two-argument function. Others handle
 * key events for a menu, focus movement or D-pad navigation, cancel a call, allocate a snapshot id
 * or remove a waiter. The same instance also works as an HTTP response callback that resumes the
 * continuation held in secondary.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Response;
import kotlin.ResultKt;

public final class SwitchingCallback implements Function1, ResponseCallback {
    /**
     * Selects the branch taken by invoke; the two-argument constructor fixes it at 4.
     */
    public final int type;
    /**
     * The meaning of primary and secondary depends on type; each branch casts them to what it
     * needs.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Builds the type-4 key handler; focusHandle may be null, in which case DOWN moves focus
     * directly.
     */
    public SwitchingCallback(FocusRequester focusHandle, FocusNavigator navigator) {
        this.type = 4;
        this.primary = focusHandle;
        this.secondary = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.type) {
            case 0: {
                KeyEvent keyEvent = ((ComposeKeyEvent)obj).nativeKeyEvent;
                Checks.checkParameterNotNull(keyEvent, "event");
                // Events of a type other than 2 only report whether the key is in HANDLED_KEYS,
                // with no effect.
                if(ComposeKeyEvent.eventType(keyEvent) != 2) {
                    return ExpandableMenu.HANDLED_KEYS.contains(new KeyCodes(KeyCodes.toKey(keyEvent.getKeyCode())));
                }
                long key = KeyCodes.toKey(keyEvent.getKeyCode());
                MutableState expanded = (MutableState)this.secondary;
                // MENU toggles the expanded state held in secondary.
                if(KeyCodes.isSame(key, KeyCodes.MENU)) {
                    ExpandableMenu.setExpanded(expanded, !ExpandableMenu.isExpanded(expanded));
                    return Boolean.TRUE;
                }
                ActionCallback onDismiss = (ActionCallback)this.primary;
                // BACK closes an open menu first and only calls onDismiss when the menu is already
                // closed.
                if(KeyCodes.isSame(key, KeyCodes.BACK)) {
                    if(ExpandableMenu.isExpanded(expanded)) {
                        ExpandableMenu.setExpanded(expanded, false);
                    }
                    else {
                        onDismiss.perform();
                    }
                    return Boolean.TRUE;
                }
                // DIRECTION_RIGHT opens a closed menu; when the menu is already open it returns
                // false.
                if(KeyCodes.isSame(key, KeyCodes.DIRECTION_RIGHT)) {
                    if(!ExpandableMenu.isExpanded(expanded)) {
                        ExpandableMenu.setExpanded(expanded, true);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                // ESCAPE behaves the same as BACK.
                if(KeyCodes.isSame(key, KeyCodes.ESCAPE)) {
                    if(ExpandableMenu.isExpanded(expanded)) {
                        ExpandableMenu.setExpanded(expanded, false);
                    }
                    else {
                        onDismiss.perform();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1:
            case 2: {
                // Index adapter: the Number picks an element from the list in secondary, which is
                // passed to the function in primary; an out-of-range index throws from get.
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 3: {
                int index = ((Number)obj).intValue();
                Object item = ((ArrayList)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 4: {
                KeyEvent keyEvent = ((ComposeKeyEvent)obj).nativeKeyEvent;
                Checks.checkParameterNotNull(keyEvent, "event");
                // Only events of type 2 are handled; all others return false.
                if(ComposeKeyEvent.eventType(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long key = KeyCodes.toKey(keyEvent.getKeyCode());
                FocusNavigator navigator = (FocusNavigator)this.secondary;
                // DOWN first tries the focus handle and is consumed whether or not focus moves.
                if(KeyCodes.isSame(key, KeyCodes.DIRECTION_DOWN)) {
                    FocusRequester focusHandle = (FocusRequester)this.primary;
                    if(focusHandle != null) {
                        Object result;
                        try {
                            result = FocusRequester.requestFocus(focusHandle);
                        }
                        catch(Throwable throwable) {
                            result = ResultKt.createFailure(throwable);
                        }
                        // Falls back to moving focus down when the request failed
                        Boolean requested = (Boolean)(ResultSupport.exceptionOf(result) != null ? Boolean.valueOf(((FocusOwnerImpl)navigator).moveFocus(6, true)) : result);
                    }
                    else {
                        ((FocusOwnerImpl)navigator).moveFocus(6, true);
                    }
                    return Boolean.TRUE;
                }
                // Uses direction 5 for UP, the counterpart of the 6 used for DOWN above.
                if(KeyCodes.isSame(key, KeyCodes.DIRECTION_UP)) {
                    ((FocusOwnerImpl)navigator).moveFocus(5, true);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 5: {
                // Cancel failures are swallowed, so this always completes with Unit.
                try {
                    ((Call)this.primary).cancel();
                }
                catch(Throwable throwable) {
                }
                return Unit.INSTANCE;
            }
            case 6: {
                KeyEvent keyEvent = ((ComposeKeyEvent)obj).nativeKeyEvent;
                // Key code 4, KeyEvent.KEYCODE_BACK, with event type 1 in Selection mode clears
                // the selection by passing null and is consumed.
                if(((FieldState)this.primary).getMode() == PointerMode.Selection && keyEvent.getKeyCode() == 4 && ComposeKeyEvent.eventType(keyEvent) == 1) {
                    ((SelectionListener)this.secondary).onSelect(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 7:
            case 11: {
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                // Two-argument adapter: the function receives both the index and the list item.
                return ((Function2)this.primary).invoke(index, item);
            }
            case 8: {
                long id;
                // The shared counter is read and bumped under SnapshotManager.lock, so two calls
                // here never receive the same id.
                synchronized(SnapshotManager.lock) {
                    id = SnapshotManager.nextId;
                    SnapshotManager.nextId = id + 1L;
                }
                return new WritableSnapshot(id, (SnapshotIds)obj, (Function1)this.primary, (Function1)this.secondary);
            }
            case 9: {
                WaiterRegistry registry = (WaiterRegistry)this.primary;
                Object lock = registry.lock;
                Continuation waiter = (Continuation)this.secondary;
                // Removing the waiter under the registry's lock keeps this removal from running in
                // the middle of another locked change to the list.
                synchronized(lock) {
                    ((ArrayList)registry.waiters).remove(waiter);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int index = ((Number)obj).intValue();
                Object item = ((ArrayList)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 12: {
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 20: {
                KeyEvent keyEvent = ((ComposeKeyEvent)obj).nativeKeyEvent;
                Checks.checkParameterNotNull(keyEvent, "e");
                int keyCode = keyEvent.getKeyCode();
                // KEYCODE_BACK is left unhandled so that it can reach other handlers.
                if(keyCode == 4) {
                    return Boolean.FALSE;
                }
                // Events of type 1 and auto-repeats are consumed with no effect, so each press
                // acts once.
                if(ComposeKeyEvent.eventType(keyEvent) == 1 || keyEvent.getRepeatCount() > 0) {
                    return Boolean.TRUE;
                }
                // Keys with no RemoteKey mapping that are in KEY_CODES, or are the digit keys 7 to
                // 16 or the numpad digits 144 to 153, set the flag in secondary; every other key
                // code goes to the function in primary.
                if(RemoteKey.forKeyCode(keyCode) == null && (KeyCodeUtils.KEY_CODES.contains(keyCode) || 7 <= keyCode && keyCode < 17 || 144 <= keyCode && keyCode < 154)) {
                    ((MutableState)this.secondary).setValue(Boolean.TRUE);
                }
                else {
                    ((Function1)this.primary).invoke(keyCode);
                }
                return Boolean.TRUE;
            }
            case 21:
            case 22:
            case 25:
            case 26:
            case 27: {
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                return ((Function1)this.primary).invoke(item);
            }
            case 28: {
                KeyEvent keyEvent = ((ComposeKeyEvent)obj).nativeKeyEvent;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Only key-down events from a D-pad that is not a keyboard
                if(device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && ComposeKeyEvent.eventType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // Key codes 19 to 22 are the D-pad arrows; up and down use the same directions
                    // 5 and 6 as the type-4 handler.
                    FocusNavigator navigator = (FocusNavigator)this.primary;
                    if(KeyCodes.matches(19, keyEvent)) {
                        handled = ((FocusOwnerImpl)navigator).moveFocus(5, true);
                    }
                    else if(KeyCodes.matches(20, keyEvent)) {
                        handled = ((FocusOwnerImpl)navigator).moveFocus(6, true);
                    }
                    else if(KeyCodes.matches(21, keyEvent)) {
                        handled = ((FocusOwnerImpl)navigator).moveFocus(3, true);
                    }
                    else if(KeyCodes.matches(22, keyEvent)) {
                        handled = ((FocusOwnerImpl)navigator).moveFocus(4, true);
                    }
                    else if(KeyCodes.matches(23, keyEvent)) {
                        // The D-pad centre key taps the focused target if there is one and is
                        // consumed either way.
                        TapTarget target = ((FieldState)this.secondary).focusedTarget;
                        if(target != null) {
                            ((TapTargetNode)target).performTap();
                        }
                        handled = true;
                    }
                }
                // Returns false for filtered-out events, unmatched keys, or when moveFocus reports
                // no move.
                return handled;
            }
            // Any type without its own case, including 23 and 24, uses the two-argument index
            // adapter.
            default: {
                int index = ((Number)obj).intValue();
                Object item = ((List)this.secondary).get(index);
                return ((Function2)this.primary).invoke(index, item);
            }
        }
    }

    /**
     * Resumes the continuation in secondary with the Response as its successful value.
     */
    @Override
    public void onResponse(Call call, Response httpResponse) {
        ((Continuation)this.secondary).resumeWith(httpResponse);
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // A failure on a cancelled call leaves the continuation unresumed here.
        if(!call.isCanceled()) {
            ((Continuation)this.secondary).resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * General constructor, in which type picks the invoke branch that primary and secondary must
     * match.
     */
    public SwitchingCallback(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
}
