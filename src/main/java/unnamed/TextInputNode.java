package unnamed;

import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * The input node of a text field: it takes focus, and while focused turns the keys it uses into
 * edits of its {@link TextFieldSession} (the key up of a used key is kept too).
 */
public final class TextInputNode extends DelegatingNode implements KeyInputModifierNode {
    TextFieldSession session;
    final FocusTargetNode focusTarget;
    private final Set<Integer> keysDown = new HashSet<>();

    public TextInputNode(TextFieldSession session) {
        super(KIND_KEY_INPUT);
        this.session = session;
        this.focusTarget = delegate(new FocusTargetNode(false));
    }

    @Override
    public boolean onKeyEvent(ComposeKeyEvent event) {
        if (!focusTarget.focusState().isFocused()) {
            return false;
        }
        KeyEvent e = event.nativeKeyEvent;
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            if (session.onKeyDown(e)) {
                keysDown.add(e.getKeyCode());
                return true;
            }
            if (isOpenKeyboardKey(e.getKeyCode()) && !session.readOnly) {
                // Clicking a text field opens the on-screen keyboard for it.
                keysDown.add(e.getKeyCode());
                if (e.getRepeatCount() == 0) {
                    TextFieldInputConnection.showKeyboard((ComposeHostView) NodeUtils.requireOwner(this));
                }
                return true;
            }
            return false;
        }
        if (e.getAction() == KeyEvent.ACTION_UP) {
            return keysDown.remove(e.getKeyCode());
        }
        if (e.getAction() == KeyEvent.ACTION_MULTIPLE && e.getCharacters() != null && !session.readOnly) {
            session.apply(java.util.Collections.<EditCommand>singletonList(new CommitTextCommand(e.getCharacters(), 1)));
            return true;
        }
        return false;
    }

    private static boolean isOpenKeyboardKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    @Override
    public boolean onPreviewKeyEvent(ComposeKeyEvent event) {
        return false;
    }
}
