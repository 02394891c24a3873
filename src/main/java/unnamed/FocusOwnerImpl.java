package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The focus of one host's layout tree. It keeps which {@link FocusTargetNode} is focused (the
 * others on the way up from it hold focus), moves focus with the D-pad by the geometric search of
 * ComposeHelpers.kt, gives key events to the key handlers around the focused node (previews from the
 * root down, then handlers from the focused node up), focuses the first focusable node when a tree
 * is laid out with nothing focused, and asks the scrolling containers around a newly focused node to
 * bring it into view.
 */
public final class FocusOwnerImpl implements FocusNavigator, ComposeHostView.KeyHandler {
    private final ComposeHostView host;
    /** The focus target of the whole tree, kept in front of the root layout node's chain. */
    public final FocusTargetNode rootFocusNode = new FocusTargetNode(true);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FocusTargetNode activeNode;
    private FocusTargetNode pendingBringIntoView;
    /** Focus the first focusable node after the next layout when nothing has focus. */
    private boolean autoFocus = true;
    /** The open dialogs (modal focus groups), the last opened last, and the node each took focus from. */
    private final ArrayList<FocusTargetNode> modals = new ArrayList<>();
    private final java.util.HashMap<FocusTargetNode, FocusTargetNode> focusBeforeModal = new java.util.HashMap<>();
    /** Where focus goes back to after a dialog closed, at the next layout. */
    private FocusTargetNode restoreAfterModal;

    public FocusOwnerImpl(ComposeHostView host) {
        this.host = host;
        LayoutNode root = host.getRoot();
        root.nodes.pin(rootFocusNode);
        root.nodes.attachTree();
        rootFocusNode.focusOwner = this;
    }

    /** The focused node, or null. */
    public FocusTargetNode activeFocusTarget() {
        if (activeNode != null && !activeNode.isAttached) {
            activeNode = null;
        }
        return activeNode;
    }

    public FocusTargetNode getActiveNode() {
        return activeFocusTarget();
    }

    @Override
    public LayoutNode focusedNode() {
        FocusTargetNode active = activeFocusTarget();
        return active != null ? active.getLayoutNode() : null;
    }

    // ---------------------------------------------------------------------------------------------
    // Requests

    /** Focuses {@code target}, or when it cannot take focus itself, the first focusable node inside it. */
    boolean requestFocusOrEnter(FocusTargetNode target, int direction) {
        if (!target.isAttached) {
            return false;
        }
        if (target.focusProperties().canFocus) {
            return requestFocus(target, direction);
        }
        return ComposeHelpersKt.searchChildrenOnEnter(target, direction, node -> requestFocus((FocusTargetNode) node, direction));
    }

    /**
     * Makes {@code target} the focused node: the targets around the old focused node that do not
     * hold the new one become inactive, those around the new one hold focus. A group left or entered
     * on the way may cancel the move with its exit or enter action; captured focus does not move.
     */
    boolean requestFocus(FocusTargetNode target, int direction) {
        if (!target.isAttached) {
            return false;
        }
        if (target.state.isFocused()) {
            return true;
        }
        // An open dialog keeps focus: nothing behind it takes focus, and its keys go to it (or to its back handler).
        if (topModal() != null && !isInside(target, topModal())) {
            return false;
        }
        FocusTargetNode current = activeFocusTarget();
        if (current != null && current.state == FocusStateKind.Captured) {
            return false;
        }
        List<FocusTargetNode> newPath = pathTo(target);
        List<FocusTargetNode> oldPath = current != null ? pathTo(current) : Collections.<FocusTargetNode>emptyList();
        for (int i = oldPath.size() - 1; i >= 0; i--) {
            FocusTargetNode node = oldPath.get(i);
            if (!newPath.contains(node) && node != current && cancelledBy(node.focusProperties().onExit, direction)) {
                return false;
            }
        }
        for (FocusTargetNode node : newPath) {
            if (!oldPath.contains(node) && node != target && cancelledBy(node.focusProperties().onEnter, direction)) {
                return false;
            }
        }
        ArrayList<FocusTargetNode> changed = new ArrayList<>();
        for (FocusTargetNode node : oldPath) {
            if (!newPath.contains(node)) {
                node.setState(FocusStateKind.Inactive);
                changed.add(node);
            }
        }
        for (FocusTargetNode node : newPath) {
            FocusStateKind state = node == target ? FocusStateKind.Active : FocusStateKind.ActiveParent;
            if (node.state != state) {
                node.setState(state);
                changed.add(node);
            }
        }
        boolean leftTextField = current != null && TextFieldInputConnection.focusedInput(host) != null;
        activeNode = target;
        autoFocus = false;
        if (leftTextField && TextFieldInputConnection.focusedInput(host) == null) {
            TextFieldInputConnection.hideKeyboard(host);
        }
        for (FocusTargetNode node : changed) {
            if (node.isAttached) {
                node.refreshFocusEventNodes();
            }
        }
        pendingBringIntoView = target;
        if (host.isLaidOut() && !host.isLayoutRequested()) {
            bringPendingIntoView();
        }
        if (!host.hasFocus()) {
            host.requestFocus();
        }
        return true;
    }

