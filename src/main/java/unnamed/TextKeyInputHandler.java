package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's hardware-key input: typed characters become commit commands, mapped keys become
 * {@link TextKeyCommand}s run on a {@link SelectionEditor} (CallbackAdapter kind 15, SwitchTask kind
 * 18). Edits go through the field state's processor to {@code onValueChange}.
 */
public final class TextKeyInputHandler {
    public final FieldState state;
    public final SelectionManager selectionManager;
    public final Dispatcher3 value;
    public final boolean editable;
    public final boolean singleLine;
    public final CaretState selectionState;
    public final Navigator offsetMapping;
    public final TrimmingStringBuilder undoHistory;
    public final DeadKeyState deadKeyCombiner = new DeadKeyState();
    public final TextKeyMapping keyMapping;
    public final Function1 onValueChange;
    public final int imeAction;

    public TextKeyInputHandler(FieldState state, SelectionManager selectionManager, Dispatcher3 value, boolean editable, boolean singleLine,
            CaretState selectionState, Navigator offsetMapping, TrimmingStringBuilder undoHistory, TextKeyMapping keyMapping,
            Function1 onValueChange, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.selectionState = selectionState;
        this.offsetMapping = offsetMapping;
        this.undoHistory = undoHistory;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /** Applies {@code commands} (after ending any composition) to the field's value and reports the result. */
    public void apply(List commands) {
        ArrayList all = new ArrayList(commands.size() + 1);
        all.add(FinishComposingTextCommand.INSTANCE);
        all.addAll(commands);
        state.processor.reset(value);
        onValueChange.invoke(state.processor.apply(all));
    }
}
