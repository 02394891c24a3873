package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The focus listener of a D-pad press (ConditionalModifierWrapper): when the target loses focus
 * while its interaction source is pressed, the press is released (ReleasePressTask), so a press
 * never outlives the focus.
 */
public final class FocusLossRelease implements Function1 {
    public final CoroutineScope scope;
    public final MutableState isPressed;
    public final InteractionSource interactionSource;
    public final PressInteraction press;

    public FocusLossRelease(CoroutineScope scope, MutableState isPressed, InteractionSource interactionSource, PressInteraction press) {
        this.scope = scope;
        this.isPressed = isPressed;
        this.interactionSource = interactionSource;
        this.press = press;
    }

    @Override
    public Object invoke(Object state) {
        if (!((FocusState) state).isFocused() && ((Boolean) isPressed.getValue()).booleanValue()) {
            CoroutineBuilders.launch(scope, null, new ReleasePressTask(null, interactionSource, press), 3);
        }
        return Unit.INSTANCE;
    }
}
