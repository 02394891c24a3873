package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A character key of the search keypad (kind 1): passes its character to {@code onKey}. */
public final class CharClick implements ActionCallback {
    private final Function1 onKey;
    private final char key;
    private final int kind;

    public CharClick(Function1 onKey, char key, int kind) {
        this.onKey = onKey;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onKey.invoke(Character.valueOf(key));
        return Unit.INSTANCE;
    }
}
