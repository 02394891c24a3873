package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of a focusProperties block: whether the target can take focus, where each D-pad
 * direction goes from it (a {@link FocusRequester}; null keeps the geometric search), and the
 * actions run when focus enters or leaves it as a group.
 */
public interface FocusPropertiesScope {
    void setCanFocus(boolean canFocus);

    boolean getCanFocus();

    void setNext(FocusRequester requester);

    void setPrevious(FocusRequester requester);

    void setUp(FocusRequester requester);

    void setDown(FocusRequester requester);

    void setLeft(FocusRequester requester);

    void setRight(FocusRequester requester);

    /** Action (a Function1 of {@link FocusEnterExitScope}) run when focus enters the group. */
    void setOnEnter(Function1 action);

    /** Action (a Function1 of {@link FocusEnterExitScope}) run when focus is about to leave the group. */
    void setOnExit(Function1 action);

    default void setFocusAction(Function1 action) {
        setOnExit(action);
    }
}
