package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Where focusables and clickables report their interactions ({@link FocusInteraction},
 * {@link PressInteraction}); a UI reads {@link #getInteractions()} or the current state
 * ({@link #isFocused()}, {@link #isPressed()}).
 */
public final class InteractionSource {
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    private final List<Object> current = new ArrayList<>();
    private final MutableState<Boolean> focused = new MutableState<>(Boolean.FALSE);
    private final MutableState<Boolean> pressed = new MutableState<>(Boolean.FALSE);

    public Flow<Object> getInteractions() {
        return interactions;
    }

    public boolean tryEmit(Object interaction) {
        if (interaction == FocusInteraction.FOCUS) {
            focused.setValue(Boolean.TRUE);
        } else if (interaction == FocusInteraction.UNFOCUS) {
            focused.setValue(Boolean.FALSE);
        } else if (interaction instanceof PressInteraction) {
            current.add(interaction);
            pressed.setValue(Boolean.TRUE);
        } else if (interaction instanceof ReleaseInteraction || interaction instanceof CancelInteraction) {
            current.remove(interaction instanceof ReleaseInteraction
                    ? ((ReleaseInteraction) interaction).press : ((CancelInteraction) interaction).press);
            pressed.setValue(!current.isEmpty());
        }
        return interactions.tryEmit(interaction);
    }

    /** Whether a focusable using this source has focus (a state read by composition). */
    public boolean isFocused() {
        return focused.getValue();
    }

    public boolean isPressed() {
        return pressed.getValue();
    }

    /** collectIsFocusedAsState: the focus state as a state object. */
    public MutableState<Boolean> collectIsFocusedAsState() {
        return focused;
    }

    public MutableState<Boolean> collectIsPressedAsState() {
        return pressed;
    }

    /** collectIsPressedAsState(interactionSource) as a composable call reads it. */
    public static MutableState<Boolean> collectIsPressedAsState(InteractionSource source, Composer composer) {
        return source.collectIsPressedAsState();
    }
}
