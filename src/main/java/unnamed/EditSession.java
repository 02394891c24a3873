package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks a text field's state hands to its input paths: kind 0 takes a new value (the
 * field's onValueChange, leaving handle mode when the text changed), kind 1 runs an IME action.
 */
public final class EditSession implements Function1 {
    public final FieldState owner;
    public final int kind;

    public EditSession(FieldState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void apply(Dispatcher3 value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            owner.actions.runAction(((Number) arg).intValue());
            return Unit.INSTANCE;
        }
        Dispatcher3 value = (Dispatcher3) arg;
        Dispatcher3 previous = owner.value;
        if (previous == null || !previous.content.equals(value.content)) {
            owner.pointerMode = PointerMode.None;
        }
        owner.value = value;
        if (owner.onValueChange != null) {
            owner.onValueChange.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
