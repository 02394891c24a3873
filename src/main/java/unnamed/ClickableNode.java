package unnamed;

import android.view.KeyEvent;

import androidx.collection.MutableLongObjectMap;

import kotlin.jvm.functions.Function0;

/**
 * clickable / combinedClickable: while enabled it can take focus, and ENTER, the D-pad centre or
 * the keypad's ENTER clicks it when released (held down, the first repeat makes a long click when
 * there is a long-click action, and the release then does not click); a tap clicks it too.
 */
public final class ClickableNode extends DelegatingNode implements KeyInputModifierNode, PointerInputModifierNode {
    boolean enabled;
    Function0 onClick;
    Function0 onLongClick;
    InteractionSource interactionSource;
    final FocusTargetNode focusTarget;
    /** The presses of keys held down on this node, by key code. */
    public final MutableLongObjectMap keyPresses = new MutableLongObjectMap(6);
    /** A pointer press in progress (null when none). */
    public PressInteraction currentPress;
    /** Whether this node holds focus. */
    public boolean focused;
    private boolean longClicked;

    public ClickableNode(boolean enabled, boolean focusable, Function0 onClick, Function0 onLongClick, InteractionSource interactionSource) {
        super(KIND_KEY_INPUT | KIND_POINTER_INPUT);
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
        this.focusTarget = focusable ? delegate(new FocusTargetNode(false)) : null;
        if (focusTarget != null) {
            focusTarget.interactionSource = interactionSource;
        }
    }

    void update(boolean enabled, Function0 onClick, Function0 onLongClick, InteractionSource interactionSource) {
        if (!enabled) {
            cancelPress();
        }
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        if (interactionSource != this.interactionSource) {
            cancelPress();
            this.interactionSource = interactionSource;
            if (focusTarget != null) {
                focusTarget.interactionSource = interactionSource;
            }
        }
    }

    /** A disabled clickable cannot take focus. */
    boolean canFocus() {
        return enabled;
    }

    @Override
    public boolean onKeyEvent(ComposeKeyEvent event) {
        KeyEvent e = event.nativeKeyEvent;
        if (!enabled || focusTarget == null || !KeyCodes.isConfirm(e.getKeyCode())) {
            return false;
        }
        long code = e.getKeyCode();
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            if (e.getRepeatCount() == 0) {
                // A new press: a long click whose release went elsewhere (a dialog it opened) is over.
                longClicked = false;
                if (!keyPresses.containsKey(code)) {
                    PressInteraction press = PressInteraction.press();
                    keyPresses.put(code, press);
                    if (interactionSource != null) {
                        interactionSource.tryEmit(press);
                    }
                }
            } else if (onLongClick != null && keyPresses.containsKey(code) && !longClicked) {
                longClicked = true;
                onLongClick.invoke();
            }
            return true;
        }
        if (e.getAction() == KeyEvent.ACTION_UP) {
            PressInteraction pressed = (PressInteraction) keyPresses.remove(code);
            if (pressed == null) {
                return false;
            }
            if (interactionSource != null) {
                interactionSource.tryEmit(new ReleaseInteraction(pressed));
            }
            if (!longClicked) {
                onClick.invoke();
            }
            longClicked = false;
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreviewKeyEvent(ComposeKeyEvent event) {
        return false;
    }

    @Override
    public boolean onTap() {
        if (!enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    private void cancelPress() {
        if (interactionSource != null) {
            final InteractionSource source = interactionSource;
            keyPresses.forEachValue(press -> {
                source.tryEmit(new CancelInteraction((PressInteraction) press));
                return kotlin.Unit.INSTANCE;
            });
            if (currentPress != null) {
                source.tryEmit(new CancelInteraction(currentPress));
            }
        }
        keyPresses.clear();
        currentPress = null;
    }

    /** Focus came to this node. */
    public void onActivated() {
        focused = true;
    }

    /** Focus left this node (its presses were cancelled by the focus handler). */
    public void onDeactivated() {
        focused = false;
        longClicked = false;
    }

    @Override
    public void onDetach() {
        cancelPress();
    }
}
