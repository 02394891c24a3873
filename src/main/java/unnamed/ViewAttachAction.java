/*
 * A one-argument callback that links an Android view holder to its layout node, acting by kind.
 * Kind 0 registers the pair with a compose context, when given one, and puts the wrapped view
 * inside the holder. Kind 1 only ensures attachment. Any other kind also takes new constraints: it
 * marks the owner dirty, refreshes the on-screen location and size, and re-dispatches window
 * insets when the position or size changed.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewAttachAction extends Lambda implements Function1 {
    public final int kind;
    public final AndroidViewHolder viewHolder;
    public final LayoutNode layoutNode;

    public ViewAttachAction(AndroidViewHolder androidViewHolder, LayoutNode layoutNode, int i) {
        super(1);
        this.kind = i;
        this.viewHolder = androidViewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeContext c;
        LayoutNode node = this.layoutNode;
        AndroidViewHolder holder = this.viewHolder;
        switch (this.kind) {
            case 0:
                // An argument that is not a ComposeContext, null included, skips registration, but
                // the view is still placed in the holder below.
                if (p0 instanceof ComposeContext) {
                    c = (ComposeContext) p0;
                } else {
                    c = null;
                }
                if (c != null) {
                    // Both directions are recorded, holder to node and node to holder, so either
                    // can be looked up from the other.
                    Map holderToLayout = c.getAndroidViewsHandler$ui().getHolderToLayoutNode();
                    holderToLayout.put(holder, node);
                    c.getAndroidViewsHandler$ui().addView(holder);
                    c.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
                    // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    AndroidViewUtils.addAttachListener(holder, new AttachListener(c, node, c));
                }
                // The wrapped view is added only when the holder is not already its parent, so a
                // repeated call does not add it twice.
                if (holder.getView().getParent() != holder) {
                    holder.addView(holder.getView());
                    break;
                }
                break;
            case 1:
                DrawableUtils.ensureAttached(holder, node);
                break;
            default:
                // Any kind other than 0 or 1 requires a Constraints argument; holder.owner must be
                // a ComposeContext, or the casts below throw.
                Constraints constraints = (Constraints) p0;

                DrawableUtils.ensureAttached(holder, node);

                ((ComposeContext) holder.owner).dirty = true;

                // The old position is saved first, because getLocationOnScreen overwrites the same
                // array in place.
                int lastX=holder.locationOnScreen[0], lastY=holder.locationOnScreen[1];

                holder.getView().getLocationOnScreen(holder.locationOnScreen);

                long lastSize = holder.size;

                long newSize = constraints.getSize();

                holder.size = newSize;

                InsetsHolder insetsHolder = holder.insets;

                if (insetsHolder != null) {
                    // Insets are re-sent only when the holder has insets and x, y or size changed.
                    // For example, a move from (0,100) to (0,120) at the same size dispatches
                    // them, and null window insets are skipped.
                    if (lastX != holder.locationOnScreen[0] || lastY != holder.locationOnScreen[1] || !SizeEquality.areEqual(lastSize, newSize)) {
                        WindowInsets windowInsets = holder.insetsFor(insetsHolder).toWindowInsets();

                        if (windowInsets != null) {
                            holder.getView().dispatchApplyWindowInsets(windowInsets);
                        }
                    }
                }

                break;
        }
        return Unit.INSTANCE;
    }
}
