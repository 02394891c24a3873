package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged: tells its listener the focus state of the focus targets after it (in its chain
 * and in the layout nodes below) whenever that state changes.
 */
public final class FocusEventNode extends ModifierNode {
    Function1 onFocusChanged;
    private FocusStateKind last;

    public FocusEventNode(Function1 onFocusChanged) {
        super(KIND_FOCUS_EVENT);
        this.onFocusChanged = onFocusChanged;
    }

    /** Focused if a target below is focused, else holding focus if one holds it, else inactive. */
    public FocusStateKind getFocusState() {
        final FocusStateKind[] state = {FocusStateKind.Inactive};
        NodeUtils.visitChildren(this, KIND_FOCUS_TARGET, node -> {
            FocusStateKind s = ((FocusTargetNode) node).focusState();
            if (s != FocusStateKind.Inactive) {
                state[0] = s;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        });
        return state[0];
    }

    void refresh() {
        FocusStateKind state = getFocusState();
        if (state != last) {
            last = state;
            onFocusChanged.invoke(state);
        }
    }

    @Override
    public void onAttach() {
        // A node that comes in next to an already focused target reports it at once; the initial
        // inactive state is not reported.
        FocusStateKind state = getFocusState();
        if (last != null || state != FocusStateKind.Inactive) {
            refresh();
        } else {
            last = state;
        }
    }

    @Override
    public void onDetach() {
        last = null;
    }
}
