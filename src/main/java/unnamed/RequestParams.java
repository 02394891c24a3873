package unnamed;

/**
 * The modifier node of a text field that takes text input: where its input session runs (the
 * node's scope and host view) and the field's state and selection manager the session reads.
 */
public final class RequestParams extends DelegatingNode {
    public FieldState headers;
    public SelectionManager body;

    public RequestParams(FieldState headers, SelectionManager body) {
        super(0);
        this.headers = headers;
        this.body = body;
    }

    /** The view hosting the field, or null while the node is not laid out in one. */
    public ComposeHostView hostView() {
        LayoutNode node = getLayoutNode();
        return node != null ? node.getOwner() : null;
    }
}
