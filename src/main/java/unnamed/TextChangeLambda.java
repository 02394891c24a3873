package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's new text (kind 1): stored in {@code text}; {@code error} is cleared. */
public final class TextChangeLambda implements Function1 {
    private final MutableState text;
    private final MutableState error;
    private final int kind;

    public TextChangeLambda(MutableState text, MutableState error, int kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.text.setValue(value);
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
