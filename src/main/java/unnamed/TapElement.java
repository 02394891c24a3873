package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * onTap(action): a tap on the layout node runs the action; unlike clickable it takes no focus and
 * no keys (a dialog's scrim is dismissed by tapping it).
 */
public final class TapElement extends ModifierElement {
    public final Function0 onTap;

    public TapElement(Function0 onTap) {
        this.onTap = onTap;
    }

    @Override
    public ModifierNode create() {
        return new ClickableNode(true, false, onTap, null, null);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).update(true, onTap, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TapElement && ((TapElement) other).onTap == onTap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onTap);
    }

    @Override
    public String toString() {
        return "onTap";
    }
}