    private static boolean cancelledBy(kotlin.jvm.functions.Function1 action, int direction) {
        if (action == null) {
            return false;
        }
        FocusEnterExitScope scope = new FocusEnterExitScope(direction);
        action.invoke(scope);
        return scope.cancelled;
    }

    /** The focus targets from the root down to {@code node}, both included. */
    private static List<FocusTargetNode> pathTo(FocusTargetNode node) {
        final ArrayList<FocusTargetNode> path = new ArrayList<>();
        path.add(node);
        NodeUtils.visitAncestors(node, false, ModifierNode.KIND_FOCUS_TARGET, ancestor -> {
            path.add((FocusTargetNode) ancestor);
            return Boolean.FALSE;
        });
        Collections.reverse(path);
        return path;
    }

    boolean captureFocus(FocusTargetNode node) {
        if (node.state == FocusStateKind.Captured) {
            return true;
        }
        if (node.state != FocusStateKind.Active) {
            return false;
        }
        node.setState(FocusStateKind.Captured);
        node.refreshFocusEventNodes();
        return true;
    }

    boolean freeFocus(FocusTargetNode node) {
        if (node.state == FocusStateKind.Captured) {
            node.setState(FocusStateKind.Active);
            node.refreshFocusEventNodes();
            return true;
        }
        return node.state == FocusStateKind.Active;
    }

    @Override
    public void clearFocus(boolean force) {
        FocusTargetNode current = activeFocusTarget();
        if (current == null || (current.state == FocusStateKind.Captured && !force)) {
            return;
        }
        for (FocusTargetNode node : pathTo(current)) {
            node.setState(FocusStateKind.Inactive);
            node.refreshFocusEventNodes();
        }
        activeNode = null;
        autoFocus = false;
    }

    /** The focused node (or one holding focus) leaves the tree: nothing has focus until the next layout. */
    void onFocusedNodeDetached(FocusTargetNode node) {
        final ArrayList<FocusTargetNode> path = new ArrayList<>(pathTo(node));
        for (FocusTargetNode n : path) {
            n.setState(FocusStateKind.Inactive);
        }
        if (activeNode != null && (activeNode == node || path.contains(activeNode) || !activeNode.isAttached
                || activeNode.state == FocusStateKind.Inactive)) {
            activeNode = null;
            autoFocus = true;
        }
        // The listeners hear of it after the composition that removed the node.
        handler.post(() -> {
            for (FocusTargetNode n : path) {
                if (n.isAttached) {
                    n.refreshFocusEventNodes();
                }
            }
        });
        host.requestLayout();
    }

    /** A dialog opened: it remembers the focused node, and focus enters it at the next layout. */
    void onModalAttached(FocusTargetNode modal) {
        FocusTargetNode current = activeFocusTarget();
        if (current != null) {
            focusBeforeModal.put(modal, current);
        }
        modals.add(modal);
        host.requestLayout();
    }

    /** A dialog closed: focus goes back to the node that had it when the dialog opened. */
    void onModalDetached(FocusTargetNode modal) {
        modals.remove(modal);
        FocusTargetNode before = focusBeforeModal.remove(modal);
        if (before != null) {
            restoreAfterModal = before;
        }
        host.requestLayout();
    }

    /** The dialog open on top, or null. */
    private FocusTargetNode topModal() {
        for (int i = modals.size() - 1; i >= 0; i--) {
            if (modals.get(i).isAttached) {
                return modals.get(i);
            }
        }
        return null;
    }

    /** Whether {@code node} is {@code ancestor} or inside it. */
    private static boolean isInside(FocusTargetNode node, FocusTargetNode ancestor) {
        return node == ancestor || pathTo(node).contains(ancestor);
    }

    // ---------------------------------------------------------------------------------------------
    // Moving focus

