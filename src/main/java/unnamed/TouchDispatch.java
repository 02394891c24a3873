package unnamed;

import android.view.MotionEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Taps on a host: a touch that goes down and up inside the same tap-taking node (a clickable or an
 * onTap) runs it. The node taken is the innermost one under the touch, in drawing order.
 */
final class TouchDispatch {
    private static final Map<ComposeHostView, PointerInputModifierNode> pressed = new WeakHashMap<>();

    private TouchDispatch() {
    }

    static boolean onTouchEvent(ComposeHostView host, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                PointerInputModifierNode target = hit(host.getRoot(), x, y);
                if (target == null) {
                    pressed.remove(host);
                    return false;
                }
                pressed.put(host, target);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                return pressed.containsKey(host);
            case MotionEvent.ACTION_UP: {
                PointerInputModifierNode target = pressed.remove(host);
                return target != null && ((ModifierNode) target).isAttached && hit(host.getRoot(), x, y) == target && target.onTap();
            }
            default:
                pressed.remove(host);
                return false;
        }
    }

    /** The innermost tap-taking node whose layout node contains (x, y), the last drawn winning. */
    private static PointerInputModifierNode hit(LayoutNode root, final int x, final int y) {
        final PointerInputModifierNode[] found = new PointerInputModifierNode[1];
        root.forEachNode(node -> {
            if (!node.isPlaced()) {
                return;
            }
            int[] position = node.positionInRoot();
            if (x < position[0] || y < position[1] || x >= position[0] + node.getWidth() || y >= position[1] + node.getHeight()) {
                return;
            }
            for (ModifierNode n : node.nodes.getNodes()) {
                if (n instanceof PointerInputModifierNode) {
                    found[0] = (PointerInputModifierNode) n;
                }
            }
        });
        return found[0];
    }
}
