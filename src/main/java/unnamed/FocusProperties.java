/*
 * Holds what the focusProperties blocks set for one focus target: whether it can take focus, one
 * requester per direction, and the enter and exit actions. FocusTargetNode.focusProperties builds
 * a fresh instance, sets canFocus, then runs each block on it. Search code reads a direction's
 * requester through destination.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The focus properties of one focus target, gathered from the focusProperties blocks in front of
 * it. Direction codes are those of the focus search: 1 next, 2 previous, 3 left, 4 right, 5 up,
 * 6 down.
 */
public final class FocusProperties implements FocusPropertiesScope {
    /**
     * FocusTargetNode overwrites this before any block runs: false for groups and disabled
     * clickables. A block that never sets it keeps that value.
     */
    public boolean canFocus = true;
    /**
     * Null for a direction means no block set it, and destination returns null for it.
     */
    public FocusRequester next;
    public FocusRequester previous;
    public FocusRequester up;
    public FocusRequester down;
    public FocusRequester left;
    public FocusRequester right;
    public Function1 onEnter;
    public Function1 onExit;

    /**
     * Each setter only assigns. When several blocks run on one instance, the last one to set a
     * field wins.
     */
    @Override
    public void setCanFocus(boolean canFocus) {
        this.canFocus = canFocus;
    }

    @Override
    public boolean getCanFocus() {
        return canFocus;
    }

    @Override
    public void setNext(FocusRequester requester) {
        next = requester;
    }

    @Override
    public void setPrevious(FocusRequester requester) {
        previous = requester;
    }

    @Override
    public void setUp(FocusRequester requester) {
        up = requester;
    }

    @Override
    public void setDown(FocusRequester requester) {
        down = requester;
    }

    @Override
    public void setLeft(FocusRequester requester) {
        left = requester;
    }

    @Override
    public void setRight(FocusRequester requester) {
        right = requester;
    }

    @Override
    public void setOnEnter(Function1 action) {
        onEnter = action;
    }

    @Override
    public void setOnExit(Function1 action) {
        onExit = action;
    }

    /** The requester set for {@code direction}, or null. */
    public FocusRequester destination(int direction) {
        // Maps the search codes to fields; for example, 3 returns left. Any other code, such as 0
        // or 7, returns null.
        switch (direction) {
            case 1:
                return next;
            case 2:
                return previous;
            case 3:
                return left;
            case 4:
                return right;
            case 5:
                return up;
            case 6:
                return down;
            default:
                return null;
        }
    }
}