    @Override
    public boolean moveFocus(int direction) {
        FocusTargetNode current = activeFocusTarget();
        if (current != null) {
            if (current.state == FocusStateKind.Captured) {
                return false;
            }
            FocusRequester destination = current.focusProperties().destination(direction);
            if (destination == FocusRequester.Cancel) {
                return false;
            }
            if (destination != null && destination != FocusRequester.Default) {
                return destination.requestFocus();
            }
        }
        FocusSearchCallback onFound = node -> requestFocus(node, direction);
        // An open dialog keeps focus: the search runs inside it, and focus outside it enters it.
        FocusTargetNode modal = topModal();
        FocusTargetNode searchRoot = modal != null ? modal : rootFocusNode;
        if (modal != null && (current == null || !isInside(current, modal))) {
            return requestFocusOrEnter(modal, 7);
        }
        if (direction == 1 || direction == 2) {
            FocusTargetNode item = current;
            FocusTargetNode parent = current != null ? (FocusTargetNode) NodeUtils.nearestAncestor(current, ModifierNode.KIND_FOCUS_TARGET) : rootFocusNode;
            while (parent != null) {
                if (ComposeHelpersKt.search(parent, item, direction, onFound)) {
                    return true;
                }
                if (parent == searchRoot) {
                    return false;
                }
                item = parent;
                parent = (FocusTargetNode) NodeUtils.nearestAncestor(parent, ModifierNode.KIND_FOCUS_TARGET);
            }
            return false;
        }
        if (direction == 7) {
            return current != null
                    ? ComposeHelpersKt.searchChildrenOnEnter(current, 7, node -> requestFocus((FocusTargetNode) node, 7))
                    : requestFocusOrEnter(rootFocusNode, 7);
        }
        if (direction == 8) {
            FocusTargetNode parent = current != null ? (FocusTargetNode) NodeUtils.nearestAncestor(current, ModifierNode.KIND_FOCUS_TARGET) : null;
            return parent != null && parent != rootFocusNode && parent.focusProperties().canFocus && requestFocus(parent, 8);
        }
        Boolean found = ComposeHelpersKt.searchInDirection(direction, onFound, searchRoot, null);
        return Boolean.TRUE.equals(found);
    }

    /** The spelling with a flag the key handlers pass; the move is the same. */
    public boolean moveFocus(int direction, boolean fromKey) {
        return moveFocus(direction);
    }

    // ---------------------------------------------------------------------------------------------
    // Layout and keys

    /** Called by the host after each layout: first focus, and bringing a newly focused node into view. */
    public void onLayout() {
        FocusTargetNode modal = topModal();
        FocusTargetNode active = activeFocusTarget();
        if (modal != null) {
            // A dialog that did not take focus itself gets it.
            if (active == null || !isInside(active, modal)) {
                requestFocusOrEnter(modal, 7);
            }
        } else if (restoreAfterModal != null) {
            FocusTargetNode restore = restoreAfterModal;
            restoreAfterModal = null;
            if (restore.isAttached && (active == null || !active.isAttached)) {
                requestFocus(restore, 7);
            }
        }
        if (activeFocusTarget() == null && autoFocus) {
            autoFocus = !requestFocusOrEnter(rootFocusNode, 7);
        }
        bringPendingIntoView();
    }

    private void bringPendingIntoView() {
        FocusTargetNode target = pendingBringIntoView;
        pendingBringIntoView = null;
        if (target != null && target.isAttached && target.getLayoutNode() != null) {
            BringIntoViewResponder.bringIntoView(target.getLayoutNode());
        }
    }

    /** The focus direction a D-pad (or TAB) key moves in, or 0. */
    static int directionOf(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 3;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 4;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 5;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 6;
            case KeyEvent.KEYCODE_TAB:
                return event.isShiftPressed() ? 2 : 1;
            default:
                return 0;
        }
    }

    @Override
    public boolean dispatchKeyEvent(ComposeHostView host, KeyEvent event) {
        if (activeFocusTarget() == null && autoFocus && host.isLaidOut()) {
            onLayout();
        }
        ComposeKeyEvent keyEvent = new ComposeKeyEvent(event);
        FocusTargetNode active = activeFocusTarget();
        if (active != null) {
            final ArrayList<KeyInputModifierNode> path = new ArrayList<>();
            // As in Compose, key input nodes after the focus target in its own chain (up to the next
            // focus target) come first, the last one nearest; then the target's ancestors.
            ArrayList<ModifierNode> local = NodeUtils.localDescendants(active, ModifierNode.KIND_KEY_INPUT, ModifierNode.KIND_FOCUS_TARGET);
            for (int i = local.size() - 1; i >= 0; i--) {
                if (local.get(i) instanceof KeyInputModifierNode) {
                    path.add((KeyInputModifierNode) local.get(i));
                }
            }
            NodeUtils.visitAncestors(active, true, ModifierNode.KIND_KEY_INPUT, node -> {
                if (node instanceof KeyInputModifierNode) {
                    path.add((KeyInputModifierNode) node);
                }
                return Boolean.FALSE;
            });
            for (int i = path.size() - 1; i >= 0; i--) {
                if (path.get(i).onPreviewKeyEvent(keyEvent)) {
                    return true;
                }
            }
            for (KeyInputModifierNode node : path) {
                if (node.onKeyEvent(keyEvent)) {
                    return true;
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int direction = directionOf(event);
            if (direction != 0) {
                return moveFocus(direction);
            }
        }
        return false;
    }
}
