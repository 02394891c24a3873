package unnamed;

/**
 * What an enter or exit action of {@link FocusProperties} gets when focus is about to enter or
 * leave a focus group: the direction and a way to cancel the move.
 */
public final class FocusEnterExitScope {
    public final int requestedFocusDirection;
    public boolean cancelled;

    public FocusEnterExitScope(int requestedFocusDirection) {
        this.requestedFocusDirection = requestedFocusDirection;
    }

    public void cancelFocusChange() {
        cancelled = true;
    }

    public int getRequestedFocusDirection() {
        return requestedFocusDirection;
    }
}
