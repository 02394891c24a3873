package unnamed;

/**
 * Moves or clears focus in a host's layout tree (the focus manager the UI gets). Directions: 1 next,
 * 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
public interface FocusNavigator {
    boolean moveFocus(int direction);

    void clearFocus(boolean force);

    default void clearFocus() {
        clearFocus(false);
    }
}
