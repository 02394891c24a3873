package unnamed;

/**
 * focusRequester: registers with its {@link FocusRequester} while attached, so that requesting
 * focus focuses the first focus target after it.
 */
public final class FocusRequesterNode extends ModifierNode {
    FocusRequester requester;

    public FocusRequesterNode(FocusRequester requester) {
        super(KIND_FOCUS_REQUESTER);
        this.requester = requester;
    }

    void setRequester(FocusRequester requester) {
        if (requester == this.requester) {
            return;
        }
        if (isAttached) {
            this.requester.nodes.remove(this);
            requester.nodes.add(this);
        }
        this.requester = requester;
    }

    @Override
    public void onAttach() {
        requester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        requester.nodes.remove(this);
    }
}
