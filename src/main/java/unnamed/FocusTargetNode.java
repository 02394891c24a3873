package unnamed;

/**
 * A node that can hold focus (made by focusTarget, focusable, clickable and text fields) or, as a
 * focus group, only contain focused nodes. Its state is set by the host's {@link FocusOwnerImpl}.
 */
public class FocusTargetNode extends ModifierNode {
    FocusStateKind state = FocusStateKind.Inactive;
    /** A group holds focusable nodes but cannot take focus itself. */
    final boolean group;
    /** A modal group (a dialog): while it is attached, the D-pad moves focus only inside it. */
    boolean modal;
    InteractionSource interactionSource;
    FocusOwnerImpl focusOwner;

    public FocusTargetNode() {
        this(false);
    }

    public FocusTargetNode(boolean group) {
        super(KIND_FOCUS_TARGET);
        this.group = group;
    }

    public FocusStateKind focusState() {
        return state;
    }

    public FocusStateKind getFocusState() {
        return state;
    }

    /** The properties from the focusProperties blocks between the previous focus target and this one. */
    public FocusProperties focusProperties() {
        final FocusProperties properties = new FocusProperties();
        properties.canFocus = !group && !(owner instanceof ClickableNode && !((ClickableNode) owner).enabled);
        NodeUtils.visitAncestors(this, false, KIND_FOCUS_PROPERTIES | KIND_FOCUS_TARGET, node -> {
            if (node instanceof FocusTargetNode) {
                return Boolean.TRUE;
            }
            if (node instanceof FocusPropertiesNode) {
                ((FocusPropertiesNode) node).apply(properties);
            }
            return Boolean.FALSE;
        });
        return properties;
    }

    /** Asks the host to focus this node; a group passes focus to its first focusable child. */
    public boolean requestFocus() {
        FocusOwnerImpl owner = ownerOrNull();
        return owner != null && owner.requestFocusOrEnter(this, 7);
    }

    public boolean captureFocus() {
        FocusOwnerImpl owner = ownerOrNull();
        return owner != null && owner.captureFocus(this);
    }

    public boolean freeFocus() {
        FocusOwnerImpl owner = ownerOrNull();
        return owner != null && owner.freeFocus(this);
    }

    FocusOwnerImpl ownerOrNull() {
        if (focusOwner == null && isAttached) {
            LayoutNode layoutNode = getLayoutNode();
            ComposeHostView host = layoutNode != null ? layoutNode.getOwner() : null;
            focusOwner = host != null ? host.getFocusOwner() : null;
        }
        return focusOwner;
    }

    void setState(FocusStateKind newState) {
        if (newState == state) {
            return;
        }
        boolean wasFocused = state.isFocused();
        state = newState;
        if (interactionSource != null && wasFocused != newState.isFocused()) {
            interactionSource.tryEmit(newState.isFocused() ? FocusInteraction.FOCUS : FocusInteraction.UNFOCUS);
        }
    }

    /** Tells the focus listeners in front of this node (up to the previous focus target) its new state. */
    void refreshFocusEventNodes() {
        NodeUtils.visitAncestors(this, true, KIND_FOCUS_EVENT | KIND_FOCUS_TARGET, node -> {
            if (node instanceof FocusTargetNode) {
                return Boolean.TRUE;
            }
            if (node instanceof FocusEventNode) {
                ((FocusEventNode) node).refresh();
            }
            return Boolean.FALSE;
        });
    }

    @Override
    public void onAttach() {
        FocusOwnerImpl owner = ownerOrNull();
        if (modal && owner != null) {
            owner.onModalAttached(this);
        }
    }

    @Override
    public void onDetach() {
        if (state != FocusStateKind.Inactive && focusOwner != null) {
            focusOwner.onFocusedNodeDetached(this);
        }
        if (modal && focusOwner != null) {
            focusOwner.onModalDetached(this);
        }
        focusOwner = null;
    }

    @Override
    public String toString() {
        return "FocusTargetNode(" + state + (group ? ", group" : "") + (modal ? ", modal" : "") + ")";
    }
}
