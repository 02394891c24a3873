package unnamed;

import java.util.ArrayList;

/**
 * Moves focus to a chosen place: attach it with focusRequester(modifier, requester) in front of a
 * focus target, then {@link #requestFocus()} focuses that target (or, for a group, its first
 * focusable child). Requesting focus before the modifier is attached throws, as the code expects.
 */
public class FocusRequester {
    /** A properties value that keeps the geometric search. */
    public static final FocusRequester Default = new FocusRequester();
    /** A properties value that cancels the focus move. */
    public static final FocusRequester Cancel = new FocusRequester();

    final ArrayList<FocusRequesterNode> nodes = new ArrayList<>();

    /** Focuses the first focus target after one of the attached focusRequester modifiers. */
    public boolean requestFocus() {
        if (nodes.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized: it must be passed to a focusRequester "
                    + "modifier that is in the composition before requesting focus.");
        }
        final boolean[] focused = {false};
        for (FocusRequesterNode node : new ArrayList<>(nodes)) {
            if (!node.isAttached) {
                continue;
            }
            NodeUtils.visitChildren(node, ModifierNode.KIND_FOCUS_TARGET, target -> {
                FocusTargetNode focusTarget = (FocusTargetNode) target;
                FocusOwnerImpl owner = focusTarget.ownerOrNull();
                if (owner != null && owner.requestFocusOrEnter(focusTarget, 7)) {
                    focused[0] = true;
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            });
            if (focused[0]) {
                return true;
            }
        }
        return false;
    }

    /** requestFocus() as DelayedScrollAction.kt calls it. */
    public boolean run() {
        return requestFocus();
    }

    /** requestFocus() as the focus retry jobs (TaskRunnerJob.kt) call it. */
    public boolean perform() {
        return requestFocus();
    }

    /** The static outline of requestFocus(). */
    public static boolean requestFocus(FocusRequester requester) {
        return requester.requestFocus();
    }

    /** Keeps focus on the requested target until {@link #freeFocus()}: focus moves leave it there. */
    public boolean captureFocus() {
        FocusTargetNode target = focusedTarget();
        return target != null && target.captureFocus();
    }

    public boolean freeFocus() {
        FocusTargetNode target = focusedTarget();
        return target != null && target.freeFocus();
    }

    private FocusTargetNode focusedTarget() {
        final FocusTargetNode[] found = new FocusTargetNode[1];
        for (FocusRequesterNode node : nodes) {
            if (!node.isAttached) {
                continue;
            }
            NodeUtils.visitChildren(node, ModifierNode.KIND_FOCUS_TARGET, target -> {
                if (((FocusTargetNode) target).focusState().isFocused()) {
                    found[0] = (FocusTargetNode) target;
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            });
            if (found[0] != null) {
                break;
            }
        }
        return found[0];
    }

    /**
     * remember { FocusRequester() } for code that reads no slot first: the requester kept in the
     * next slot, made on the first pass ({@link #remember} only fills a slot the caller found empty).
     */
    public static FocusRequester remembered(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposeConstants.EMPTY) {
            value = new FocusRequester();
            composer.updateRememberedValue(value);
        }
        return (FocusRequester) value;
    }

    /** remember { FocusRequester() } in the slot the caller found empty. */
    public static FocusRequester remember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static FocusRequester rememberFocusRequester(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester rememberFocusHandle(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester createFocusHandle(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester rememberBorder(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester createBorder(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester defaultBorder(Composer composer) {
        return remember(composer);
    }

    public static FocusRequester newFocusTarget(Composer composer) {
        return remember(composer);
    }
}
