package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pointer block of a bottom-navigation tab (kind 1): a tap on the tab selects it, calling
 * onSelect with the tab's index.
 */
public final class AmbientAccessHandler implements PointerInputEventHandler {
    public final int index;
    public final int kind;
    public final Function1 onSelect;

    public AmbientAccessHandler(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public boolean onTap() {
        onSelect.invoke(Integer.valueOf(index));
        return true;
    }
}
