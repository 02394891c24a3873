package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer block of the search caret (kind 3): the layer's alpha is the value {@code alpha} gives. */
public final class AlphaModifier implements Function1 {
    private final ActionCallback alpha;
    private final int kind;

    public AlphaModifier(ActionCallback alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        ((LayerProps) layer).alpha = ((Number) alpha.invoke()).floatValue();
        return Unit.INSTANCE;
    }
}
