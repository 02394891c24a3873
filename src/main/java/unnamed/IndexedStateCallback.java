package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged handler (kind 23: the playlists page's expandable header): keeps the flag equal to "has focus". */
public final class IndexedStateCallback implements Function1 {
    public final int kind;
    public final MutableState focused;

    public IndexedStateCallback(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object focusState) {
        focused.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
