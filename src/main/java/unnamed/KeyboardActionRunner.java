package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Runs a text field's keyboard action (the IME action key or ENTER on a single-line field): the
 * field's own action for that IME action, else the default one (Next/Previous move focus).
 * ImeAction values: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done.
 */
public final class KeyboardActionRunner {
    public static final int NONE = 0;
    public static final int DEFAULT = 1;
    public static final int GO = 2;
    public static final int SEARCH = 3;
    public static final int SEND = 4;
    public static final int PREVIOUS = 5;
    public static final int NEXT = 6;
    public static final int DONE = 7;

    /** The field's actions by IME action; each gets this runner. */
    public final Map<Integer, Function1> actions = new HashMap<>();
    public FocusNavigator focusManager;

    /** Returns whether the action was handled. */
    public boolean runAction(int imeAction) {
        Function1 action = actions.get(imeAction);
        if (action != null) {
            action.invoke(this);
            return true;
        }
        return defaultAction(imeAction);
    }

    public boolean defaultAction(int imeAction) {
        if (focusManager == null) {
            return false;
        }
        if (imeAction == NEXT) {
            return focusManager.moveFocus(1);
        }
        if (imeAction == PREVIOUS) {
            return focusManager.moveFocus(2);
        }
        if (imeAction == DONE) {
            focusManager.clearFocus();
            return true;
        }
        return false;
    }
}
