package unnamed;

import android.view.KeyEvent;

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
    private PressInteraction press;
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
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            if (e.getRepeatCount() == 0) {
                if (press == null) {
                    longClicked = false;
                    press = PressInteraction.press();
                    if (interactionSource != null) {
                        interactionSource.tryEmit(press);
                    }
                }
            } else if (onLongClick != null && press != null && !longClicked) {
                longClicked = true;
                onLongClick.invoke();
            }
            return true;
        }
        if (e.getAction() == KeyEvent.ACTION_UP) {
            if (press == null) {
                return false;
            }
            PressInteraction pressed = press;
            press = null;
            if (interactionSource != null) {
                interactionSource.tryEmit(new PressInteraction(PressInteraction.RELEASE, pressed));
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
        if (press != null && interactionSource != null) {
            interactionSource.tryEmit(new PressInteraction(PressInteraction.CANCEL, press));
        }
        press = null;
    }

    @Override
    public void onDetach() {
        cancelPress();
    }
}
