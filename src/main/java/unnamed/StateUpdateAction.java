/*
 * Takes the text typed into the user-name field, stores it trimmed in value, and sets stage to
 * "pass" unless the trimmed name is empty, when stage is cleared to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the OpenSubtitles user name entered: it is kept (trimmed) and the password dialog opens
 * next.
 */
public final class StateUpdateAction implements Function1 {
    public final MutableState value;
    public final MutableState stage;
    public final int kind;

    public StateUpdateAction(MutableState value, MutableState stage, int kind) {
        this.value = value;
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // Only kind 2 is handled; any other kind throws before either state is written.
        if (kind != 2) {
            throw new IllegalStateException("StateUpdateAction kind " + kind);
        }
        String name = StringUtil.trim((String) text).toString();
        value.setValue(name);
        // A blank entry such as "   " trims to "", so stage becomes null and the password step
        // does not open.
        stage.setValue(name.isEmpty() ? null : "pass");
        return Unit.INSTANCE;
    }
}
